/*
 * Wraps an optional list of exception values, printed as Exception(values=...).
 */
package com.payu.crashlogger.request

internal data class ExceptionInfo(val values: List<ExceptionValue>?) {
    override fun toString(): String {
        return "Exception(values=$values)"
    }
}
