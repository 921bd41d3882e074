package com.valmerix.activity

/** The phone-number entry screen that the profile's verify opens for a result (request code 8751). */
class PhoneInputActivity : BaseActivity()
