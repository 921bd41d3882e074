package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of the learn tab's activation card
 * (FragmentLearnBinding.activationLayout), read by SwitchClickListener. Only the fields that
 * callers read are kept.
 */
public final class ActivationLayoutBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final View rlActivation;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rlActivation;
    }

    public ActivationLayoutBinding(@NonNull View rlActivation, @NonNull TextView tvTitle,
            @NonNull TextView tvMessage) {
        this.rlActivation = rlActivation;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }
}
