/*
 * Groups optional app, device and OS details into one container.
 */
package com.payu.crashlogger.request

internal data class Contexts(
    val app: AppInfo?,
    val device: DeviceInfo?,
    val os: OsInfo?
)
