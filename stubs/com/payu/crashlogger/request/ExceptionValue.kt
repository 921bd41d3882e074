// Stand-in for PayU's crash-logger exception entry (the PayU SDK is not served): the element type
// of the first commit's ExceptionInfo; nothing reads its members.
package com.payu.crashlogger.request

internal class ExceptionValue
