/*
 * Builds one parameter map from the API key, the cached token, the group id and the attachment's
 * type, id and title, then enqueues the share call; the response's status decides whether the
 * calling screen stays open.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Posts a doc/video, test or question to a class group's chat. The picker then closes with
 * RESULT_OK, which makes the chat reload.
 */
final class ShareInClass {

    static void share(final Activity activity, int classId, String type, String itemId, String title) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Each add takes the value first and the key second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(classId, "groupId");
        builder.add(type, "attachmentType");
        builder.add(itemId, "attachmentId");
        builder.add(title, "attachmentTitle");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().shareInClassGroup(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(activity, true, true, "Class_Share", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // A 400 status shows the server's message and leaves the screen open; any
                        // other status counts as shared.
                        if (response.getStatus() == 400) {
                            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                });
    }
}
