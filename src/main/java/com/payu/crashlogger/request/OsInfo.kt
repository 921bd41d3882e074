/*
 * Describes an OS build, kernel and version under the fixed name Android.
 */
package com.payu.crashlogger.request

internal data class OsInfo(
    val build: String?,
    val kernelVersion: String?,
    val version: String
) {
    val name = "Android"

    /**
     * name is a body property, so the generated equals ignores it while this hash includes it;
     * null fields hash to 0.
     */
    override fun hashCode(): Int {
        var result = build.hashCode()
        result = 31 * result + kernelVersion.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "Os(build=$build, kernel_version=$kernelVersion, name=$name, version=$version)"
    }
}
