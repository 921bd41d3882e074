/*
 * Holds a root view group and three difficulty-icon references. layoutType tells getRoot which
 * container type to cast the root to: 0 is LinearLayout, 1 and 2 are RelativeLayout, 3 is
 * CardView, and any other value is LinearLayout. bind resolves five child ids in order, throws on
 * the first missing one, and builds the binding with type 3, so it requires a CardView root. The
 * second constructor takes the same values as plain Objects, with hardIcon first.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DifficultyLevelBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was made for.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Declared Object so either constructor can store its argument; callers must cast before using
   * it as a view.
   */
  @NonNull
  public final Object easyIcon;

  @NonNull
  public final Object hardIcon;

  @NonNull
  public final Object mediumIcon;

  /**
   * The caller chooses layoutType, and it must match the root's actual class, or getRoot fails
   * with ClassCastException.
   */
  public DifficultyLevelBinding(@NonNull ViewGroup rootView, @NonNull ImageView easyIcon,
      @NonNull View hardIcon, @NonNull View mediumIcon, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.easyIcon = easyIcon;
    this.hardIcon = hardIcon;
    this.mediumIcon = mediumIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 3:
        return (CardView) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static DifficultyLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivEasy;
      ImageView easyIcon = (ImageView) b0.h(id, rootView);
      if (easyIcon == null) {
        break missingId;
      }

      id = ViewIds.ivHard;
      ImageView hardIcon = (ImageView) b0.h(id, rootView);
      if (hardIcon == null) {
        break missingId;
      }

      id = ViewIds.ivMedium;
      ImageView mediumIcon = (ImageView) b0.h(id, rootView);
      if (mediumIcon == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      // tv1 and tv2 must exist for bind to succeed, but they are not stored.
      TextView tv1 = (TextView) b0.h(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView tv2 = (TextView) b0.h(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      // Passes type 3, matching the CardView cast here, so getRoot later takes its CardView
      // branch.
      return new DifficultyLevelBinding((CardView) rootView, easyIcon, hardIcon, mediumIcon, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * hardIcon comes before easyIcon here, the reverse of the first constructor, so positional
   * arguments must follow this order.
   */
  public DifficultyLevelBinding(@NonNull ViewGroup rootView, @NonNull Object hardIcon,
      @NonNull Object easyIcon, @NonNull Object mediumIcon, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.hardIcon = hardIcon;
    this.easyIcon = easyIcon;
    this.mediumIcon = mediumIcon;
  }
}
