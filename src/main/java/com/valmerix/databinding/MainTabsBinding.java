/*
 * Stores references for one of two main screen layouts and records which one in layoutType: 0 for
 * the RelativeLayout form, and 1 for the CoordinatorLayout form with tabs, pager, web view and
 * compose view. Fields are declared with broad types (View, ViewGroup, Object) so each constructor
 * can put differently typed views under the same names. Both constructors only assign fields.
 * getRoot casts rootView back to the type that layoutType records.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.util.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class MainTabsBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was made for.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View appBar;

  @NonNull
  public final View composeView;

  @NonNull
  public final ViewGroup tabLayout;

  @NonNull
  public final View cardView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View frameContainer;

  @NonNull
  public final View webView;

  /**
   * Object because it holds a LayoutToolbarBinding in form 0 and a ViewPager2 in form 1, so check
   * layoutType before casting.
   */
  @NonNull
  public final Object pager;

  /**
   * Form 0 fills the fields with these types, for example pager gets a LayoutToolbarBinding and
   * webView an ImageView, so code reading these fields must branch on layoutType before casting.
   */
  public MainTabsBinding(@NonNull RelativeLayout rootView, @NonNull TextView composeView,
      @NonNull Button frameContainer, @NonNull ImageView webView, @NonNull LinearLayout tabLayout,
      @NonNull View contentView, @NonNull TextView cardView, @NonNull LayoutToolbarBinding pager,
      @NonNull TextView appBar) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.composeView = composeView;
    this.frameContainer = frameContainer;
    this.webView = webView;
    this.tabLayout = tabLayout;
    this.contentView = contentView;
    this.cardView = cardView;
    this.pager = pager;
    this.appBar = appBar;
  }

  public MainTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView composeView,
      @NonNull CardView cardView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameContainer, @NonNull WebView webView,
      @NonNull View contentView, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 pager) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.composeView = composeView;
    this.cardView = cardView;
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.webView = webView;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Any value other than 0 takes the CoordinatorLayout cast, which matches the second
    // constructor, the only place that sets a value other than 0; layoutType is final, so it
    // cannot change afterwards.
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }
}
