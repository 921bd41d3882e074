package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.ColorIds;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityCallBackBinding;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LoginRequiredUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;

import retrofit2.Call;

public class ScheduleCallBackActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every view access in the listeners, the receiver and
     * onResume goes through it, so none of them may run before onCreate has set it.
     */
    public ActivityCallBackBinding binding;
    public String userName = "";
    /**
     * Filled by onResume from the cached user, by userDataReceiver or by the launcher result; an
     * empty value makes the submit button stop with an error dialog instead of sending.
     */
    public String phoneNumber = "";
    public UserCacheManager userCacheManager;
    public UserData userData;
    public ArrayAdapter<String> purposeAdapter;
    public FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences preferences;
    public String[] purposes;
    /**
     * Zero counts as no purpose chosen, and the submit handler refuses to send while it stays
     * zero.
     */
    public int selectedPurpose = 0;
    /**
     * dropDownExpanded mirrors whether cvPurpose is shown, and toggleDropDown flips both together.
     * canSubmit starts true and is cleared before a schedule request is queued, so further taps
     * send nothing while it is false.
     */
    public boolean dropDownExpanded, canSubmit = true;
    public AlertDialog dialog;
    public ActivityResultLauncher<Intent> contactPickerLauncher;
    /**
     * Assigned in onStart rather than onCreate, so startPhoneVerification and onActivityResult
     * depend on onStart having run first.
     */
    public TcSdk truecallerSdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtil.Companion.setupActivity(this);

        userCacheManager = new UserCacheManager(this);
        userData = userCacheManager.getUserData();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Only a cached user whose phone is unverified gets the prompt; with no cached user (null)
        // nothing is shown.
        if (userData != null && !userData.isPhoneVerified()) {
            LoginRequiredUtil.showMessage(this,"Please enter phone number to proceed to next step");
        }

        // With a stored token, the form (rlParent) is hidden behind a spinning placeholder while
        // the schedule data loads; ScheduleCallDataCallback gets this activity and the same
        // params. Without a token no request is made and the form keeps its layout visibility.
        if (!TextUtils.isEmpty(userCacheManager.getToken())) {
            binding.rlPlaceholder.setVisibility(View.VISIBLE);
            binding.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(this));
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.spin();
            binding.rlParent.setVisibility(View.GONE);

            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = new CommonParams(builder);

            Call<ScheduleCallData> scheduleCall = RestClient.getApiService().getScheduleCallData(commonParams.getMap());
            scheduleCall.enqueue(new ScheduleCallDataCallback(this,this, commonParams.toString(), commonParams));
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("ScheduleCall_view", null);
        binding.ivBackButton.setVisibility(View.VISIBLE);

        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });
        binding.rlPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropDown();
            }
        });
        binding.dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropDown();
            }
        });

        // Checks run in order and the first failure shows its dialog and returns: phone number,
        // then purpose, then message. The message is trimmed before its length is checked, so "
        // short note   " counts as 10 characters and is rejected.
        binding.btnCallBack.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(phoneNumber)) {
                        new CommonDialog(ScheduleCallBackActivity.this)
                                .showDialog(null, getString(StringIds.error_phone_number_field_empty),  getString(StringIds.okay), true,
                                    ignored -> { });
                        return;
                    } else if (selectedPurpose == 0) {
                        new CommonDialog(ScheduleCallBackActivity.this)
                                .showDialog(null, getString(StringIds.error_purpose_enter),getString(StringIds.okay), true,
                                    ignored -> { });
                        return;
                    } else if (TextUtils.isEmpty(binding.etMessage.getText().toString().trim())
                            || binding.etMessage.getText().toString().trim().length() < 15) {
                        new CommonDialog(ScheduleCallBackActivity.this)
                                .showDialog(null, getString(StringIds.your_message_atleast_15_char), getString(StringIds.okay), true,
                                    ignored -> { });
                        return;
                    }

                    // The request always sends slot 0 and an empty calldate, and the details field
                    // carries the untrimmed message text even though the length check used the
                    // trimmed one.
                    if (canSubmit) {
                        canSubmit = false;
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add(userName, "name");
                        builder.add(phoneNumber, "phone");
                        builder.add(selectedPurpose, "purpose");
                        builder.add(0, "slot");
                        builder.add("", "calldate");
                        builder.add(binding.etMessage.getText().toString(), "details");

                        CommonParams commonParams = new CommonParams(builder);

                        RestClient.getApiService().scheduleCallApi(commonParams.getMap())
                                .enqueue(new ScheduleCallCallback(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this, commonParams.toString()));
                    }
            }
        });

        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });

        // Sets the arrow's tag to its starting drawable id, matching the collapsed state that
        // dropDownExpanded=false describes.
        binding.dropDown.setTag(Integer.valueOf(DrawableIds.ic_arrow_down));

        // Registered in onCreate, which happens before the activity is started, as the activity
        // result API requires. On RESULT_OK with a data URI, the URI's string form is both shown
        // and stored as phoneNumber; a cancelled result or missing data leaves both unchanged.
        contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        Uri contactUri = data.getData();
                        binding.tvPhoneNumber.setText(contactUri.toString());
                        phoneNumber = contactUri.toString();
                    }
                }
        });

        binding.rlPurpose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Lets the first tap on the focusable row act as a click
                if (hasFocus) {
                    v.performClick();
                }
            }
        });

        // Paired with the unregister in onDestroy, so the receiver lives as long as the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(userDataReceiver, new IntentFilter("user_data_updated"));
    }

    /**
     * The purpose field's border is reset to the default drawable on every toggle, whether it
     * opens or closes.
     */
    public final void toggleDropDown() {
        Drawable defaultBorder = ResourcesCompat.getDrawable(getResources(), DrawableIds.blue_border_whitecard, null);
        binding.tvPurpose.setBackground(defaultBorder);

        if (!dropDownExpanded) {
            binding.cvPurpose.setVisibility(View.VISIBLE);
            binding.dropDown.setImageResource(DrawableIds.ic_keyboard_arrow_up_16dp);
            dropDownExpanded = true;
        } else {
            binding.cvPurpose.setVisibility(View.GONE);
            binding.dropDown.setImageResource(DrawableIds.ic_arrow_down);
            dropDownExpanded = false;
        }
    }

    /**
     * Opens the dialer prefilled with a fixed number and then closes this screen; if starting the
     * dialer throws, the exception is swallowed and the activity stays open.
     */
    public final void openDialer() {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL,Uri.fromParts("tel", "+91 5550100000", null)));
            finish();
        } catch (Exception ignored) {}
    }

    /**
     * If truecallerSdk is still null, the first attempt throws, the retry throws again, and only
     * the stack trace is printed.
     */
    public final void startPhoneVerification() {
        // The same attempt is made a second time if the first one throws
        try {
            // The Truecaller flow is used only if the SDK can run it and the saved preference does
            // not mark the number as verified. Otherwise PhoneVerifyActivity opens through the
            // launcher.
            if (truecallerSdk.isOAuthFlowUsable() && !preferences.getBoolean("number_already_verified", false)) {
                mFirebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSdk.getAuthorizationCode(this);
            } else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                contactPickerLauncher.launch(intent);
            }
        } catch (Exception e) {
            try {
                if (truecallerSdk.isOAuthFlowUsable() && !preferences.getBoolean("number_already_verified", false)) {
                    mFirebaseAnalytics.logEvent("Phone_truecaller_view", null);
                    truecallerSdk.getAuthorizationCode(this);
                } else {
                    Intent intent = new Intent(this, PhoneVerifyActivity.class);
                    contactPickerLauncher.launch(intent);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userDataReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 100 is handled, and the dialer opens only when the first result is a
        // grant; a denial or an empty result array does nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openDialer();
            }
        }
    }

    /**
     * On a user_data_updated broadcast with a phone_number extra, phoneNumber stores the value as
     * sent while the label shows it with a leading plus; broadcasts without the extra are ignored.
     */
    public final BroadcastReceiver userDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("phone_number")) {
                phoneNumber = intent.getStringExtra("phone_number");
                binding.tvPhoneNumber.setText("+" + phoneNumber);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Reread on every resume so a number verified in another screen shows up on return.
        userData = userCacheManager.getUserData();

        if (userData != null) {
            // An unverified user gets the placeholder prompt in gray and a verify action, and
            // phoneNumber is not reset here, so a value set earlier by the receiver or launcher is
            // kept.
            if (!userData.isPhoneVerified()) {
                binding.tvPhoneNumber.setText(StringIds.enter_phone_number);
                binding.tvPhoneNumber.setTextColor(getResources().getColor(ColorIds.gray_new));
                binding.tvChange.setText(StringIds.verify);
            } else {
                // Rebuilt from scratch each resume. Country code "1" and number "5551234" give
                // "1-5551234"; with an empty country code only "5551234" remains. If the number is
                // empty, phoneNumber may still hold "1-" while the label is left unchanged.
                phoneNumber = "";
                binding.tvChange.setText(StringIds.change);
                if (!TextUtils.isEmpty(userData.getCountryCode())) {
                    phoneNumber += userData.getCountryCode() + "-";
                }
                if (!TextUtils.isEmpty(userData.getPhoneNumber())) {
                    phoneNumber += userData.getPhoneNumber();
                    binding.tvPhoneNumber.setText(phoneNumber);
                }
            }

            // userName keeps its previous value when the cached name is empty, and it is sent as
            // the name field on submit.
            if (!TextUtils.isEmpty(userData.getName())) {
                userName = userData.getName();
                binding.tvName.setText(userData.getName());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on every start, so the field always holds whatever the provider returns for this
        // context before any click can reach it.
        truecallerSdk = TruecallerSdkProvider.getInstance(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is forwarded to the Truecaller SDK so it can finish the
        // authorization flow started in startPhoneVerification; other results are left to the
        // superclass.
        if (requestCode == 100) {
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }
}
