/*
 * Holds typed references to every view of one screen, plus nested binding objects for the layouts
 * included in it, so callers reach widgets through final fields instead of repeated lookups. The
 * constructor receives every reference at once and stores each one as given. Nothing here searches
 * for, creates or checks a view, so the code that builds this object decides which view lands in
 * which field. getRoot hands back the top ConstraintLayout, which is the view a caller attaches to
 * a window or parent. The object holds no state besides these references and has no method that
 * changes them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Being final and a ViewBinding, it can be passed wherever a ViewBinding is expected. getRoot is
 * the only interface method it supplies.
 */
public final class CourseDetailBinding2 implements ViewBinding {
  /**
   * This is the view getRoot returns. Nothing in this class ties it to the other fields, so the
   * code that constructs the binding must pass views that really sit under this root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final RoundedImageView roundedImageView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Fields typed as a Binding class, like this one, hold a nested binding object rather than a
   * view. Reach the included layout's widgets through the nested object's own fields.
   */
  @NonNull
  public final IncludedLayout1Binding includedLayout1;

  /**
   * Its class has two construction variants that put different widget types behind the same
   * View-typed fields. Read paymentCardForm.variant before casting any of those fields.
   */
  @NonNull
  public final PaymentCardFormBinding paymentCardForm;

  @NonNull
  public final IncludedLayout2Binding includedLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final IncludedLayout3Binding includedLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * In its class, etUserInput holds an EditText after inflate, a LottieAnimationView under variant
   * 1 and an ImageView under variant 2. Check supportBottomSheet.variant before casting that field
   * or its siblings.
   */
  @NonNull
  public final SupportBottomSheetBinding supportBottomSheet;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final HowThisWorksBinding howThisWorks;

  @NonNull
  public final IncludedLayout4Binding includedLayout4;

  @NonNull
  public final IncludedLayout5Binding includedLayout5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final IncludedLayout6Binding includedLayout6;

  @NonNull
  public final IncludedLayout7Binding includedLayout7;

  @NonNull
  public final IncludedLayout8Binding includedLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final IncludedLayout9Binding includedLayout9;

  @NonNull
  public final IncludedLayout10Binding includedLayout10;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * It is kept as a NestedScrollView, so scroll position and nested-scrolling behaviour are
   * controlled through this field rather than through rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludedLayout11Binding includedLayout11;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * None of the four RecyclerView fields is given an adapter or layout manager here. Each needs
   * both from the caller before it can display any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The parameters follow the field declaration order one to one, so a new view must be added at
   * the same place in the fields, this signature, the assignments and every caller. If any of
   * those drifts out of step, views of the same type can silently swap fields.
   */
  public CourseDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull View view, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull FrameLayout frameLayout,
      @NonNull RoundedImageView roundedImageView, @NonNull RoundedImageView roundedImageView2,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull IncludedLayout1Binding includedLayout1,
      @NonNull PaymentCardFormBinding paymentCardForm,
      @NonNull IncludedLayout2Binding includedLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull IncludedLayout3Binding includedLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull SupportBottomSheetBinding supportBottomSheet, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull HowThisWorksBinding howThisWorks,
      @NonNull IncludedLayout4Binding includedLayout4,
      @NonNull IncludedLayout5Binding includedLayout5, @NonNull LinearLayout linearLayout8,
      @NonNull IncludedLayout6Binding includedLayout6,
      @NonNull IncludedLayout7Binding includedLayout7,
      @NonNull IncludedLayout8Binding includedLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull IncludedLayout9Binding includedLayout9,
      @NonNull IncludedLayout10Binding includedLayout10, @NonNull LinearLayout linearLayout10,
      @NonNull NestedScrollView scrollView, @NonNull IncludedLayout11Binding includedLayout11,
      @NonNull WebView webView, @NonNull ProgressWheel progressWheel,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull LinearLayout linearLayout11, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull View view2, @NonNull View view3) {
    // The @NonNull marks document the contract but run no check. A null argument is stored as is
    // and fails only when someone dereferences that field.
    this.rootView = rootView;
    this.button = button;
    this.view = view;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.frameLayout = frameLayout;
    this.roundedImageView = roundedImageView;
    this.roundedImageView2 = roundedImageView2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.includedLayout1 = includedLayout1;
    this.paymentCardForm = paymentCardForm;
    this.includedLayout2 = includedLayout2;
    this.linearLayout4 = linearLayout4;
    this.includedLayout3 = includedLayout3;
    this.linearLayout5 = linearLayout5;
    this.supportBottomSheet = supportBottomSheet;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.howThisWorks = howThisWorks;
    this.includedLayout4 = includedLayout4;
    this.includedLayout5 = includedLayout5;
    this.linearLayout8 = linearLayout8;
    this.includedLayout6 = includedLayout6;
    this.includedLayout7 = includedLayout7;
    this.includedLayout8 = includedLayout8;
    this.linearLayout9 = linearLayout9;
    this.includedLayout9 = includedLayout9;
    this.includedLayout10 = includedLayout10;
    this.linearLayout10 = linearLayout10;
    this.scrollView = scrollView;
    this.includedLayout11 = includedLayout11;
    this.webView = webView;
    this.progressWheel = progressWheel;
    this.constraintLayout3 = constraintLayout3;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.linearLayout11 = linearLayout11;
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * It returns the stored root with no cast and no branch, unlike the variant-switching getRoot
   * methods of the other bindings here. It therefore cannot throw ClassCastException.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  }
