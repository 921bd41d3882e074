/*
 * Wraps two RelativeLayouts supplied by the caller; getRoot always returns rootLayout, and
 * contentLayout is only stored for callers to use.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class DualRelativeBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootLayout;

  public final RelativeLayout contentLayout;

  public DualRelativeBinding(RelativeLayout rootLayout,
      RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
