package com.valmerix.ui.activities

import com.valmerix.activity.BaseActivity

/** The user's purchases. */
class MyPurchasesActivityK : BaseActivity()
