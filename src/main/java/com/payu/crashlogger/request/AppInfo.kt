/*
 * Holds an app's build, identifier and version, printed with snake_case keys by toString.
 */
package com.payu.crashlogger.request

internal data class AppInfo(
    val appBuild: String,
    val appIdentifier: String?,
    val appVersion: String?
) {
    override fun toString(): String {
        return "App(app_build=$appBuild, app_identifier=$appIdentifier, app_version=$appVersion)"
    }
}
