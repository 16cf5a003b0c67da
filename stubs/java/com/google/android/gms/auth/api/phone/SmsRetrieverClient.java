// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Play services
// auth-api-phone). It listens to the device's incoming SMS (Telephony SMS_RECEIVED) for up to five
// minutes. The first message that carries a one-time code (4 to 10 letters or digits with at
// least one digit) from the given sender, if one is given, ends the wait: the app then gets the
// SMS_RETRIEVED broadcast with a SUCCESS status and either the message (retriever) or a consent
// intent (user consent). Play services' own check of the app's hash in retriever messages needs
// the signing certificate and is not made here. After five minutes the broadcast carries TIMEOUT.
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.regex.Pattern;

public class SmsRetrieverClient {
    /** The consent intent's action; whoever answers it returns EXTRA_SMS_MESSAGE with RESULT_OK. */
    static final String ACTION_USER_CONSENT = "com.google.android.gms.auth.api.phone.USER_CONSENT";
    private static final long TIMEOUT_MS = 5 * 60 * 1000L;
    private static final Pattern ONE_TIME_CODE = Pattern.compile("(?<![A-Za-z0-9])(?=[A-Za-z]*[0-9])[A-Za-z0-9]{4,10}(?![A-Za-z0-9])");

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> startSmsRetriever() {
        return listen(null, false);
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return listen(senderPhoneNumber, true);
    }

    private Task<Void> listen(String sender, boolean consent) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        BroadcastReceiver smsReceiver = new BroadcastReceiver() {
            private final Runnable timeout = () -> finish(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                    .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));

            {
                mainHandler.postDelayed(timeout, TIMEOUT_MS);
            }

            @Override
            public void onReceive(Context ctx, Intent intent) {
                SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                if (parts == null || parts.length == 0) {
                    return;
                }
                if (sender != null && !PhoneNumberUtils.compare(sender, parts[0].getOriginatingAddress())) {
                    return;
                }
                StringBuilder message = new StringBuilder();
                for (SmsMessage part : parts) {
                    message.append(part.getMessageBody());
                }
                if (!ONE_TIME_CODE.matcher(message).find()) {
                    return;
                }
                Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
                if (consent) {
                    retrieved.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent(ACTION_USER_CONSENT)
                            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message.toString()));
                } else {
                    retrieved.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message.toString());
                }
                mainHandler.removeCallbacks(timeout);
                finish(retrieved);
            }

            private void finish(Intent retrieved) {
                context.unregisterReceiver(this);
                context.sendBroadcast(retrieved.setPackage(context.getPackageName()), SmsRetriever.SEND_PERMISSION);
            }
        };
        // The SMS_RECEIVED broadcast reaches only apps that hold RECEIVE_SMS, so without that
        // permission no message arrives and the wait ends in TIMEOUT; Play services' retriever
        // needs no SMS permission.
        ContextCompat.registerReceiver(context, smsReceiver,
                new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), ContextCompat.RECEIVER_EXPORTED);
        TaskCompletionSource<Void> started = new TaskCompletionSource<>();
        started.setResult(null);
        return started.getTask();
    }
}
