package androidx.compose.foundation

import android.view.View
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.fragment.MyActivityFragment2

/**
 * Holder of an app handler under a shrunk name: kind 2 is the activity tab's answer to a next page
 * (ViewActionClickListener kind 7), which ends the progress its click showed.
 */
class d0(private val owner: Any, private val kind: Int) : (MyActivityResponse?) -> Unit {
    override fun invoke(response: MyActivityResponse?) {
        (owner as MyActivityFragment2).binding?.progressBar?.visibility = View.GONE
    }
}
