/*
 * Narrows incoming broadcasts to SMS retriever results and turns each into at most one callback
 * call. The owner must set callback before the broadcast arrives, or the broadcast is dropped. A
 * success status forwards the consent intent, a timeout calls onTimeout, and any other status or
 * missing extra produces no call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS retriever's SMS_RETRIEVED broadcast and hands it to the screen's callback: on
 * success the user-consent intent (which the screen starts to read the message), on timeout nothing.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Public and mutable so the owning screen can assign or clear it; while it is null, onReceive
     * ignores everything.
     */
    public SmsReceiverCallback callback;

    public interface SmsReceiverCallback {
        void onSmsReceived(Intent intent);

        void onTimeout();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null || callback == null) {
            return;
        }
        // extras.get returns Object, hence the cast to Status; a broadcast without a status is
        // ignored.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            // A success that carries no consent intent ends without any callback.
            if (consentIntent != null) {
                callback.onSmsReceived(consentIntent);
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            callback.onTimeout();
        }
    }
}
