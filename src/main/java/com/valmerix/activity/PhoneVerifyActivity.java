/*
 * Collects a phone number, requests a verification code for it, and after OTP confirmation sends
 * it with updateUserPhone. It also shows a success or failure card described by the launching
 * intent. Tapping Continue, or Done on the keyboard, validates the number through the country
 * picker. If the 30-second throttle has passed, it posts the number with the user token and hash
 * key. A 200 status opens OTPInputActivity for result 8751, and an OK result from there calls
 * updateUserPhone2, whose reply goes to PhoneUpdateResolver. The time of the last successful
 * request is kept in preferences, so the throttle survives restarts.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.PhoneVerifyBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.UrlEncoder;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.util.Calendar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PhoneVerifyActivity extends BaseActivity implements View.OnClickListener {
    public PhoneVerifyBinding binding;
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;
    public UserData userData;
    public String bundleTitle;
    /**
     * Earliest time, in epoch milliseconds, at which another code request is allowed: the last
     * successful request time plus 30 000 ms.
     */
    public long lastApiHitTime;
    public String bundleIcon;
    /**
     * ISO name code; it starts as "IN" and is replaced by the network country whenever a
     * TelephonyManager is available.
     */
    public String countryCode = "IN";
    public TelephonyManager telephonyManager;
    public int pendingCount =0;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8751 is the request code used when OTPInputActivity is started, so only its result
        // reaches updateUserPhone2. The number and country code are read again from the views, not
        // from the returned intent.
        if (requestCode == 8751) {
            if (resultCode == RESULT_OK) {
                String cc = binding.picker.getSelectedCountryCode();
                String phone = binding.etPhone.getText().toString().trim();
                updateUserPhone2(phone, cc);
            }
        }
        else if (requestCode ==100)
        {
            // Results for request code 100 are handed to the Truecaller SDK.
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Read before branching because both the code request and the Done result use it.
        String phoneNumber = androidx.appcompat.widget.O.g(binding.etPhone);
        if (view.getId() == R.id.tvContinue) {
            String cc = binding.picker.getSelectedCountryCode();
            // The invalid-number dialog appears only while the picker is visible; with the picker
            // hidden and the number invalid, a tap does nothing.
            if (binding.picker.getVisibility() == View.VISIBLE && !binding.picker.isValidFullNumber())
                new CommonDialog(this).showDialog(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, new InvalidNumberListener());
            else if (binding.picker.isValidFullNumber() && Calendar.getInstance().getTimeInMillis() > lastApiHitTime) {
                // Reached only with a valid number and the throttle passed; a tap during the wait
                // is ignored without feedback. For example, a request at t = 1 000 000 ms sets
                // lastApiHitTime to 1 030 000, so taps before then do nothing.
                String str = CommonUtil.Companion.getHashKey(PhoneVerifyActivity.this);

                CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
                // In each add call the value comes first and the key second, as the token and
                // hashKey entries show.
                builder.add(userCacheManager.getToken(), "token");
                // The phone number and dialling code are URL-encoded before being sent under these
                // keys.
                builder.add(UrlEncoder.encode(phoneNumber), "ab_aa");//phonenumber
                builder.add(UrlEncoder.encode(cc), "ab_bb");//countryCode
                builder.add(str, "hashKey");
                CommonParams commonParams = new CommonParams(builder);
                // The request runs on the IO scheduler and its callbacks on the main thread, so
                // the callbacks can show dialogs and start activities.
                RestClient.getRxApiInterface().generateCode(commonParams.getMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(Object response) {
                                ApiResponse apiResponse = (ApiResponse) response;
                                // Only status 200 counts as sent; any other status shows the
                                // server's message in a dialog.
                                if (apiResponse.getStatus() == 200) {
                                    long millis = Calendar.getInstance().getTimeInMillis();
                                    preferences.edit().putLong("apiHitTimeInmills", millis).apply();
                                    // The throttle is armed only on success, so a failed request
                                    // can be retried at once.
                                    lastApiHitTime = millis + (30 * 1000);
                                    Intent intent = new Intent(PhoneVerifyActivity.this, OTPInputActivity.class);
                                    // The response message is forwarded to OTPInputActivity as
                                    // securityCode.
                                    intent.putExtra("securityCode", apiResponse.getMessage());
                                    intent.putExtra("phoneNumber", phoneNumber);
                                    intent.putExtra("countryCode", cc);
                                    startActivityForResult(intent, 8751);
                                } else {
                                    new CommonDialog(PhoneVerifyActivity.this).showDialog(null, apiResponse.getMessage(), "Okay", false, new androidx.compose.foundation.text.w());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or parsing errors show a generic message and leave
                                // lastApiHitTime unchanged.
                                new CommonDialog(PhoneVerifyActivity.this).showDialog(null, getString(R.string.something_went_wrong), getString(R.string.okay), false, new androidx.compose.foundation.text.w());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        }
        // These are separate ifs rather than else-ifs, but a view has one id, so at most one
        // branch runs per click.
        if (view.getId() == R.id.cvDone) {
            Intent intent = new Intent();
            // Set the result data to return to the previous activity
            intent.setData(Uri.parse(binding.picker.getSelectedCountryCode() + "-" + phoneNumber));
            // RESULT_OK tells the caller that the Uri in the data holds the number.
            setResult(RESULT_OK, intent);
            finish();
        }
        if (view.getId() == R.id.tvSkip) {
            // Skip finishes without setting a result, so the caller receives the default cancelled
            // result.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root must be a ScrollView for the cast when the binding
        // is built.
        View root = getLayoutInflater().inflate(R.layout.activity_phone_verify, null, false);
        PhoneVerifyBinding viewBinding = null;
        int id;
        // Every view of the layout is required; the first missing one is reported below
        lookup:
        {
            id = R.id.countryCodePicker;
            CountryCodePicker picker = (CountryCodePicker) b0.h(id, root);
            if (picker == null) break lookup;
            id = R.id.cvDone;
            CardView cvDone = (CardView) b0.h(id, root);
            if (cvDone == null) break lookup;
            id = R.id.etPhone;
            EditText etPhone = (EditText) b0.h(id, root);
            if (etPhone == null) break lookup;
            id = R.id.ivItemImage;
            RoundedImageView ivItemImage = (RoundedImageView) b0.h(id, root);
            if (ivItemImage == null) break lookup;
            id = R.id.ivSuccessFailIcon;
            ImageView ivSuccessFailIcon = (ImageView) b0.h(id, root);
            if (ivSuccessFailIcon == null) break lookup;
            id = R.id.iv_zigzag;
            ImageView ivZigzag = (ImageView) b0.h(id, root);
            if (ivZigzag == null) break lookup;
            // These three containers are only checked for presence and are not stored in the
            // binding.
            id = R.id.llPackageView;
            if (b0.h(id, root) == null) break lookup;
            id = R.id.llPhoneInput;
            if (b0.h(id, root) == null) break lookup;
            id = R.id.llPhoneSuccess;
            if (b0.h(id, root) == null) break lookup;
            id = R.id.tvContinue;
            TextView tvContinue = (TextView) b0.h(id, root);
            if (tvContinue == null) break lookup;
            id = R.id.tvHeader;
            TextView tvHeader = (TextView) b0.h(id, root);
            if (tvHeader == null) break lookup;
            id = R.id.tvItemTitle;
            TextView tvItemTitle = (TextView) b0.h(id, root);
            if (tvItemTitle == null) break lookup;
            id = R.id.tvSkip;
            TextView tvSkip = (TextView) b0.h(id, root);
            if (tvSkip == null) break lookup;
            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) b0.h(id, root);
            if (tvSubTitle == null) break lookup;
            id = R.id.tvSuccessFailText;
            TextView tvSuccessFailText = (TextView) b0.h(id, root);
            if (tvSuccessFailText == null) break lookup;
            viewBinding = new PhoneVerifyBinding((ScrollView) root, picker, cvDone, etPhone, ivItemImage,
                    ivSuccessFailIcon, ivZigzag, tvContinue, tvHeader, tvItemTitle, tvSkip, tvSubTitle,
                    tvSuccessFailText);
        }
        if (viewBinding == null) {
            // The message names the resource, for example "Missing required view with ID:
            // com.valmerix:id/etPhone".
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        setContentView(root);
        userCacheManager = new UserCacheManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        userData = userCacheManager.getUserData();

        // Without extras, the header and card texts keep their layout defaults and bundleTitle
        // stays null.
        if (getIntent().getExtras() != null) {
            String header = getIntent().getExtras().getString("header", "");
            // isSuccess defaults to false, so a missing flag shows the failure text and the grey
            // icon.
            boolean isSuccess = getIntent().getBooleanExtra("isSuccess",false);
            bundleTitle = getIntent().getExtras().getString("BundleTitle", "");
            bundleIcon = getIntent().getExtras().getString("BundleIcon","");

            if (isSuccess){
                binding.tvSubTitle.setText(R.string.all_notes_videos_amp_tests);
                binding.tvSuccessFailText.setText(R.string.transaction_success);
                binding.ivSuccessFailIcon.setImageResource(R.drawable.ic_bulb_success);
            } else {
                binding.tvSubTitle.setText(R.string.unlock_all_tests_videos_and_notes);
                binding.tvSuccessFailText.setText(R.string.transaction_failed);
                binding.ivSuccessFailIcon.setImageResource(R.drawable.ic_bulb_failed_grey);
            }
            android.support.v4.media.a.k(CommonUtil.Companion, header, binding.tvHeader);
        }
        binding.tvItemTitle.setText(bundleTitle);

        // A finishing or destroyed activity gets the fallback image instead of a Picasso load.
        if (isFinishing() || isDestroyed()){
            binding.ivItemImage.setImageResource(R.mipmap.ic_infinity_newer);

        } else if(!(bundleIcon == null || bundleIcon.isEmpty())){
            // An icon whose URL contains ".svg" is not loaded at all, leaving whatever image the
            // layout set.
            if(!bundleIcon.contains(".svg")) {
                RequestCreator requestCreator = Picasso.get().load(bundleIcon);
                requestCreator.noFade();
                // A failed load shows no_image_icon, and noFade skips the fade-in animation.
                requestCreator.error(R.mipmap.no_image_icon);
                requestCreator.into(binding.ivItemImage, null);
            }
        } else {
            binding.ivItemImage.setImageResource(R.mipmap.ic_infinity_newer);
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("Phone_Number_screen_view", null);
        // Linking the edit text lets the picker judge the full number that isValidFullNumber
        // checks in onClick.
        binding.picker.registerCarrierNumberEditText(binding.etPhone);
        binding.picker.setPhoneNumberValidityChangeListener(isValid -> {
        });
        CommonUtil.Companion.showKeyboard(this,binding.etPhone);

        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent event) {
                // Done on the keyboard acts as a tap on Continue, so the same validation and
                // throttle apply.
                if (id == EditorInfo.IME_ACTION_DONE) {
                    binding.tvContinue.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.tvContinue.setOnClickListener(this);
        binding.cvDone.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
        // With no stored time, the default -1 gives 29 999, which any current clock exceeds, so
        // the first request is allowed.
        lastApiHitTime = preferences.getLong("apiHitTimeInmills", -1) + (30 * 1000);
        binding.picker.setOnCountryChangeListener(() -> {
            // Dialling codes starting with "91" cap input at 10 characters and all others at 20;
            // each call replaces the previous filter array.
            if(binding.picker.getSelectedCountryCode().startsWith("91") ) {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
            else {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }
        });
        if (telephonyManager!=null) {
            // getNetworkCountryIso can return an empty string when no network is registered; the
            // value is passed to the picker unchanged.
            countryCode = telephonyManager.getNetworkCountryIso();
            binding.picker.setCountryForNameCode(countryCode);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(),
                "fonts/lato_bold.ttf");
        Typeface createFromAsset2 = Typeface.createFromAsset(getAssets(),
                "fonts/lato_bold.ttf");
    }

    /**
     * The parameter c is the local number. The token, the key, and "Phone" with
     * "<countryCode>-<number>" (for example "91-12345") form the request parameters.
     */
    public final void updateUserPhone2(String c, String countryCode) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = androidx.compose.foundation.gestures.d.e(builder, "Phone", countryCode + "-" + c, builder);
        // This call uses the callback interface and enqueue, so it runs asynchronously; its reply,
        // plus the country code and number, go to PhoneUpdateResolver.
        RestClient.getApiInterface().updateUserPhone(commonParams.getMap())
                .enqueue(new PhoneUpdateResolver(this, this, commonParams.toString(), countryCode, c));
    }

    /** OK on the invalid-number dialog leaves the number to be corrected. */
    public static final class InvalidNumberListener implements CommonDialog.CommonDialogCallback {
        @Override
        public void onPositiveClick() {
        }
    }
}
