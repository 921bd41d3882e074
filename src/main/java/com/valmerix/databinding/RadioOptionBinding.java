/*
 * Holds a RelativeLayout root, a second RelativeLayout and a RadioButton, all passed in by the
 * caller; getRoot returns rootLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

public final class RadioOptionBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootLayout;

  public final RelativeLayout secondaryLayout;

  /**
   * This binding sets no listener on the button, so callers must attach any click or check
   * handling.
   */
  public final RadioButton optionButton;

  public RadioOptionBinding(RelativeLayout rootLayout, RelativeLayout secondaryLayout,
      RadioButton optionButton) {
    this.rootLayout = rootLayout;
    this.secondaryLayout = secondaryLayout;
    this.optionButton = optionButton;
  }

  @Override
  public final View getRoot() {
    return this.rootLayout;
  }
}
