package com.valmerix.signin_signup.ui

import com.valmerix.activity.BaseActivity

/** The forgot-password screen: the reset answer's dialog closes it. */
class ForgotPasswordActivity : BaseActivity() {
    /** The answer to a reset-password request made from [activity]. */
    class ResetPasswordCallback(val activity: ForgotPasswordActivity) {
        /** The dialog that tells the answer; its action closes the screen. */
        class DialogListener(val parent: ResetPasswordCallback)
    }
}
