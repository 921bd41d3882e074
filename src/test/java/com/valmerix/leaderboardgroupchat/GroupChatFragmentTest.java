package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentTest {

    @Before
    public void signIn() throws Exception {
        ClassGroups.signIn();
    }

    @Test
    public void theChatShowsItsPostsAndItsShareSheetOpensThePickers() throws Exception {
        LeaderBoardGroupActivity activity = LeaderBoardGroupActivityTest.open(501);
        GroupChatFragment chat = (GroupChatFragment) activity.pagerAdapter.getItem(1);
        // the first page fits the screen, so the next older one is asked for: it is empty, and its
        // loader row goes again
        ClassGroups.await(() -> chat.chatAdapter.isLoading && chat.messages.get(chat.messages.size() - 1) != null);
        // the post with neither text nor attachment is left out; newest first, as older pages
        // follow below, and the oldest post is the next cursor
        assertEquals(3, chat.chatAdapter.getItemCount());
        assertEquals("Asha Verma", ClassGroups.name(chat.binding.rvGroupChat, 0));
        assertEquals("Ravi Kumar", ClassGroups.name(chat.binding.rvGroupChat, 2));
        assertEquals(1765800000L, chat.lastMessageDateTime);

        chat.binding.llShare.performClick();
        assertEquals(View.VISIBLE, chat.binding.rlShareLayout.getVisibility());
        chat.binding.llTest.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AttachTestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(501, started.getIntExtra("classId", 0));
        assertEquals(View.GONE, chat.binding.rlShareLayout.getVisibility());
    }

    @Test
    public void aGroupWithoutPostsAsksForTheFirstOne() throws Exception {
        LeaderBoardGroupActivity activity = LeaderBoardGroupActivityTest.open(503);
        GroupChatFragment chat = (GroupChatFragment) activity.pagerAdapter.getItem(0);
        ClassGroups.await(() -> chat.binding.firstPost.childView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, chat.binding.firstPost.childView.getVisibility());
        assertEquals(0, chat.chatAdapter.getItemCount());
    }
}
