/*
 * Receives Firebase Cloud Messaging data messages, copies their string fields into a NotifDetail
 * and, unless the message asks for a popup, posts a system notification. onMessageReceived parses
 * the payload and calls dispatchNotification, which reads the IS_LOGGED_IN preference to choose
 * between showLoggedInNotification and showGuestNotification. Each of those maps the typeflag text
 * to a target activity, stores the Intent in the shared intent field, wraps it in a PendingIntent,
 * optionally attaches a picture loaded with Glide, creates the channel and posts the notification.
 * Exceptions raised anywhere on this path are caught in onMessageReceived, so a malformed payload
 * produces no notification.
 */
package com.peltador.homeloan.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.peltador.homeloan.PostLoginDevelop.Download_Documents
import com.peltador.homeloan.PostLoginDevelop.LoanTopUp
import com.peltador.homeloan.PreLoginDevlop.ConnectWithUs
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.ApplyNowActivity
import com.peltador.homeloan.activities.BranchLocatorActivity
import com.peltador.homeloan.activities.EMICalculatorActivity
import com.peltador.homeloan.activities.NewLoanTopUpActivity
import com.peltador.homeloan.activities.NotificationSingleActivity as NotificationActivity
import com.peltador.homeloan.activities.ProductListActivity
import com.peltador.homeloan.activities.ShowRequestsActivity
import com.peltador.homeloan.activities.SplashScreen
import com.peltador.homeloan.gamifications.TotalPointsCount
import com.peltador.homeloan.model.NotifDetail
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder

import java.util.Objects
import java.util.concurrent.ExecutionException

