// Stand-in for the Facebook SDK's ToolTipPopup (sign-in services are not rebuilt here): the anchor,
// the popup window and its content view with the two arrows, as the scroll listener reads them.
package com.facebook.login.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class ToolTipPopup {
    public WeakReference<View> anchorViewRef;
    public PopupWindow popupWindow;
    public PopupContentView popupContentView;

    public static class PopupContentView extends FrameLayout {
        public ImageView topArrow;
        public ImageView bottomArrow;

        public PopupContentView(Context context) {
            super(context);
        }
    }
}
