/*
 * Reads incoming SMS messages and keeps those whose sender address contains a fixed substring. For
 * each of those, it sends the first six-digit run in the body as an in-app local broadcast with
 * action otp and extra message.
 */
package com.peltador.homeloan.otpservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle data = intent.getExtras();
        // The empty alternative in (|^) always matches, so the pattern finds the first six
        // consecutive digits anywhere. For "code 1234567", group(0) is "123456".
        Pattern p = Pattern.compile("(|^)\\d{6}");
        if (data != null) {
            Object[] pdus = (Object[]) data.get("pdus");

            SmsMessage[] smsMsg = new SmsMessage[pdus.length];
            // Each PDU is parsed and checked separately, so a multi-part message can send several
            // broadcasts, and a code split across parts is not found.
            for (int i = 0; i < smsMsg.length; i++) {
                smsMsg[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                String body = smsMsg[i].getMessageBody();
                String serviceProvider = smsMsg[i].getOriginatingAddress();

                if (serviceProvider.contains("AAVASM")) {

                    final Intent broadcastReceiverIntent = new Intent("otp");
                    if (body!=null) {
                        Matcher m = p.matcher(body);
                        if (m.find()) {
                            broadcastReceiverIntent.putExtra("message",m.group(0));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastReceiverIntent);
                        }
                    }
                }
            }
        }
    }

}
