/*
 * Declares the backend calls for Retrofit. Each method posts its map as form-encoded fields to the
 * relative path in @POST, resolved against the Retrofit instance's base URL, and converts the
 * reply body into the declared type. Most methods return a Call, which sends once through
 * execute() or enqueue(). Nine return an RxJava 3 Observable, which sends on subscription and
 * needs that call adapter registered. No method adds fields of its own, so the caller's map is the
 * whole body.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CouponData;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseListResponse;
import com.valmerix.datamodels.ExploreCategoryResponse;
import com.valmerix.datamodels.ForumPostResponse;
import com.valmerix.datamodels.GroupMember;
import com.valmerix.datamodels.GroupMemberList;
import com.valmerix.datamodels.IncorrectQuestionsResponse;
import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.datamodels.LastStreakData;
import com.valmerix.datamodels.LeaderboardEntry;
import com.valmerix.datamodels.LeaderboardUser;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.LearningTimeResponse;
import com.valmerix.datamodels.PlanData;
import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.datamodels.RazorPayOrderData;
import com.valmerix.datamodels.Recommendations;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.TeacherProfileCounts;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestData;
import com.valmerix.datamodels.TestResult;
import com.valmerix.datamodels.TransactionStatusModel;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LevelDetails;
import com.valmerix.datamodels.SubscriptionDetails;
import com.valmerix.datamodels.UserAnalyticsCount;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.model.UserProfileAnalysisV2Response;
import com.valmerix.datamodels.UserData;
import com.valmerix.model.BuyTogetherPackage;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.model.PasswordSetResponseModel;
import com.valmerix.model.UserEnrolledData;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The backend's endpoints: each takes the request's form fields. */
public interface ApiService {

    /**
     * A null key or value in the map makes Retrofit throw IllegalArgumentException before sending.
     * Fields go out in the map's iteration order.
     */
    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserData> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * The reply type is fully qualified because MyActivityResponse is not imported.
     */
    @FormUrlEncoded
    @POST("getMyActivity")
    Call<com.valmerix.datamodels.MyActivityResponse> getMyActivity(@FieldMap Map<String, String> params);

    /**
     * Like most write calls here, the reply parses into ApiResponse, whose status and message the
     * group screens read.
     */
    @FormUrlEncoded
    @POST("updateNotificationPermission")
    Call<ApiResponse> updateNotificationPermission(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sendFeedback")
    Call<ApiResponse> sendFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPlans")
    Call<PlanData> getPlans(@FieldMap Map<String, String> params);

    /**
     * A coupon reply converts into CouponData and carries only what that type declares.
     */
    @FormUrlEncoded
    @POST("applyCoupon")
    Call<CouponData> applyCoupon(@FieldMap Map<String, String> params);

    /**
     * createRazorPayOrder and createPayUTransaction share RazorPayOrderData as their reply type,
     * so both fill the same fields.
     */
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

    /**
     * Its reply is read through TransactionStatusModel, the same type as the two calls above.
     */
    @FormUrlEncoded
    @POST("sendContactUsQuery")
    Call<TransactionStatusModel> sendContactUsQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateCourseRating")
    Call<ApiResponse> updateCourseRating(@FieldMap Map<String, String> params);

    /**
     * Unlike the other two rating calls, the reply body converts straight to an Integer instead of
     * a response object.
     */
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

    /**
     * The JSON array becomes an ArrayList with one StreakDay per element; an empty array gives an
     * empty list.
     */
    @FormUrlEncoded
    @POST("getStreakDataForDates")
    Call<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap Map<String, String> params);

    /**
     * CommonResponse sits in this package, so it needs no import.
     */
    @FormUrlEncoded
    @POST("saveStreakData")
    Call<CommonResponse> saveStreakData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLastStreakData")
    Call<LastStreakData> getLastStreakData(@FieldMap Map<String, String> params);

