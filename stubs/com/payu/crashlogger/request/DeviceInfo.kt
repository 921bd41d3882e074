// Stand-in for PayU's crash-logger device model (the PayU SDK is not served): the type that the
// first commit's Contexts holds; nothing reads its members.
package com.payu.crashlogger.request

internal class DeviceInfo
