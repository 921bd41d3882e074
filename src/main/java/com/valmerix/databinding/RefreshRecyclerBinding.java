/*
 * Holds a RelativeLayout root with a SwipeRefreshLayout, a nested PlaceholderBinding and a
 * RecyclerView for layouts that layoutVariant tells apart.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshRecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout root;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final PlaceholderBinding placeholder;

  public final RecyclerView recyclerView;

  /**
   * Parameter names differ from the fields: swipeRefresh fills swipeRefreshLayout, and
   * includedBinding fills placeholder.
   */
  public RefreshRecyclerBinding(RelativeLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, PlaceholderBinding includedBinding,
      RecyclerView recyclerView, int layoutVariant) {
    this.root = rootLayout;
    this.swipeRefreshLayout = swipeRefresh;
    this.placeholder = includedBinding;
    this.recyclerView = recyclerView;
    this.layoutVariant = layoutVariant;
  }

  // Layout this binding was created for.
  public final int layoutVariant;

  @Override
  public final View getRoot() {
    // Every variant returns the same RelativeLayout without a cast, so layoutVariant never changes
    // the result and cannot cause a throw here.
    switch (layoutVariant) {
      case 0:
      default:
          return root;
      case 1:
          return root;
    }
  }
}
