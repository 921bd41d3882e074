/*
 * Wraps one LinearLayout supplied by the caller and returns it from getRoot, with no lookups or
 * casts.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class SingleLinearBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public SingleLinearBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