    /**
     * The first Observable here: nothing is sent until subscription, and each new subscription
     * sends the request again. An HTTP failure arrives as onError.
     */
    @FormUrlEncoded
    @POST("getLearningStatsNew")
    Observable<LearningStats> getLearningStatsNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStreakLeaderBoard")
    Call<ArrayList<LeaderboardUser>> getStreakLeaderBoard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecommendations")
    Call<Recommendations> getRecommendations(@FieldMap Map<String, String> params);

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

    /**
     * Sends on subscription, like every Observable method here.
     */
    @FormUrlEncoded
    @POST("generateCode")
    Observable<ApiResponse> generateCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserPhone")
    Call<UserData> updateUserPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserAnalyticsCounts")
    Call<LearningTimeResponse> getUserAnalyticsCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassDetail")
    Call<ClassDetails> getClassDetail(@FieldMap Map<String, String> params);

    /**
     * Its ClassTestDetails reply is the type TestDetailsObserver displays.
     */
    @FormUrlEncoded
    @POST("getClassTestDetails")
    Call<ClassTestDetails> getClassTestDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassCommonTest")
    Call<ArrayList<LeaderboardEntry>> getClassCommonTest(@FieldMap Map<String, String> params);

    /**
     * The elements are GroupMember values despite the endpoint name.
     */
    @FormUrlEncoded
    @POST("getClassTestList")
    Call<ArrayList<GroupMember>> getClassTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassGroupChatHistory")
    Call<ArrayList<ChatMessage>> getClassGroupChatHistory(@FieldMap Map<String, String> params);

    /**
     * Replies arrive as a GroupMemberList, the type LoadMembersCallback publishes to classData.
     */
    @FormUrlEncoded
    @POST("getClassGroupUsers")
    Call<GroupMemberList> getClassGroupUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteClassGroup")
    Call<ApiResponse> deleteClassGroup(@FieldMap Map<String, String> params);

    /**
     * A ResponseResolver of ApiResponse such as LeaveGroupCallback fits this call.
     */
    @FormUrlEncoded
    @POST("leaveClassGroup")
    Call<ApiResponse> leaveClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addAsAdmin")
    Call<ApiResponse> addAsAdmin(@FieldMap Map<String, String> params);

    /**
     * The ApiResponse reply is the type UnblockedObserver checks for status 400.
     */
    @FormUrlEncoded
    @POST("unblockClassGroup")
    Call<ApiResponse> unblockClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeUsersFromClassGroup")
    Call<ApiResponse> removeUsersFromClassGroup(@FieldMap Map<String, String> params);

