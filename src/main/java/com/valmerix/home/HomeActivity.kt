package com.valmerix.home

/** The home screen. */
class HomeActivity : Hilt_HomeActivity()
