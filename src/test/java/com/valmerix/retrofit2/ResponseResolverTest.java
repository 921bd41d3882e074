/*
 * Tests that ResponseResolver routes a Retrofit call's outcome to the right callback. A good reply
 * reaches success as a UserData, a refused token reaches failure with the status and the server's
 * message, and an unreachable host reaches failure marked as a network error. getUserInfo sends
 * the request and blocks until one of the two fields is set. Because setBaseUrl changes RestClient
 * for every later call, the base URL is put back after each test.
 */
package com.valmerix.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseResolverTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Set by the success callback; only one of answer and error is expected to be filled per call.
     */
    private UserData answer;
    private APIError error;

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    @After
    public void restoreBaseUrl() {
        RestClient.setBaseUrl(RuntimeEnvironment.getApplication().getString(com.valmerix.R.string.api_base_url));
    }

    private void getUserInfo(String userId, String token) throws Exception {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Each add takes the value first and the parameter name second.
        builder.add("YOUR_API_KEY", "apiKey").add(userId, "userid").add(token, "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(params.getMap())
                .enqueue(new ResponseResolver<UserData>(activity, "GetUserInfo", params.toString()) {
                    @Override
                    public void success(UserData userData) {
                        answer = userData;
                    }

                    @Override
                    public void failure(APIError apiError) {
                        error = apiError;
                    }
                });
        // Waits for either callback, so a test that expects an error does not hang on a missing
        // answer.
        StandInBackend.await(() -> answer != null || error != null);
    }

    @Test
    public void answerReachesSuccessAsTheDataModel() throws Exception {
        getUserInfo("101", "tok-asha-101");
        assertNull(error);
        assertEquals(101L, answer.getUserId());
        assertEquals("Asha Verma", answer.getName());
        assertTrue(answer.hasJoinedCourse());
    }

    @Test
    public void refusalReachesFailureWithTheServersMessage() throws Exception {
        getUserInfo("101", "not-a-token");
        assertNull(answer);
        // The refused token produces status 401 with the server's message; isNetworkError stays
        // false because the server did reply.
        assertEquals(401, error.getStatusCode());
        assertEquals("Your session has expired. Please sign in again.", error.getMessage());
        assertFalse(error.isNetworkError());
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // Points RestClient at port 1 on the loopback address, where the connection is expected to
        // fail before any reply.
        RestClient.setBaseUrl("http://127.0.0.1:1/");
        getUserInfo("101", "tok-asha-101");
        assertTrue(error.isNetworkError());
    }
}