    /**
     * EditNameClickListener sends token, classId and className here and treats status 400 as
     * refusal.
     */
    @FormUrlEncoded
    @POST("updateClassName")
    Call<ApiResponse> updateClassName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("shareInClassGroup")
    Call<ApiResponse> shareInClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassGroupInvitationLink")
    Call<InvitationLinkResponse> getClassGroupInvitationLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchContent")
    Call<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    /**
     * RecentlyViewedFragment and SavedListFragment send the same fields to this call and the next.
     * Both return the same Content list type, which is what lets one fragment class serve both.
     */
    @FormUrlEncoded
    @POST("getRecentlyViewedContent")
    Call<ArrayList<Content>> getRecentlyViewedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSavedContent")
    Call<ArrayList<Content>> getSavedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSimilarQuestions")
    Call<ArrayList<AnsweredQuestion>> getSimilarQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassQuestionsAsked")
    Call<ArrayList<AnsweredQuestion>> getClassQuestionsAsked(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassQuestionsAnswered")
    Call<ArrayList<AnsweredQuestion>> getClassQuestionsAnswered(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTests")
    Call<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap Map<String, String> params);

    /**
     * Search results arrive as an ArrayList of Test, the type TestResultsUpdater consumes.
     */
    @FormUrlEncoded
    @POST("searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("forumPostAi")
    Call<ForumPostResponse> forumPostAi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSolutionAI")
    Call<ForumPostResponse> getSolutionAI(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateProfile")
    Call<UserData> updateProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("isPasswordSet")
    Call<PasswordSetResponseModel> isPasswordSet(@FieldMap Map<String, String> params);

    /**
     * Returns an Observable rather than a Call, so the request waits for a subscriber.
     */
    @FormUrlEncoded
    @POST("locateMe")
    Observable<CommonResponse> locateMe(@FieldMap Map<String, String> params);

    /**
     * Declared as List, so the converter chooses the list implementation.
     */
    @FormUrlEncoded
    @POST("getUserEnrolledCategory")
    Call<List<UserEnrolledData>> getUserEnrolledCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMyPurchases")
    Call<List<MyPurchaseNew>> getMyPurchases(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getBuyTogetherPackage")
    Call<BuyTogetherPackage> getBuyTogetherPackage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserAnalyticCount")
    Call<UserAnalyticsCount> getUserAnalyticCount(@FieldMap Map<String, String> params);

    /**
     * The reply fills UserProfileAnalysisV2Response, including its nested enrolled data.
     */
    @FormUrlEncoded
    @POST("getCourseStats")
    Call<UserProfileAnalysisV2Response> getCourseStats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseListOfAttemptedTest")
    Observable<ArrayList<Course>> getCourseListOfAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserLevelDetails")
    Observable<LevelDetails> getUserLevelDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSubscriptionDetails")
    Call<SubscriptionDetails> getSubscriptionDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("createWebUrl")
    Call<WebUrlResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("fetchTestResults")
    Call<ArrayList<Test>> fetchTestResults(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkForOneTimeAttempt")
    Call<ApiResponse> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExploreCategories")
    Call<ExploreCategoryResponse> getExploreCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getActiveCourses")
    Observable<CourseListResponse> getActiveCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("joinCourses")
    Call<UserData> joinCourses(@FieldMap Map<String, String> params);

    /**
     * The method name and the path differ. Retrofit sends the path exactly as written, with its
     * capital C and _v1 suffix.
     */
    @FormUrlEncoded
    @POST("ChangeExamWithCatId_v1")
    Call<ApiResponse> changeExamWithCatId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    Call<ApiResponse> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAllIncorrectQuestions")
    Call<ApiResponse> getAllIncorrectQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("markForReview")
    Call<StatusMessage> markForReview(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reportQuestion")
    Call<StatusMessage> reportQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("startQuiz")
    Call<TestData> startQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitTest")
    Call<TestResult> submitTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTestResult")
    Call<TestResult> getTestResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMarkedForReviewQuestions")
    Call<IncorrectQuestionsResponse> getMarkedForReviewQuestions(@FieldMap Map<String, String> params);

    /**
     * Unlike most list calls here, this one returns List rather than ArrayList.
     */
    @FormUrlEncoded
    @POST("getPopularTests")
    Call<List<TestData>> getPopularTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("joinClassGroup")
    Call<ApiResponse> joinClassGroup(@FieldMap Map<String, String> params);

    /**
     * Two search variants with different reply shapes: one object here, a list in the next.
     */
    @FormUrlEncoded
    @POST("searchAllV1")
    Observable<com.valmerix.datamodels.SearchResponse> searchAllV1(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchAllV2")
    Observable<ArrayList<com.valmerix.datamodels.SearchContent>> searchAllV2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("discussContent")
    Call<ApiResponse> discussContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveNotificationClick")
    Call<ApiResponse> saveNotificationClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveAppLink")
    Call<ApiResponse> saveAppLink(@FieldMap Map<String, String> params);

    /**
     * The reply type is fully qualified because CourseSchedule is not imported.
     */
    @FormUrlEncoded
    @POST("updateSchedule")
    Call<com.valmerix.datamodels.CourseSchedule> updateSchedule(@FieldMap Map<String, String> params);

    /**
     * MainRepository runs this with execute(), which blocks the calling thread; Android forbids
     * network I/O on the main thread. Non-2xx replies become an IOException there.
     */
    @FormUrlEncoded
    @POST("saveSharedPreferences")
    Call<ApiResponse> saveSharedPreferences(@FieldMap Map<String, String> params);
}
