// Stand-in for a widget of PayU's checkout UI (com.payu.payuui), a billing service that is not
// rebuilt; the app only holds one.
package com.payu.payuui.Widget;

public class a {
}