import unnamed.AppConstants
import unnamed.PrefsHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned by whichever show method runs and read right after to build the PendingIntent;
     * every branch replaces it before use, so no Intent carries over from an earlier message.
     */
    lateinit var intent: Intent
    /**
     * Starts at 0 and grows by one per posted notification; it is added to the clock to form the
     * notify id.
     */
    var notificationId = 0//to give a different id to each notification generated
    var currentToken ="";


    /**
     * Absent or empty optional fields fall back to 0, 0L or an empty string, but typeflag has no
     * fallback, so a message without it makes the cast throw and the outer catch drops the
     * message.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification
        val map = remoteMessage.data
        map.isEmpty()
        Objects.toString(remoteMessage.data)
        resetState()
        val notifDetail = NotifDetail()
        val data = remoteMessage.data
        try {

            // Numeric fields must parse: an id of "42" becomes 42, while "4a" throws
            // NumberFormatException and ends handling before any notification.
            notifDetail.setId(
                if (data["id"].isNullOrEmpty())
                    0
                else
                    data["id"].toString().toInt()
            )
            notifDetail.setUserid(
                if (data["userid"].isNullOrEmpty())
                    0
                else
                    data["userid"].toString().toInt()
            )
            // A missing typeflag yields null, and casting null to the non-null String type throws,
            // which the outer catch absorbs.
            notifDetail.setTypeflag(data["typeflag"] as String)

            notifDetail.setImageurl(
                if (data["imageurl"].isNullOrEmpty())
                    ""
                else
                    data["imageurl"].toString()
            )
            notifDetail.setFileurl(
                if (data["fileurl"].isNullOrEmpty())
                    ""
                else
                    data["fileurl"].toString()
            )
            notifDetail.setTitle(
                if (data["title"].isNullOrEmpty())
                    ""
                else
                    data["title"].toString()
            )

            notifDetail.setDiscription(
                if (data["body"].isNullOrEmpty())
                    ""
                else
                    data["body"].toString()
            )

            notifDetail.setLoannos(
                if (data["loannos"].isNullOrEmpty())
                    ""
                else
                    data["loannos"].toString()
            )

            // A separate try so that a missing or non-text showPopup only logs a stack trace and
            // leaves NotifDetail's prior value, instead of aborting the whole message.
            try {

                // toBoolean ignores case, so "TRUE" gives true, while any other text such as "yes"
                // gives false.
                notifDetail.setShowPopup((data["showPopup"] as String).toBoolean())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // sendAt is parsed as Long, so values beyond the Int range are accepted here.
            notifDetail.setSendAt(
                if (data["sendAt"].isNullOrEmpty())
                    0
                else
                    data["sendAt"].toString().toLong()
            )
            Log.e("check","----------------------------  "+notifDetail.getShowPopup())
            // Only messages with showPopup false reach the notification tray; messages with true
            // are parsed and then left without a notification here.
            if (!notifDetail.getShowPopup()){
                dispatchNotification(notifDetail)
            }

        } catch (e: Exception) {
            // Reaching this catch ends handling for the message: nothing is posted and nothing is
            // rethrown to Firebase.
            e.message
        }


        GsonBuilder().create().toJson(data)
        GsonBuilder().create().toJson(notifDetail)

        val data1 = remoteMessage.data
        if (data1.containsKey("source")) {
            if ("webengage" == data1["source"]) {
                // messages from WebEngage get no extra handling here
            }
        }
    }


    override fun onNewToken(token: String) {
        // Only a fixed message is logged; the token value itself is not stored or sent anywhere
        // here.
        logToken(token)
    }

    fun logToken(token: String) {
        Log.e("new", "token refreshed")
    }

    fun resetState() {

    }

    /**
     * Compares typeflag with fixed labels in order and the first match wins; an unmatched label
     * opens NotificationActivity with the whole NotifDetail as the notifdata extra.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun showLoggedInNotification(notifDetail: NotifDetail) {

        if (notifDetail.getTypeflag().equals("Apply for a Top UP Loan")) {

            // Takes the last six characters of loannos, e.g. "HL0012345678" gives "345678"; a
            // value shorter than six characters makes substring throw, which propagates to
            // onMessageReceived and drops the notification.
            var loanNo = notifDetail.getLoannos().substring(notifDetail.getLoannos().length - 6)

            intent = Intent(this, LoanTopUp::class.java)
            intent.putExtra("loan_id", loanNo)
            intent.putExtra("loan_no", notifDetail.getLoannos())
            intent.putExtra("loan_account_no", notifDetail.getLoannos())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (notifDetail.getTypeflag().equals("Peltador Cashback")) {
            intent = Intent(this, TotalPointsCount::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        else if (notifDetail.getTypeflag().equals("Pay Dues")) {

            // Same six-character rule as the top-up branch; here the full number goes under "loan"
            // rather than "loan_no".
            val loanNo = notifDetail.getLoannos().substring(notifDetail.getLoannos().length - 6)

            intent = Intent(applicationContext, ShowRequestsActivity::class.java)
            intent.putExtra("loan_id", loanNo)
            intent.putExtra("loan", notifDetail.getLoannos())
            intent.putExtra("loan_account_no", notifDetail.getLoannos())
            intent.putExtra("activity_type", "payMissing")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        }
        else if (notifDetail.getTypeflag().contains("Refer")) {
            // Reached by any typeflag that merely contains "Refer", because this test uses
            // contains rather than equals, but only after the earlier exact labels have failed to
            // match.
            intent = Intent(this, ApplyNowActivity::class.java)
            intent.putExtra(AppConstants.loanPosition, -1)
            intent.putExtra(AppConstants.loanTypePosition, 3)
            intent.putExtra("APP_Status", "")
            Log.e("Type", "Saathi3")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)


        } else if (notifDetail.getTypeflag().equals("Peltador Plus")) {
            intent = Intent(this, NewLoanTopUpActivity::class.java)
            intent.putExtra("loan_number", notifDetail.getLoannos())
            intent.putExtra("notifdata", notifDetail)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        else if (notifDetail.getTypeflag().equals("Download Documents")) {
            // Needs loannos of at least six characters, as in the top-up branch.
            var loanNo = notifDetail.getLoannos().substring(notifDetail.getLoannos().length - 6)

            intent = Intent(this, Download_Documents::class.java)
            intent.putExtra("loan_id", loanNo)
            intent.putExtra("loan_no", notifDetail.getLoannos())
            intent.putExtra("loan_account_no", notifDetail.getLoannos())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        else {
            intent = Intent(this, NotificationActivity::class.java)
            intent.putExtra("notifdata",notifDetail)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }



        // The millisecond clock, truncated to Int, serves as request code so each notification
        // gets its own PendingIntent and FLAG_UPDATE_CURRENT does not overwrite the extras of an
        // earlier one; from Android 12 a mutability flag must be given explicitly.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

            } else {
                PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent,PendingIntent.FLAG_UPDATE_CURRENT)
            }

        // The same channel id is used by the builder and by the channel created below, so the
        // notification is posted to that channel.
        val channelId = this.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notifDetail.getTitle())
            .setContentText(notifDetail.getDiscription())
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)


        // Glide's get() blocks until the bitmap is loaded; a failed load throws
        // ExecutionException, which reaches the catch in onMessageReceived and no notification is
        // posted.
        if (!notifDetail.getImageurl().isNullOrEmpty())
        Glide.with(this)
            .asBitmap()
            .load(notifDetail.getImageurl())
            .submit()
            .get()?.let {
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))

            }




        // The channel is created on every call before notify; creating a channel whose id already
        // exists does not add a second one.
        val notificationManager = this
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.


        val channel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)


        // Ids combine the clock with a per-instance counter, so notifications posted by different
        // service instances do not replace each other.
        notificationManager.notify((System.currentTimeMillis() + notificationId++).toInt(), notificationBuilder.build())
    }

    /**
     * Same flow as the logged-in variant but with guest labels; unmatched labels open SplashScreen
     * and pass only the loan number.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun showGuestNotification(notifDetail: NotifDetail) {


        if (notifDetail.getTypeflag().equals("Apply for Loan")) {
            intent = Intent(this, ApplyNowActivity::class.java)
            intent.putExtra(AppConstants.loanPosition, -1)
            intent.putExtra(AppConstants.loanTypePosition, 2)
            intent.putExtra("APP_Status", "")
            Log.e("Type", "Saathi2")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        } else if (notifDetail.getTypeflag().equals("Loan Product")) {
            intent = Intent(this, ProductListActivity::class.java)
            intent.putExtra("openType", 2)
            intent.putExtra("notifdata", notifDetail)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (notifDetail.getTypeflag().equals(
                "EMI Calculator")
        ) {
            intent = Intent(this, EMICalculatorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (notifDetail.getTypeflag().equals(
                "Branch Locator")
        ) {
            intent = Intent(this, BranchLocatorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (notifDetail.getTypeflag().equals(
                "Connect With Us")
        ) {
            intent = Intent(this, ConnectWithUs::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            // The fallback for every unrecognised guest typeflag.
            intent = Intent(this, SplashScreen::class.java)
            intent.putExtra("loan_account_no", notifDetail.getLoannos())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Identical PendingIntent rules to the logged-in path: clock-based request code, with an
        // explicit mutability flag from Android 12.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent,PendingIntent.FLAG_UPDATE_CURRENT)
        }


        val channelId = this.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notifDetail.getTitle())
            .setContentText(notifDetail.getDiscription())
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)


        // Blocks on the image load exactly as in the logged-in path, with the same failure
        // outcome.
        if (!notifDetail.getImageurl().isNullOrEmpty())
            Glide.with(this)
            .asBitmap()
            .load(notifDetail.getImageurl())
            .submit()
            .get()?.let {
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))

            }
        val notificationManager = this
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId, "Channel human readable title",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        // toInt keeps only the low 32 bits of the millisecond sum, so the id can be negative, and
        // two posts in the same millisecond from fresh instances can collide.
        notificationManager.notify((System.currentTimeMillis() + notificationId++).toInt(), notificationBuilder.build())
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun dispatchNotification(notifDetail: NotifDetail) {
        // Login state is read from the preference on every message, so the chosen variant follows
        // the current session rather than the state at service start.
        if (PrefsHelper.getBooleanOrDefault(
                "IS_LOGGED_IN",
                false
            )
        ) {
            // The integer under EMAIL is incremented once per logged-in notification, before the
            // notification is built, so it rises even if building later throws.
            PrefsHelper.putInt("EMAIL", PrefsHelper.getInt("EMAIL") + 1)
            showLoggedInNotification(notifDetail)

        } else {
            showGuestNotification(notifDetail)
        }
    }

    companion object


}
