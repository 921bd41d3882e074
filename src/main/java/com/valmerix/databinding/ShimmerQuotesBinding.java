/*
 * Binds a LinearLayout root that holds a ShimmerFrameLayout and a TextView. bind passes both ids
 * to b0.h and builds the binding only when neither result is null, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.play.core.assetpacks.b0;

public final class ShimmerQuotesBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView quotesText;

  public ShimmerQuotesBinding(LinearLayout rootLayout,
      ShimmerFrameLayout shimmerLayout, TextView quotesText) {
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.quotesText = quotesText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ShimmerQuotesBinding bind(View rootView) {
    int id;
    // shimmerFrameLayout is tried before tvQuotes, and id keeps the id of the first null result,
    // so when both are missing the message names shimmerFrameLayout.
    missingId: {
      id = ViewIds.shimmerFrameLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) b0.h(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.tvQuotes;
      TextView quotesText = (TextView) b0.h(id, rootView);
      if (quotesText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id exception.
      return new ShimmerQuotesBinding((LinearLayout) rootView, shimmerLayout, quotesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
