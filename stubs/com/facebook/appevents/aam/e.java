// Stand-in for the Facebook SDK's automatic advanced matching (com.facebook.appevents.aam, the
// SDK's event services are not rebuilt), under its shrunk name: the observer of a screen's text
// fields; a field it is handed is not read.
package com.facebook.appevents.aam;

import android.widget.EditText;

public final class e {
    public void b(EditText field) {
    }
}
