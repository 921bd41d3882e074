/*
 * Binds the views of a document screen that uses PDFView and two web views under a RelativeLayout
 * root. bind passes each required id with the root to b0.h in a fixed order, and the first null
 * result ends in a NullPointerException naming that id's resource. The view found under llimit is
 * handed to ClassTopItemBinding.bind and kept as a nested binding rather than as a view. getRoot
 * returns the stored RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.ViewIds;
import com.valmerix.contentLearn.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.assetpacks.b0;

public final class PdfViewerBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootLayout;

  /**
   * Kept as a plain View with no cast, so any view class under the bottomSpace id is accepted.
   */
  public final View bottomSpace;

  public final RelativeLayout bannerLayout;

  public final CardView pageNoCard;

  public final RelativeLayout playTtsLayout;

  public final CardView ttsCard;

  public final FloatingActionButton downloadFab;

  public final FloatingActionButton shareFab;

  public final ImageView closeTtsIcon;

  public final ImageView playTtsIcon;

  public final ImageView scrollIcon;

  public final ClassTopItemBinding limitBinding;

  public final PDFView pdfView;

  public final TextView titleText;

  public final TextView pageNumberText;

  public final CustomWebViewNew webView;

  public final WebView pdfWebView;

  public PdfViewerBinding(RelativeLayout rootLayout, View bottomSpace,
      RelativeLayout bannerLayout, CardView pageNoCard,
      RelativeLayout playTtsLayout, CardView ttsCard,
      FloatingActionButton downloadFab, FloatingActionButton shareFab,
      ImageView closeTtsIcon, ImageView playTtsIcon, ImageView scrollIcon,
      ClassTopItemBinding limitBinding, PDFView pdfView,
      TextView titleText, TextView pageNumberText,
      CustomWebViewNew webView, WebView pdfWebView) {
    this.rootLayout = rootLayout;
    this.bottomSpace = bottomSpace;
    this.bannerLayout = bannerLayout;
    this.pageNoCard = pageNoCard;
    this.playTtsLayout = playTtsLayout;
    this.ttsCard = ttsCard;
    this.downloadFab = downloadFab;
    this.shareFab = shareFab;
    this.closeTtsIcon = closeTtsIcon;
    this.playTtsIcon = playTtsIcon;
    this.scrollIcon = scrollIcon;
    this.limitBinding = limitBinding;
    this.pdfView = pdfView;
    this.titleText = titleText;
    this.pageNumberText = pageNumberText;
    this.webView = webView;
    this.pdfWebView = pdfWebView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in the order written, and the first failing id ends the method, so a later missing
   * id is reported only after every earlier one is present.
   */
  public static PdfViewerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.bottomSpace;
      View bottomSpace = b0.h(id, rootView);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIds.cvInfinityBanner2;
      // cvInfinityBanner2 and cvPlayTts are cast to RelativeLayout, while cvPageNo and cvTTs are
      // cast to CardView; a view of any other class throws ClassCastException.
      RelativeLayout bannerLayout = (RelativeLayout) b0.h(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }

      id = ViewIds.cvPageNo;
      CardView pageNoCard = (CardView) b0.h(id, rootView);
      if (pageNoCard == null) {
        break missingId;
      }

      id = ViewIds.cvPlayTts;
      RelativeLayout playTtsLayout = (RelativeLayout) b0.h(id, rootView);
      if (playTtsLayout == null) {
        break missingId;
      }

      id = ViewIds.cvTTs;
      CardView ttsCard = (CardView) b0.h(id, rootView);
      if (ttsCard == null) {
        break missingId;
      }

      id = ViewIds.fabDownload;
      FloatingActionButton downloadFab = (FloatingActionButton) b0.h(id, rootView);
      if (downloadFab == null) {
        break missingId;
      }

      id = ViewIds.fabShare;
      FloatingActionButton shareFab = (FloatingActionButton) b0.h(id, rootView);
      if (shareFab == null) {
        break missingId;
      }

      id = ViewIds.ivCloseTTS;
      ImageView closeTtsIcon = (ImageView) b0.h(id, rootView);
      if (closeTtsIcon == null) {
        break missingId;
      }

      id = ViewIds.ivPlayTTS;
      ImageView playTtsIcon = (ImageView) b0.h(id, rootView);
      if (playTtsIcon == null) {
        break missingId;
      }

      id = ViewIds.ivScroll;
      ImageView scrollIcon = (ImageView) b0.h(id, rootView);
      if (scrollIcon == null) {
        break missingId;
      }

      id = ViewIds.llad;
      LinearLayout llad = (LinearLayout) b0.h(id, rootView);
      if (llad == null) {
        break missingId;
      }

      id = ViewIds.llimit;
      View llimit = b0.h(id, rootView);
      if (llimit == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives null, and its
      // result replaces the raw view in the constructor call.
      ClassTopItemBinding limitBinding = ClassTopItemBinding.bind(llimit);

      id = ViewIds.llpdfToast;
      LinearLayout llpdfToast = (LinearLayout) b0.h(id, rootView);
      if (llpdfToast == null) {
        break missingId;
      }

      id = ViewIds.pdfView;
      PDFView pdfView = (PDFView) b0.h(id, rootView);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast partway through the sequence, so a root that is not a RelativeLayout
      // passes the earlier lookups and throws ClassCastException here, before text1 is checked.
      RelativeLayout rootLayout_ = (RelativeLayout) rootView;

      id = ViewIds.text1;
      // titleText takes the view under text1.
      TextView titleText = (TextView) b0.h(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.text2;
      TextView text2 = (TextView) b0.h(id, rootView);
      if (text2 == null) {
        break missingId;
      }

      id = ViewIds.tvPageNumber;
      TextView pageNumberText = (TextView) b0.h(id, rootView);
      if (pageNumberText == null) {
        break missingId;
      }

      id = ViewIds.wvDoc;
      // wvDoc must be a CustomWebViewNew, while wvPdfViewer only needs to be a WebView; both are
      // required, so a layout with just one of them fails.
      CustomWebViewNew webView = (CustomWebViewNew) b0.h(id, rootView);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.wvPdfViewer;
      WebView pdfWebView = (WebView) b0.h(id, rootView);
      if (pdfWebView == null) {
        break missingId;
      }

      return new PdfViewerBinding(rootLayout_, bottomSpace, bannerLayout, pageNoCard,
          playTtsLayout, ttsCard, downloadFab, shareFab, closeTtsIcon, playTtsIcon, scrollIcon,
          limitBinding, pdfView, titleText, pageNumberText, webView, pdfWebView);
    }
    // id still holds the failed id because the break comes before any reassignment;
    // getResourceName gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
