package com.valmerix.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valmerix.databinding.FragmentMyActivityBinding
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.MyActivityViewModel

/** The user's activity tab: a test's sheet there opens the test's result (ClickActionListener kind 2). */
class MyActivityFragment2 : Fragment() {
    /** The page its next-page click asks for (ViewActionClickListener kind 7). */
    var pageNumber = 1
    var binding: FragmentMyActivityBinding? = null
    var userCacheManager: UserCacheManager? = null
    lateinit var viewModel: MyActivityViewModel

    /** Hands each page the backend sends to the tab's handler. */
    class CallbackObserver(private val handler: (MyActivityResponse?) -> Unit) : Observer<MyActivityResponse?> {
        override fun onChanged(value: MyActivityResponse?) {
            handler(value)
        }
    }
}
