package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.valmerix.databinding.FragmentMyActivityBinding
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.MyActivityViewModel

/** The older activity tab: its next-page click asks the backend for the next page (ClickDispatcher 7). */
class MyActivityFragment : Fragment() {
    var page = 1
    var userId: String? = null
    var binding: FragmentMyActivityBinding? = null
    var userCacheManager: UserCacheManager? = null
    val viewModelLazy: Lazy<MyActivityViewModel> = lazy {
        androidx.lifecycle.ViewModelProvider(this).get(MyActivityViewModel::class.java)
    }
}
