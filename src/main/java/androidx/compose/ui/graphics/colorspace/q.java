package androidx.compose.ui.graphics.colorspace;

import com.valmerix.adapter.GroupChatAdapter;
import com.valmerix.leaderboardgroupchat.GroupChatFragment;

/** Listeners of the app merged under the name the shrinker gave them; kind picks the action. */
public final class q implements GroupChatAdapter.OnLoadMoreListener {
    private final Object owner;
    private final int kind;

    public q(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        if (kind == 4) {
            ((GroupChatFragment) owner).loadChatHistory();
        }
    }
}
