/*
 * Checks that a question marked for review in one test comes back through
 * DynamicPopularTestActivity as a test made of marked questions only. The setup signs in user 102
 * and gives every media item a 300 ms duration in Robolectric's media player. The test marks
 * question index 1 in quiz 501, opens the popular screen and follows its marked-questions button
 * into a new TestActivity.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DynamicPopularTestActivityTest {

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(300, 0));
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUserData(new Gson().fromJson("{\"userId\":102,\"token\":\"tok-ravi-102\"}", UserData.class));
    }

    @Test
    public void questionMarkedInATestReopensAsATestOfMarkedQuestions() throws Exception {
        TestActivity test = Robolectric.buildActivity(TestActivity.class, new Intent().putExtra("quizId", "501")).setup().get();
        // The looper is idled after the adapter exists so the question views are bound before one
        // is clicked.
        StandInBackend.await(() -> test.questionAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        test.questionAdapter.viewsByPosition.get(1).findViewById(R.id.ivMarkFORreview).performClick();
        assertEquals("1", test.questions.get(1).getMarkedForReview());
        // A condition that never holds turns await into a pause of about 1000 ms, leaving time for
        // work started by the tap to finish before the next screen loads.
        StandInBackend.await(() -> false, 1000);

        DynamicPopularTestActivity popular = Robolectric.setupActivity(DynamicPopularTestActivity.class);
        // Two completed loads are awaited before the content is checked.
        StandInBackend.await(() -> popular.loadedCallCount == 2);
        assertEquals(View.VISIBLE, popular.binding.llContent.getVisibility());
        popular.binding.markedQuestionsButton.performClick();
        Intent intent = shadowOf(popular).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());

        TestActivity marked = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        // Only the marked question, id 9002, is expected, shown in silent mode.
        assertEquals(1, marked.questions.size());
        assertEquals("9002", marked.questions.get(0).getQuestionId());
        assertEquals(true, marked.questionAdapter.silentMode);

        popular.binding.ivBack.performClick();
        assertEquals(true, popular.isFinishing());
    }
}
