package com.valmerix.retrofit2;

import com.valmerix.datamodels.CouponData;
import com.valmerix.datamodels.PlanData;
import com.valmerix.datamodels.RazorPayOrderData;
import com.valmerix.datamodels.TransactionStatusModel;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.ForumPostResponse;
import com.valmerix.datamodels.UserData;

import java.util.Map;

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
    @POST("createPayUTransaction")
    Call<RazorPayOrderData> createPayUTransaction(@FieldMap Map<String, String> params);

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
    @POST("forumPostAi")
    Call<ForumPostResponse> forumPostAi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSolutionAI")
    Call<ForumPostResponse> getSolutionAI(@FieldMap Map<String, String> params);
}
