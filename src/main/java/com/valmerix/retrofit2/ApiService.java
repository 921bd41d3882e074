package com.valmerix.retrofit2;

import com.valmerix.datamodels.CouponData;
import com.valmerix.datamodels.PlanData;
import com.valmerix.datamodels.RazorPayOrderData;
import com.valmerix.datamodels.TransactionStatusModel;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.TeacherProfileCounts;
import com.valmerix.datamodels.ForumPostResponse;
import com.valmerix.datamodels.UserData;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The backend's endpoints: each takes the request's form fields. */
public interface ApiService {

    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserData> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPlans")
    Call<PlanData> getPlans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyCoupon")
    Call<CouponData> applyCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("createRazorPayOrder")
    Call<RazorPayOrderData> createRazorPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("razorPayCompletePaymentApi")
    Call<TransactionStatusModel> razorPayCompletePaymentApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTransactionDetailsAfterPayment")
    Call<TransactionStatusModel> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sendContactUsQuery")
    Call<TransactionStatusModel> sendContactUsQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateCourseRating")
    Call<ApiResponse> updateCourseRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateContentRating")
    Call<Integer> updateContentRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateTestRating")
    Call<ApiResponse> updateTestRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reportForumPost")
    Call<ApiResponse> reportForumPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("followUnFollow")
    Call<ApiResponse> followUnFollow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOtherProfileBasicCounts")
    Call<ProfileBasicCounts> getOtherProfileBasicCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTeacherProfileBasicCounts")
    Call<TeacherProfileCounts> getTeacherProfileBasicCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getScheduleCallData")
    Call<ScheduleCallData> getScheduleCallData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("scheduleCallApi")
    Call<ApiResponse> scheduleCallApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("generateCode")
    Observable<ApiResponse> generateCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserPhone")
    Call<UserData> updateUserPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("forumPostAi")
    Call<ForumPostResponse> forumPostAi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSolutionAI")
    Call<ForumPostResponse> getSolutionAI(@FieldMap Map<String, String> params);
}
