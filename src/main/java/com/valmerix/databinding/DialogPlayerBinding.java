/*
 * Wraps two dialog layouts behind one binding type. inflateLockedCourse and inflateVideo each
 * inflate their own layout, check its required child ids, and store two of the children as
 * contentView and auxView. layoutType records which path created the binding, and getRoot uses it
 * to cast RootView to RelativeLayout for 0 and LinearLayout otherwise.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DialogPlayerBinding implements ViewBinding {

  public final ViewGroup RootView;

  /**
   * Its class depends on layoutType: a TextView for 0 and a WebView for 2, so check layoutType
   * before casting it.
   */
  public final View auxView;

  /**
   * A TextView for layoutType 0 and a ProgressBar for layoutType 2.
   */
  public final View contentView;

  // Tells which of the shared layouts this binding was created for.
  public final int layoutType;

  /**
   * Sets layoutType 1; cardView is accepted but not stored.
   */
  public DialogPlayerBinding(LinearLayout rootView, ImageView contentView, ImageView auxView,
      CardView cardView) {
    this.layoutType = 1;
    this.RootView = rootView;
    this.contentView = contentView;
    this.auxView = auxView;
  }

  public DialogPlayerBinding(ViewGroup rootView, View contentView, View auxView, int layoutType) {
    this.layoutType = layoutType;
    this.RootView = rootView;
    this.contentView = contentView;
    this.auxView = auxView;
  }

  @Override
  public final View getRoot() {
    switch (this.layoutType) {
      case 0:
        return (RelativeLayout) RootView;
      case 1:
        return (LinearLayout) RootView;
      default:
        return (LinearLayout) RootView;
    }
  }

  public static DialogPlayerBinding inflateLockedCourse(LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the returned root has no parent yet and
    // the caller decides where it goes.
    View root = inflater.inflate(LayoutIds.dialog_locked_course_bottom, null, false);
    int id;
    // On a null result, break leaves id set to the absent view, so the exception below names the
    // first missing one. lrLockedBakground must exist even though it is not stored.
    missingId: {
      id = ViewIds.lrLockedBakground;
      LinearLayout lrLockedBakground = (LinearLayout) b0.h(id, root);
      if (lrLockedBakground == null) {
        break missingId;
      }

      id = ViewIds.tvDialogText;
      TextView tvDialogText = (TextView) b0.h(id, root);
      if (tvDialogText == null) {
        break missingId;
      }

      id = ViewIds.tvStartInfinity;
      TextView tvStartInfinity = (TextView) b0.h(id, root);
      if (tvStartInfinity == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; layoutType 0 makes getRoot use the matching
      // cast.
      return new DialogPlayerBinding((RelativeLayout) root, tvDialogText, tvStartInfinity, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogPlayerBinding inflateVideo(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.youtubeshorts_dialog, null, false);
    int id;
    missingId: {
      id = ViewIds.pbPlayerLoad;
      ProgressBar pbPlayerLoad = (ProgressBar) b0.h(id, root);
      if (pbPlayerLoad == null) {
        break missingId;
      }

      id = ViewIds.wvVideo;
      WebView wvVideo = (WebView) b0.h(id, root);
      if (wvVideo == null) {
        break missingId;
      }

      // pbPlayerLoad becomes contentView and wvVideo becomes auxView; layoutType 2 sends getRoot
      // to the LinearLayout default branch.
      return new DialogPlayerBinding((LinearLayout) root, pbPlayerLoad, wvVideo, 2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
