/*
 * Runs as a foreground service that asks a server to confirm the phone number stored in
 * preferences, then reports the outcome to the app and stops itself. onCreate creates a
 * notification channel and enters the foreground. Each onStartCommand starts a chain in
 * startVerification: it waits three seconds, calls checkSms with the stored PhoneDetail, and after
 * a failed or non-200 reply calls itself again with retryCount raised. The shared retryCount ends
 * the chain at 10 failures. showResult then marks the stored detail verified or removes it, tells
 * the user, and calls stopSelf.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.SplashScreen
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.Data
import com.peltador.homeloan.model.PhoneDetail
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstants
import unnamed.AppUtils
import unnamed.PrefsHelper

class SimVerification : Service() {

    /**
     * Counts failed attempts across the recursive startVerification calls; it is reset to zero
     * only when the limit of 10 is reached, not after a success.
     */
    var retryCount = 0

    /**
     * Returning null means clients cannot bind, so the service is driven only by start requests.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        createForegroundChannel()
        // This must come after createForegroundChannel, because the notification names the
        // "ForegroundServiceChannel" channel created just before; 123 is the id of that foreground
        // notification.
        startForeground(123, buildForegroundNotification())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //Start Task

        startVerification()
        // With START_NOT_STICKY, a service killed by the system is not recreated, so an
        // interrupted verification is not resumed.
        return START_NOT_STICKY

    }


    // Polls the server for the SIM check result, giving up after 10 failed attempts
    private fun startVerification() {
        // Each call creates a new IO scope that nothing cancels; the chain of attempts ends only
        // through showResult, a stop, or a success.
        val tt = CoroutineScope(Dispatchers.IO)
        tt.launch {
            // The check runs before the delay, so once ten attempts have failed, the next call
            // reports failure at once without another request.
            if (retryCount == 10) {
                retryCount = 0

                // showResult shows Toasts and posts notifications, so it is switched to the main
                // thread.
                withContext(Dispatchers.Main) {
                    showResult(false)
                    (applicationContext as MyApplication).smsVerificationAction.onVerificationFailure()
                }
                  return@launch
            }

            Log.e( "sms Service", "started -----sms")
            // Every attempt waits three seconds first, so ten failed attempts take at least about
            // thirty seconds plus network time.
            delay(3000)
            if (AppUtils.isNetworkAvailable(this@SimVerification)) {
                Log.e( "sms Service", "delay completed -----sms")

                // The object is read twice; this null check is what makes the cast on the second
                // read succeed.
                if (PrefsHelper.getObject(AppConstants.phoneDetailKey, PhoneDetail::class.java) != null) {
                    val phoneDetail = PrefsHelper.getObject(
                        AppConstants.phoneDetailKey,
                        PhoneDetail::class.java
                    ) as PhoneDetail

                    // The country prefix "91" is put before the stored number; mainApiService must
                    // already be set, or the !! throws.
                    val call = MyApplication.mainApiService!!.checkSms(
                        "91" + phoneDetail.phoneNumber,
                        phoneDetail.uniqueCode
                    )
                    // This block only logs the request path, and an error here does not stop the
                    // request below.
                    try {
                        val url = call.request().url.toUri()

                        Log.e("request login", "->" + url.path)
                    } catch (e: Exception) {

                        Log.e("error ", "-> " + e.message)
                    }


                    // enqueue runs this callback after the coroutine has finished, so each retry
                    // starts a new coroutine through recursion rather than a loop.
                    call.enqueue(object : Callback<Data<Any>> {
                        override fun onFailure(call: Call<Data<Any>>, t: Throwable) {
                            // A network error counts as a failed attempt, the same as a bad
                            // response.
                            retryCount++
                            startVerification()
                        }

                        override fun onResponse(call: Call<Data<Any>>, response: Response<Data<Any>>) {

                            if (response.isSuccessful && response.body() != null) {

                                Log.e("Check sum response", Gson().toJson(response.body()))
                                val checkSmsValue = response.body()!!

                                // Only a body code of 200 counts as success; an HTTP success
                                // carrying any other code is retried.
                                if (checkSmsValue.code == 200) {
                                    showResult(true)
                                    (applicationContext as MyApplication).smsVerificationAction.onVerificationSuccess()
                                    // After a success, both the first-time and second-time flags
                                    // are set to false.
                                    PrefsHelper.putBoolean(AppConstants.isFirstTimeKey, false)
                                    PrefsHelper.putBoolean(AppConstants.isSecondTimeKey, false)
                                } else {
                                    retryCount++
                                    startVerification()
                                }
                            } else {
                                retryCount++
                                startVerification()
                            }
                        }
                    })
                } else {

                    // When no phone detail is stored, a toast is shown and no further attempt is
                    // made.
                    withContext(Dispatchers.Main)
                    {
                        AppUtils.showToast(
                            baseContext,
                            "Something went wrong, Please try again"
                        )
                    }
                }
            } else {
                     withContext(Dispatchers.Main)
                    {
                        AppUtils.showToast(
                            baseContext,
                            "Internet not available"
                        )
                    }

                // With no network, the stored detail is removed and the service stops without
                // calling either verification callback.
                PrefsHelper.remove(AppConstants.phoneDetailKey)
                stopSelf()
            }


        }
    }

    /**
     * On success, the stored detail is marked verified and a high-priority notification that opens
     * SplashScreen is posted. On failure, the stored detail is removed. Both paths end with
     * stopSelf.
     */
    private fun showResult(result: Boolean) {

        Log.e("callActivity", "-----<<$result")
        if(result){
            // The detail is read again, verified is set to 1, and it is written back so later
            // reads see it as verified.
            val phoneDetail = PrefsHelper.getObject(
                AppConstants.phoneDetailKey,
                PhoneDetail::class.java
            ) as PhoneDetail
          phoneDetail?.verified=1
            PrefsHelper.putObject(AppConstants.phoneDetailKey,phoneDetail)

            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            Toast.makeText(
                this@SimVerification,
                R.string.notification_toast_message,
                Toast.LENGTH_LONG
            ).show()

            // Creates the high-importance channel that the notification is posted on. Creating it
            // again at the same id later leaves its importance as first set.
            val channelId =createNotificationChannel2("my_service_peltador", "My Background Service")
            val openAppIntent = Intent(this@SimVerification, SplashScreen::class.java)
             // This code runs only when result is true, so the extra is always "good".
             openAppIntent.putExtra("mystatus", if(result) "good" else "bad")
            openAppIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            var pendingIntent: PendingIntent?=null
         // On Android 12 (S) and above the PendingIntent is created mutable; below that it is
         // immutable.
         pendingIntent=   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             PendingIntent.getActivity(
                 this@SimVerification,
                 0,
                 openAppIntent,
                 PendingIntent.FLAG_MUTABLE)
             }
                else
                 PendingIntent.getActivity(
                 this@SimVerification,
                 0,
                 openAppIntent,
                 PendingIntent.FLAG_IMMUTABLE)

            // The full-screen intent, call category and high priority make the notification
            // prominent; it clears itself when tapped and is removed after 60000 ms, one minute.
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo2)
                .setContentTitle(applicationContext.resources.getString(R.string.open_peltador))
                .setContentText(applicationContext.resources.getString(R.string.notification_message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true)
                .addAction(R.drawable.logo2, "Open Peltador Loans", pendingIntent)
                .setTimeoutAfter(60000)

            val notification = notificationBuilder.build()

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelName = "My Background Service"
            val chan = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(chan)

            // Posting with the fixed id from AppConstants replaces any earlier notification that
            // has the same id.
            notificationManager.notify(AppConstants.notificationId, notification)

        }else{
            Toast.makeText(
                this@SimVerification,
                R.string.unable_to_verify_number,
                Toast.LENGTH_LONG
            ).show()
            // Removing the detail means a number must be stored again before the next verification
            // can send a request.
            PrefsHelper.remove(AppConstants.phoneDetailKey)
        }
        // Both branches stop the service here.
        stopSelf()

    }

    private fun buildForegroundNotification(): Notification {
        val channelId = "ForegroundServiceChannel"
        // The channel id must match the one in createForegroundChannel, which onCreate creates
        // before this notification is used.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Sim Verification")
            .setContentText("Please wait your sim verification is in progress. We'll notify you as soon as the process is completed.")
            .setSmallIcon(R.drawable.logo2)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        return notificationBuilder.build()
    }
    /**
     * Creates a high-importance channel with a blue light and private lockscreen visibility, then
     * returns the id so the caller can build a notification on it.
     */
    fun createNotificationChannel2(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Must run before startForeground in onCreate, so that the foreground notification's channel
     * exists.
     */
    private fun createForegroundChannel() {
        val channelId = "ForegroundServiceChannel"
        val channelName = "Customer Service Channel"
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(notificationChannel)
    }

    companion object

}
