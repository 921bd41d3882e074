package com.valmerix.ui.activities

import com.valmerix.activity.BaseActivity
import com.valmerix.databinding.EditProfileBinding

/** Editing the profile; minimal host for its "view more options" toggle. */
class EditProfileActivityKot : BaseActivity() {
    var binding: EditProfileBinding? = null
    /** True while the extra options are hidden. */
    var isShowMore = true
}
