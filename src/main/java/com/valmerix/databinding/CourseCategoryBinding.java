/*
 * Binds an already inflated course-category view tree to typed fields. bind takes the root and
 * requires sixteen child ids to resolve in a fixed order, throwing NullPointerException that names
 * the first one that does not. Ten of the found children, plus the root cast to NestedScrollView,
 * are passed to the constructor; the other six are verified but not kept. getRoot returns that
 * scroll view, and the binding holds no state beyond the references set once in the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class CourseCategoryBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to this type, so the root passed in must be a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardView viewLessCoursesCard;

  @NonNull
  public final LinearLayout includeCourseLayout;

  @NonNull
  public final LinearLayout viewAllLayout;

  @NonNull
  public final RecyclerView categoryCoursesList;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView continueLearningText;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView successStatement;

  @NonNull
  public final TextView viewAllText;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was found.
   */
  public CourseCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull Button continueButton, @NonNull CardView viewLessCoursesCard,
      @NonNull LinearLayout includeCourseLayout, @NonNull LinearLayout viewAllLayout,
      @NonNull RecyclerView categoryCoursesList, @NonNull TextView categoryTitle,
      @NonNull TextView continueLearningText, @NonNull TextView successMessage,
      @NonNull TextView successStatement, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.viewLessCoursesCard = viewLessCoursesCard;
    this.includeCourseLayout = includeCourseLayout;
    this.viewAllLayout = viewAllLayout;
    this.categoryCoursesList = categoryCoursesList;
    this.categoryTitle = categoryTitle;
    this.continueLearningText = continueLearningText;
    this.successMessage = successMessage;
    this.successStatement = successStatement;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Does not inflate: rootView must already contain every required child. For example, if every id
   * before tvSuccessMessage resolves and tvSuccessMessage does not, id still equals
   * ViewIds.tvSuccessMessage at the break, and that resource's name ends the exception message.
   */
  @NonNull
  public static CourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the shared
    // throw below.
    missingId: {
      id = ViewIds.btnContinue;
      Button continueButton = (Button) b0.h(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.cvViewLesssCourses;
      CardView viewLessCoursesCard = (CardView) b0.h(id, rootView);
      if (viewLessCoursesCard == null) {
        break missingId;
      }

      id = ViewIds.llCategoryCourses1;
      // llCategoryCourses1, and later llGetWithPackage, llPackageView, llWhatYouGet,
      // tvGetWithPackage and tvViewAllCourses, have no field; checking them only makes bind fail
      // when the layout lacks them.
      LinearLayout llCategoryCourses1 = (LinearLayout) b0.h(id, rootView);
      if (llCategoryCourses1 == null) {
        break missingId;
      }

      id = ViewIds.llGetWithPackage;
      LinearLayout llGetWithPackage = (LinearLayout) b0.h(id, rootView);
      if (llGetWithPackage == null) {
        break missingId;
      }

      id = ViewIds.llIncludeCourse;
      LinearLayout includeCourseLayout = (LinearLayout) b0.h(id, rootView);
      if (includeCourseLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first five ids were found; if one of those five is missing, the
      // NullPointerException comes first.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = ViewIds.llPackageView;
      LinearLayout llPackageView = (LinearLayout) b0.h(id, rootView);
      if (llPackageView == null) {
        break missingId;
      }

      id = ViewIds.llViewAll;
      LinearLayout viewAllLayout = (LinearLayout) b0.h(id, rootView);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = ViewIds.llWhatYouGet;
      LinearLayout llWhatYouGet = (LinearLayout) b0.h(id, rootView);
      if (llWhatYouGet == null) {
        break missingId;
      }

      id = ViewIds.rvCategoryCourses1;
      RecyclerView categoryCoursesList = (RecyclerView) b0.h(id, rootView);
      if (categoryCoursesList == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryTitle;
      TextView categoryTitle = (TextView) b0.h(id, rootView);
      if (categoryTitle == null) {
        break missingId;
      }

      id = ViewIds.tvContinueLearning;
      TextView continueLearningText = (TextView) b0.h(id, rootView);
      if (continueLearningText == null) {
        break missingId;
      }

      id = ViewIds.tvGetWithPackage;
      TextView tvGetWithPackage = (TextView) b0.h(id, rootView);
      if (tvGetWithPackage == null) {
        break missingId;
      }

      id = ViewIds.tvSuccessMessage;
      TextView successMessage = (TextView) b0.h(id, rootView);
      if (successMessage == null) {
        break missingId;
      }

      id = ViewIds.tvSuccessStatement;
      TextView successStatement = (TextView) b0.h(id, rootView);
      if (successStatement == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView viewAllText = (TextView) b0.h(id, rootView);
      if (viewAllText == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllCourses;
      TextView tvViewAllCourses = (TextView) b0.h(id, rootView);
      if (tvViewAllCourses == null) {
        break missingId;
      }

      return new CourseCategoryBinding(rootView_, continueButton,
          viewLessCoursesCard, includeCourseLayout, viewAllLayout, categoryCoursesList,
          categoryTitle, continueLearningText, successMessage, successStatement, viewAllText);
    }
    // Only reached via break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
