/*
 * Inflates its own layout and keeps typed references to a message field, an icon and three text
 * views under a NestedScrollView root. inflate checks each required id with b0.h in a fixed nested
 * order. Any null result ends the chain with a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.play.core.assetpacks.b0;

public final class YouFoundProblemDialogBinding implements androidx.viewbinding.ViewBinding {

    public final NestedScrollView rootView;

    public final EditText problemMessage;

    public final ImageView searchErrorIcon;

    public final TextView cancelText;

    public final TextView helpUsCorrectText;

    public final TextView reportText;

    public YouFoundProblemDialogBinding(NestedScrollView rootView, EditText problemMessage,
            ImageView searchErrorIcon, TextView cancelText, TextView helpUsCorrectText,
            TextView reportText) {
        this.rootView = rootView;
        this.problemMessage = problemMessage;
        this.searchErrorIcon = searchErrorIcon;
        this.cancelText = cancelText;
        this.helpUsCorrectText = helpUsCorrectText;
        this.reportText = reportText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes only a LayoutInflater and inflates a new view tree on every call, so two returned
     * bindings never share views.
     */
    public static YouFoundProblemDialogBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and layout_
        // attributes on the layout's root element have no parent to apply to. The caller places
        // the returned root wherever it is shown.
        View root = layoutInflater.inflate(com.valmerix.LayoutIds.dialog_you_found_problem, null, false);
        int id = com.valmerix.ViewIds.etProblemMessage;
        EditText problemMessage = (EditText) b0.h(id, root);
        if (problemMessage != null) {
            id = com.valmerix.ViewIds.ivSearchError;
            ImageView searchErrorIcon = (ImageView) b0.h(id, root);
            if (searchErrorIcon != null) {
                id = com.valmerix.ViewIds.tvCancel;
                TextView cancelText = (TextView) b0.h(id, root);
                if (cancelText != null) {
                    id = com.valmerix.ViewIds.tvFoundProblem;
                    // Required to exist, but not kept as a field
                    if ((TextView) b0.h(id, root) != null) {
                        // The tvFoundProblem check above still gates this step, so if that view is
                        // missing, its id is what the message reports.
                        id = com.valmerix.ViewIds.tvHelpUsCorrect;
                        TextView helpUsCorrectText = (TextView) b0.h(id, root);
                        if (helpUsCorrectText != null) {
                            id = com.valmerix.ViewIds.tvReport;
                            TextView reportText = (TextView) b0.h(id, root);
                            if (reportText != null) {
                                return new YouFoundProblemDialogBinding((NestedScrollView) root, problemMessage, searchErrorIcon,
                                        cancelText, helpUsCorrectText, reportText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. id names the first missing view in lookup order.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
