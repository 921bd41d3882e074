package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Has no layout file and no bind or inflate yet: the edit-profile screen (EditProfileActivityKot)
 * builds it by hand from the layout it owns. layoutInclude is that layout's included edit
 * container, whose rootLayout the update path hides.
 */
public final class EditProfileBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final EditText etLocation;
    @NonNull
    public final SimpleContainerBinding layoutInclude;
    @NonNull
    public final LinearLayout llOthers;
    @NonNull
    public final CircularProgressIndicator progressView;
    @NonNull
    public final TextView tvLocateMe;
    @NonNull
    public final TextView tvViewMore;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public EditProfileBinding(@NonNull ViewGroup rootView, @NonNull Button btnUpdate,
            @NonNull EditText etLocation, @NonNull SimpleContainerBinding layoutInclude,
            @NonNull LinearLayout llOthers, @NonNull CircularProgressIndicator progressView,
            @NonNull TextView tvLocateMe, @NonNull TextView tvViewMore) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.etLocation = etLocation;
        this.layoutInclude = layoutInclude;
        this.llOthers = llOthers;
        this.progressView = progressView;
        this.tvLocateMe = tvLocateMe;
        this.tvViewMore = tvViewMore;
    }
}
