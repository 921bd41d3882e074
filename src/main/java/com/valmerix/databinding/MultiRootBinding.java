/*
 * Holds a root ViewGroup, a header view and two untyped bindings for one of several layouts;
 * layoutVariant chooses which concrete root type getRoot casts to.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

public final class MultiRootBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup rootGroup;

  public final Object childBinding;

  public final View headerView;

  public final Object footerBinding;

  /**
   * layoutVariant comes first and headerView second, unlike the field order, so callers must
   * follow this order.
   */
  public MultiRootBinding(int layoutVariant, View headerView, ViewGroup rootGroup,
      Object childBinding, Object footerBinding) {
    this.rootGroup = rootGroup;
    this.childBinding = childBinding;
    this.headerView = headerView;
    this.footerBinding = footerBinding;
    this.layoutVariant = layoutVariant;
  }

  // Layout this binding was created for; decides the type of the root view.
  public final int layoutVariant;

  @Override
  public final View getRoot() {
    // 0 gives RelativeLayout, 1 gives DrawerLayout, 2 gives LinearLayout and any other value gives
    // ConstraintLayout; a root of a different type throws ClassCastException.
    switch (layoutVariant) {
      case 0:
          return (RelativeLayout) rootGroup;
      case 1:
          return (DrawerLayout) rootGroup;
      case 2:
          return (LinearLayout) rootGroup;
      default:
          return (ConstraintLayout) rootGroup;
    }
  }
}
