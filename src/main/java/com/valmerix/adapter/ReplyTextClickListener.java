package com.valmerix.adapter;

import com.valmerix.datamodels.AnsweredQuestion;

/** A tap on a reply's author name opens that user's profile, as the picture does. */
public final class ReplyTextClickListener extends ReplyUserClickListener {
    public ReplyTextClickListener(ReplyAdapter adapter, AnsweredQuestion answeredQuestion) {
        super(adapter, answeredQuestion);
    }
}
