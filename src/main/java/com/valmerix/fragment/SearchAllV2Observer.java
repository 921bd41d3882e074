/*
 * Receives the second search's results for the question search screen. Each result list replaces
 * the fragment's stored content. The fragment's question list is rebuilt with one question per
 * result, titled from it, and the adapter is told to redraw. An error empties both lists, so no
 * earlier results stay on screen.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.datamodels.SearchContent;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/** The second search's answer: the questions found for query, kept and listed by the fragment. */
public class SearchAllV2Observer implements Observer<ArrayList<SearchContent>> {
    public final QuestionSearchResultFragment fragment;
    public final String query;

    public SearchAllV2Observer(QuestionSearchResultFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<SearchContent> list) {
        // Replaces, not appends: a new search clears the previous results first.
        fragment.searchContentList.clear();
        fragment.searchContentList.addAll(list);
        fragment.questionList.clear();
        // questionList is rebuilt in the same order as searchContentList, so index i in one
        // matches index i in the other.
        for (SearchContent content : list) {
            AnsweredQuestion question = new AnsweredQuestion();
            question.setQuestion(content.getTitle());
            fragment.questionList.add(question);
        }
        fragment.docAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // Both lists are cleared together so they keep the same length.
        fragment.searchContentList.clear();
        fragment.questionList.clear();
        fragment.docAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
    }
}
