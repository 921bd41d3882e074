package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Built by hand in FragmentLearnBinding.inflate
 * from the R.id.llContactUS view of fragment_learn, a LinearLayout holding the ImageViews ivCall,
 * ivInstagram, ivTelegram and ivYoutube.
 */
public final class ContactUsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Only the root is kept. The four icons are checked by the caller.
     */
    public ContactUsBinding(LinearLayout rootView, ImageView ivCall, ImageView ivInstagram, ImageView ivTelegram, ImageView ivYoutube) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
