/*
 * Holds the views of a search screen. They are filled either by bind, which checks fourteen
 * required ids under a ConstraintLayout root, or by a second constructor that takes a different
 * set of views and sets layoutType 1. Several fields are typed View because the two constructors
 * store different widget classes in them, so check layoutType before casting. getRoot returns
 * RootView for layoutType 0 and rlNoData for any other value.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.facebook.login.widget.LoginButton;
import com.google.android.play.core.assetpacks.b0;

public final class ExploreSearchBinding implements ViewBinding {

  // Tells which of the shared layouts this binding was created for.
  public final int layoutType;

  /**
   * A ConstraintLayout for layoutType 0 and a CardView for layoutType 1.
   */
  public final ViewGroup RootView;

  public final EditText etSearch;

  public final ImageView ivBackButton;

  public final ImageView ivNoItem;

  /**
   * An ImageView for layoutType 0 and a CardView for layoutType 1.
   */
  public final View ivSearch;

  /**
   * For layoutType 1 this holds the outer RelativeLayout that getRoot returns.
   */
  public final RelativeLayout rlNoData;

  /**
   * A RecyclerView for layoutType 0 and an EditText for layoutType 1.
   */
  public final View rvExamSearch;

  /**
   * A RecyclerView for layoutType 0 and a LoginButton for layoutType 1.
   */
  public final View rvPopularExam;

  public final TextView tvGoBackExplore;

  public final TextView tvHintSearch;

  public final TextView tvNoResult;

  /**
   * A TextView for layoutType 0 and a RelativeLayout for layoutType 1.
   */
  public final View tvPopularExam;

  /**
   * A TextView for layoutType 0 and a RelativeLayout for layoutType 1.
   */
  public final View tvSearchCatName;

  /**
   * A TextView for layoutType 0 and a CardView for layoutType 1.
   */
  public final View tvSearchInCat;

  public  ExploreSearchBinding(ConstraintLayout rootView, EditText etSearch, ImageView ivBackButton,
      ImageView ivNoItem, ImageView ivSearch, RelativeLayout rlNoData, RecyclerView rvExamSearch,
      RecyclerView rvPopularExam, TextView tvGoBackExplore, TextView tvHintSearch,
      TextView tvNoResult, TextView tvPopularExam, TextView tvSearchCatName,
      TextView tvSearchInCat) {
    this.layoutType = 0;
    this.RootView = rootView;
    this.etSearch = etSearch;
    this.ivBackButton = ivBackButton;
    this.ivNoItem = ivNoItem;
    this.ivSearch = ivSearch;
    this.rlNoData = rlNoData;
    this.rvExamSearch = rvExamSearch;
    this.rvPopularExam = rvPopularExam;
    this.tvGoBackExplore = tvGoBackExplore;
    this.tvHintSearch = tvHintSearch;
    this.tvNoResult = tvNoResult;
    this.tvPopularExam = tvPopularExam;
    this.tvSearchCatName = tvSearchCatName;
    this.tvSearchInCat = tvSearchInCat;
  }

  /**
   * Maps another layout's views onto the same fields by position. rootLayout goes to rlNoData,
   * firstCard to RootView, the two inputs to etSearch and rvExamSearch, and loginButton to
   * rvPopularExam. When layoutType is 1, read these fields by position, not by name.
   */
  public ExploreSearchBinding(RelativeLayout rootLayout, TextView firstText, CardView firstCard,
      CardView secondCard, EditText firstInput, EditText secondInput, ImageView firstImage,
      ImageView secondImage, LoginButton loginButton, RelativeLayout firstLayout,
      RelativeLayout secondLayout, CardView thirdCard, TextView secondText, TextView thirdText) {
    this.layoutType = 1;
    this.rlNoData = rootLayout;
    this.tvGoBackExplore = firstText;
    this.RootView = firstCard;
    this.ivSearch = secondCard;
    this.etSearch = firstInput;
    this.rvExamSearch = secondInput;
    this.ivBackButton = firstImage;
    this.ivNoItem = secondImage;
    this.rvPopularExam = loginButton;
    this.tvPopularExam = firstLayout;
    this.tvSearchCatName = secondLayout;
    this.tvSearchInCat = thirdCard;
    this.tvHintSearch = secondText;
    this.tvNoResult = thirdText;
  }

  @Override
  public final View getRoot() {
    // For layoutType 1 the root is rlNoData, which holds rootLayout, not RootView, which holds a
    // CardView.
    switch (this.layoutType) {
      case 0:
        return (ConstraintLayout) RootView;
      default:
        return rlNoData;
    }
  }

  public static ExploreSearchBinding bind(View rootView) {
    int id;
    // Each null result breaks out with id still naming the absent view, so the exception reports
    // the first missing id in this order. toolbar must exist although it is not stored.
    missingId: {
      id = ViewIds.etSearch;
      EditText etSearch = (EditText) b0.h(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) b0.h(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivNoItem;
      ImageView ivNoItem = (ImageView) b0.h(id, rootView);
      if (ivNoItem == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView ivSearch = (ImageView) b0.h(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.rlNoData;
      RelativeLayout rlNoData = (RelativeLayout) b0.h(id, rootView);
      if (rlNoData == null) {
        break missingId;
      }

      id = ViewIds.rvExamSearch;
      RecyclerView rvExamSearch = (RecyclerView) b0.h(id, rootView);
      if (rvExamSearch == null) {
        break missingId;
      }

      id = ViewIds.rvPopularExam;
      RecyclerView rvPopularExam = (RecyclerView) b0.h(id, rootView);
      if (rvPopularExam == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      LinearLayout toolbar = (LinearLayout) b0.h(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvGoBackExplore;
      TextView tvGoBackExplore = (TextView) b0.h(id, rootView);
      if (tvGoBackExplore == null) {
        break missingId;
      }

      id = ViewIds.tvHintSearch;
      TextView tvHintSearch = (TextView) b0.h(id, rootView);
      if (tvHintSearch == null) {
        break missingId;
      }

      id = ViewIds.tvNoResult;
      TextView tvNoResult = (TextView) b0.h(id, rootView);
      if (tvNoResult == null) {
        break missingId;
      }

      id = ViewIds.tvPopularExam;
      TextView tvPopularExam = (TextView) b0.h(id, rootView);
      if (tvPopularExam == null) {
        break missingId;
      }

      id = ViewIds.tvSearchCatName;
      TextView tvSearchCatName = (TextView) b0.h(id, rootView);
      if (tvSearchCatName == null) {
        break missingId;
      }

      id = ViewIds.tvSearchInCat;
      TextView tvSearchInCat = (TextView) b0.h(id, rootView);
      if (tvSearchInCat == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout or the cast throws ClassCastException; this
      // constructor sets layoutType 0.
      return new ExploreSearchBinding((ConstraintLayout) rootView, etSearch, ivBackButton, ivNoItem,
          ivSearch, rlNoData, rvExamSearch, rvPopularExam, tvGoBackExplore, tvHintSearch,
          tvNoResult, tvPopularExam, tvSearchCatName, tvSearchInCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
