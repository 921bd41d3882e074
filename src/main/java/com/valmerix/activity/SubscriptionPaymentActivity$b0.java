/*
 * Reacts to a click on the contact popup by branching on the option index in choice[0]. Options 0
 * and 1 reshape the popup in place and give the action button a new handler: b0$a or b0$c. Option
 * 2 opens a product web page, and options 3 and 4 hand off to the activity. After the switch,
 * every click is logged with the label of the chosen option.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.cat.R;

// Handles the option chosen in the contact-us popup.
class SubscriptionPaymentActivity$b0 implements View.OnClickListener {
    final SubscriptionPaymentActivity activity;
    /**
     * A one-element array that is read at click time, so a later change to choice[0] by code
     * sharing the array is seen here. The same index also selects the logged label from options.
     */
    final int[] choice;
    final ListView option_list_view;
    final EditText problem_et;
    final TextView problem_txt;
    final TextView title_subtext;
    final TextView option_text;
    final TextView action_btn;
    final boolean isSubscriber;
    final LinearLayout bankDetailsLayout;
    final TextView detailsLink;
    final String[] options;

    SubscriptionPaymentActivity$b0(SubscriptionPaymentActivity subscriptionPaymentActivity, int[] choice, ListView optionListView, EditText problemInput,
            TextView problemText, TextView titleSubtext, TextView optionText, TextView actionButton,
            boolean isSubscriber, LinearLayout bankDetailsLayout, TextView detailsLink, String[] options) {
        this.activity = subscriptionPaymentActivity;
        this.choice = choice;
        this.option_list_view = optionListView;
        this.problem_et = problemInput;
        this.problem_txt = problemText;
        this.title_subtext = titleSubtext;
        this.option_text = optionText;
        this.action_btn = actionButton;
        this.isSubscriber = isSubscriber;
        this.bankDetailsLayout = bankDetailsLayout;
        this.detailsLink = detailsLink;
        this.options = options;
    }

    @Override
    public void onClick(View view) {

        switch (choice[0]) {
            case 0:
                // Swaps the option list for the problem text box and retargets the action button,
                // so its next click goes to b0$a, which checks and submits the text.
                option_list_view.setVisibility(View.GONE);
                problem_et.setVisibility(View.VISIBLE);
                problem_txt.setVisibility(View.VISIBLE);
                title_subtext.setVisibility(View.GONE);
                option_text.setText("How can we help you?");
                action_btn.setOnClickListener(new SubscriptionPaymentActivity$b0$a(this));
                break;
            case 1:
                option_list_view.setVisibility(View.GONE);
                option_text.setText(R.string.bank_details);
                title_subtext.setVisibility(View.GONE);
                bankDetailsLayout.setVisibility(View.VISIBLE);
                detailsLink.setVisibility(View.VISIBLE);
                // The link and the action button get separate handlers: the link forwards to i2
                // and the button dismisses t1.
                detailsLink.setOnClickListener(new SubscriptionPaymentActivity$b0$b(this));
                action_btn.setText(R.string.okay_got_it);
                action_btn.setOnClickListener(new SubscriptionPaymentActivity$b0$c(this));
                break;
            case 2:
                Intent i = new Intent(Intent.ACTION_VIEW);
                PackageManager manager = activity.getPackageManager();
                i.setData(Uri.parse("https://www.amazon.in/Sample-Product/dp/B000000000"));
                // resolveActivity returns null when no installed app can handle the view intent.
                // Checking first avoids an ActivityNotFoundException from startActivity and shows
                // a toast instead.
                if (i.resolveActivity(manager) != null) {
                    activity.startActivity(i);
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                // Sends the option's own label as the text, with 1 in the slot that b0$a fills
                // with 2, and true as the last flag.
                activity.b2(isSubscriber ? 1 : 2, 1, options[3],  true);
                break;
            case 4:
                activity.i2();
                break;
        }

        Bundle params = new Bundle();
        // Runs after every case, so options needs an entry for each value choice[0] can hold here.
        params.putString("Option", options[choice[0]]);
        activity.T1.a("Sub_contact_us_popup_click", params);

    }
}
