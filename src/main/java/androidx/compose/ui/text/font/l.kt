package androidx.compose.ui.text.font

import android.view.View
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.fragment.MyActivityFragment

/**
 * Holder of an app handler under a shrunk name: kind 3 is the older activity tab's answer to a next
 * page (ClickDispatcher 7), which ends the progress its click showed.
 */
class l(private val owner: Any, private val kind: Int) : (MyActivityResponse?) -> Unit {
    override fun invoke(response: MyActivityResponse?) {
        (owner as MyActivityFragment).binding?.progressBar?.visibility = View.GONE
    }
}
