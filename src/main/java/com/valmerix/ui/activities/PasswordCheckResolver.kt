/*
 * Handles the User_IsPasswordSet response from the edit-profile screen: it opens
 * ChangePasswordActivity when a password is already set, otherwise SetPasswordActivity, and it
 * ignores failures.
 */
package com.valmerix.ui.activities

import android.content.Intent
import com.valmerix.activity.ChangePasswordActivity
import com.valmerix.activity.SetPasswordActivity
import com.valmerix.model.PasswordSetResponseModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PasswordCheckResolver(
    val activity: EditProfileActivityKot,
    s: String
) : ResponseResolver<PasswordSetResponseModel>(activity, true, true, "User_IsPasswordSet", s) {

    override fun failure(error: APIError) {
    }

    override fun success(model: PasswordSetResponseModel?) {
        val bool = model?.getPasswordSet()
        // A null model or null flag throws here instead of choosing a screen.
        if (bool!!) {
            activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, SetPasswordActivity::class.java))
        }
    }
}
