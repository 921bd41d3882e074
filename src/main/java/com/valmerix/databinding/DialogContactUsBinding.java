/*
 * Inflates the dialog_contact_us layout and gathers its ten named children and its root into final
 * fields. inflate builds a detached tree and takes each child by id with b0.h in field order. It
 * throws at the first child that is null; otherwise it passes all of them to the constructor,
 * which stores them unchanged. getRoot returns the inflated root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/dialog_contact_us.xml (inflate): the contact-us sheet. helpList lists the help
 * options; "Other problems" swaps it for messageLayout (messageInput holding etMessage), the FAQ
 * block and submitButton.
 */
public final class DialogContactUsBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Every field is final and set once by the constructor. On a binding made by inflate none is
     * null, since inflate throws before construction if a view is missing.
     */
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final LinearLayout faqContainer;
    @NonNull
    public final LinearLayout faqSection;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ListView helpList;
    @NonNull
    public final TextInputLayout messageInput;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public DialogContactUsBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
            @NonNull LinearLayout faqContainer, @NonNull LinearLayout faqSection,
            @NonNull ImageView headerIcon, @NonNull ListView helpList,
            @NonNull TextInputLayout messageInput, @NonNull LinearLayout messageLayout,
            @NonNull Button submitButton, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.etMessage = etMessage;
        this.faqContainer = faqContainer;
        this.faqSection = faqSection;
        this.headerIcon = headerIcon;
        this.helpList = helpList;
        this.messageInput = messageInput;
        this.messageLayout = messageLayout;
        this.submitButton = submitButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Inflates dialog_contact_us.xml detached (no parent). A missing view throws with its id's
     * resource name.
     */
    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's root detached, without
        // LayoutParams from its layout_ attributes. The caller attaches it, for example as dialog
        // content.
        View view = layoutInflater.inflate(R.layout.dialog_contact_us, (ViewGroup) null, false);
        // Declared before the block so that after a break it still holds the id that failed, and
        // the message names that view.
        int id;
        // Each step sets id, takes the view and breaks out on null. The first gap ends the search,
        // so if etMessage and title are both missing only etMessage is reported.
        missingId: {
            id = R.id.etMessage;
            EditText etMessage = (EditText) b0.h(id, view);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.faqContainer;
            LinearLayout faqContainer = (LinearLayout) b0.h(id, view);
            if (faqContainer == null) {
                break missingId;
            }
            id = R.id.faqSection;
            LinearLayout faqSection = (LinearLayout) b0.h(id, view);
            if (faqSection == null) {
                break missingId;
            }
            id = R.id.headerIcon;
            ImageView headerIcon = (ImageView) b0.h(id, view);
            if (headerIcon == null) {
                break missingId;
            }
            id = R.id.helpList;
            ListView helpList = (ListView) b0.h(id, view);
            if (helpList == null) {
                break missingId;
            }
            id = R.id.messageInput;
            // messageInput must be a Material TextInputLayout. A view of another class under this
            // id throws ClassCastException here rather than the missing-view error.
            TextInputLayout messageInput = (TextInputLayout) b0.h(id, view);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.messageLayout;
            LinearLayout messageLayout = (LinearLayout) b0.h(id, view);
            if (messageLayout == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) b0.h(id, view);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) b0.h(id, view);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) b0.h(id, view);
            if (title == null) {
                break missingId;
            }
            // Reached only after all ten views were found. The cast requires the layout's top view
            // to be a LinearLayout, matching the rootView field.
            return new DialogContactUsBinding((LinearLayout) view, etMessage, faqContainer,
                    faqSection, headerIcon, helpList, messageInput, messageLayout, submitButton,
                    subtitle, title);
        }
        // getResourceName gives the package:type/entry form, so a missing submitButton yields a
        // name ending in id/submitButton.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown before any binding is built, so the sheet is never shown with a view missing from
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
