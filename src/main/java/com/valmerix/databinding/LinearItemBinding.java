/*
 * Holds a LinearLayout root with an icon, two LinearLayout panels and two text views, all supplied
 * by the caller because nothing here looks views up; getRoot returns the root unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearItemBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final ImageView iconImage;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * There is no layout variant, so getRoot returns the root without any cast, unlike the
   * multi-layout bindings.
   */
  public LinearItemBinding(LinearLayout rootLayout, ImageView iconImage, LinearLayout leftPanel,
      LinearLayout rightPanel, TextView primaryText, TextView secondaryText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public final View getRoot() {
    return this.rootLayout;
  }
}
