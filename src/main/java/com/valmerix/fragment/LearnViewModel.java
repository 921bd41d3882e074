package com.valmerix.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.databinding.LearnInfinityBinding;
import com.valmerix.databinding.ValmeRixMoneyBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseInfo;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The learn tab's state: its preferences, analytics, the Infinity package sections and the user's courses. */
public class LearnViewModel extends ViewModel {
    private FirebaseAnalytics firebaseAnalytics;
    private SharedPreferences defaultPreferences;
    public LearnInfinityBinding bindInfinityOption;
    /** The tab's money card: the user's balance and its label. */
    private ValmeRixMoneyBinding bindEmoney;
    public UserCacheManager userCacheManager;
    /** The user's courses by course id, in the order of keys. */
    public LinkedHashMap<String, Course> courseHAshList;
    public List<String> keys;
    /** The position of the course the user last opened from "my courses", -1 before any. */
    public int lastClickedCourse = -1;
    public final MutableLiveData<List<Course>> myCourses = new MutableLiveData<>();

    /** Takes the app's analytics and preferences from the tab's context. */
    public void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        userCacheManager = new UserCacheManager(context.getApplicationContext());
    }

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public ValmeRixMoneyBinding getBindEmoney() {
        return bindEmoney;
    }

    public void setBindEmoney(ValmeRixMoneyBinding bindEmoney) {
        this.bindEmoney = bindEmoney;
    }

    /** The category the user has joined, "0" before any. */
    public String getCatIdEnrolled() {
        return defaultPreferences.getString("catId", "0");
    }

    public String getCatNameEnrolled() {
        return defaultPreferences.getString("catName", "0");
    }

    /** Loads the courses the signed-in user has joined; a guest has none. */
    public void loadMyCourses() {
        UserData user = userCacheManager.getUserData();
        if (user == null || user.getCourses() == null || userCacheManager.getToken().isEmpty()) {
            return;
        }
        Set<String> joined = new HashSet<>();
        for (CourseInfo course : user.getCourses()) {
            joined.add(course.getId());
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("0", "pageIndex");
        RestClient.getNewClient().getActiveCourses(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    courseHAshList = new LinkedHashMap<>();
                    for (Course course : response.getCourses()) {
                        if (joined.contains(course.getCourseId())) {
                            courseHAshList.put(course.getCourseId(), course);
                        }
                    }
                    keys = new ArrayList<>(courseHAshList.keySet());
                    myCourses.setValue(new ArrayList<>(courseHAshList.values()));
                    // The practice sheets (saved list, plans) list these courses.
                    defaultPreferences.edit().putString("unattemptedTestCourses", new Gson().toJson(myCourses.getValue())).apply();
                }, Throwable::printStackTrace);
    }
}
