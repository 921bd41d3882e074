// Stand-in for the Facebook SDK's on-device processing manager (not rebuilt), under its shrunk name.
package com.facebook.appevents.ondeviceprocessing;

public final class b {
}
