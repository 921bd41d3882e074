/*
 * Groups the views of one ScrollView-rooted screen into an immutable holder: the caller finds
 * every view, passes all thirteen to the constructor, and afterwards reads the public final fields
 * directly. getRoot returns the ScrollView, so the holder can be used wherever a ViewBinding is
 * expected.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Has no bind or inflate: PhoneVerifyActivity inflates layout/activity_phone_verify.xml (a
 * ScrollView root) and builds this binding by hand. picker is the view with id countryCodePicker.
 */
public final class PhoneVerifyBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ScrollView rootView;
    /**
     * Typed as the hbb20 CountryCodePicker, so only that widget or a subclass can be passed for
     * the picker.
     */
    @NonNull
    public final CountryCodePicker picker;
    @NonNull
    public final CardView cvDone;
    /**
     * The only EditText this binding holds, so it is the one text input reachable through it.
     */
    @NonNull
    public final EditText etPhone;
    /**
     * A makeramen RoundedImageView, unlike the two platform ImageView fields that follow.
     */
    @NonNull
    public final RoundedImageView ivItemImage;
    @NonNull
    public final ImageView ivSuccessFailIcon;
    @NonNull
    public final ImageView ivZigzag;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSuccessFailText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public PhoneVerifyBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker picker,
            @NonNull CardView cvDone, @NonNull EditText etPhone,
            @NonNull RoundedImageView ivItemImage, @NonNull ImageView ivSuccessFailIcon,
            @NonNull ImageView ivZigzag, @NonNull TextView tvContinue, @NonNull TextView tvHeader,
            @NonNull TextView tvItemTitle, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle,
            @NonNull TextView tvSuccessFailText) {
        this.rootView = rootView;
        this.picker = picker;
        this.cvDone = cvDone;
        this.etPhone = etPhone;
        this.ivItemImage = ivItemImage;
        this.ivSuccessFailIcon = ivSuccessFailIcon;
        this.ivZigzag = ivZigzag;
        this.tvContinue = tvContinue;
        this.tvHeader = tvHeader;
        this.tvItemTitle = tvItemTitle;
        this.tvSkip = tvSkip;
        this.tvSubTitle = tvSubTitle;
        this.tvSuccessFailText = tvSuccessFailText;
    }
}
