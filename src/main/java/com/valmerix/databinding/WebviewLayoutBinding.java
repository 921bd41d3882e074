/*
 * Inflates webview_layout and holds its root RelativeLayout, the included card form's own binding
 * and the payment WebView as fields. inflate looks up each required child in turn and binds the
 * card form before it looks up the WebView. The first lookup that comes back null ends the search,
 * and the exception names the id held at that moment.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/webview_layout.xml (inflate): PaymentCardsActivity's screen, the payment WebView
 * and the card form (card_razor_pay.xml included with id llCardRazorPay).
 */
public final class WebviewLayoutBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardRazorPayBinding llCardRazorPay;
    @NonNull
    public final WebView paymentWebview;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public WebviewLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CardRazorPayBinding llCardRazorPay, @NonNull WebView paymentWebview) {
        this.rootView = rootView;
        this.llCardRazorPay = llCardRazorPay;
        this.paymentWebview = paymentWebview;
    }

    /**
     * Inflates webview_layout.xml detached (no parent) and binds it. A missing view throws with
     * its id's resource name.
     */
    @NonNull
    public static WebviewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.webview_layout, (ViewGroup) null, false);
        int id;
        // The labelled block lets either null check leave through break and skip the return, so id
        // still holds the id that failed. For example, if llCardRazorPay is found but
        // paymentWebview is not, the message names paymentWebview.
        missingId: {
            id = R.id.llCardRazorPay;
            View llCardRazorPayView = b0.h(id, view);
            if (llCardRazorPayView == null) {
                break missingId;
            }
            CardRazorPayBinding llCardRazorPay = CardRazorPayBinding.bind(llCardRazorPayView);
            id = R.id.paymentWebview;
            WebView paymentWebview = (WebView) b0.h(id, view);
            if (paymentWebview == null) {
                break missingId;
            }
            // The casts assume the layout's view types; a different type at the root or at
            // paymentWebview throws ClassCastException instead of the missing-view message.
            return new WebviewLayoutBinding((RelativeLayout) view, llCardRazorPay, paymentWebview);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
