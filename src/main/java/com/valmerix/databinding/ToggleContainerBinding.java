package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The root is a RelativeLayout for variant 0 and a LinearLayout for every other value. A
 * mismatched root throws ClassCastException in getRoot.
 */
public final class ToggleContainerBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup root;

  public final View swipeRefreshLayout;

  /**
   * Stored as Object and never cast here.
   */
  public final Object placeholder;

  public final View recyclerView;

  public ToggleContainerBinding(ViewGroup rootGroup, View contentView, Object extra,
      View footerView, int layoutVariant) {
    this.root = rootGroup;
    this.swipeRefreshLayout = contentView;
    this.placeholder = extra;
    this.recyclerView = footerView;
    this.layoutVariant = layoutVariant;
  }

  // Layout this binding was created for; decides the type of the root view.
  public final int layoutVariant;

  @Override
  public final View getRoot() {
    switch (layoutVariant) {
      case 0:
          return (RelativeLayout) root;
      default:
          return (LinearLayout) root;
    }
  }
}
