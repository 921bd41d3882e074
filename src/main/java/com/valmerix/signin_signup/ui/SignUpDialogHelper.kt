package com.valmerix.signin_signup.ui

import android.app.Activity

/** The sign-up dialog's helper; its callers read only the activity that shows the dialog. */
class SignUpDialogHelper(val activity: Activity)
