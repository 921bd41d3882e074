/*
 * Two static helpers: one sets line spacing on a StaticLayout builder, the other parses a raw SMS
 * PDU with a given format.
 */
package androidx.compose.ui.text.android;

import android.telephony.SmsMessage;
import android.text.StaticLayout;

public final class p {

    public static void c(
            StaticLayout.Builder builder, float lineSpacingMultiplier, float lineSpacingExtra) {
        builder.setLineSpacing(lineSpacingMultiplier, lineSpacingExtra);
    }

    /**
     * The format comes first here but second in the platform call.
     */
    public static SmsMessage b(String format, byte[] pdu){

        return SmsMessage.createFromPdu(pdu, format);
    }
}
