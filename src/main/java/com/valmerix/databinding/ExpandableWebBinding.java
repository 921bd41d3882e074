/*
 * Groups a RelativeLayout root with an expandable list, a WebView, a message text view and a
 * nested CourseCategoryBinding for the toolbar, all passed in through the constructor. getRoot
 * returns the stored root, and the toolbar's own views are reached through that nested binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ExpandableWebBinding implements ViewBinding {

  public final RelativeLayout RootView;

  public final ExpandableListView expandableList;

  public final CourseCategoryBinding toolbar;

  public final WebView webView;

  public final TextView message;

  public ExpandableWebBinding(RelativeLayout rootView, ExpandableListView expandableList,
      CourseCategoryBinding toolbar, WebView webView, TextView message) {
    this.RootView = rootView;
    this.expandableList = expandableList;
    this.toolbar = toolbar;
    this.webView = webView;
    this.message = message;
  }

  @Override
  public final View getRoot() {
    return RootView;
  }
}
