package com.valmerix.util

/** The full-screen popups of the home screen, one of which may be showing at a time. */
enum class AdHelper {
    INFINITY,
    SEVEN_DAY_CHALLENGE,
}
