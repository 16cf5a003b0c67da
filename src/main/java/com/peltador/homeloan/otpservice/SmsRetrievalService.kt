/*
 * Polls a backend to confirm that the phone number saved in preferences has been verified, and
 * reports the outcome to the user. Each start command begins a chain of checks that runs on an IO
 * coroutine, waits three seconds, reads the saved PhoneDetail and enqueues a Retrofit checkSms
 * call. A failed request or a non-200 reply bumps retryCount and starts the next check, until the
 * tenth failure ends the chain with a failure result. The result step marks the number verified or
 * deletes it, shows a toast, posts a notification on success and stops the service.
 */
package com.peltador.homeloan.otpservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.core.app.JobIntentService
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

class SmsRetrievalService : JobIntentService() {
    /**
     * Counts failed checks in the current chain; it is the only state carried between attempts and
     * is reset to 0 when the cap is reached.
     */
    var retryCount = 0
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleWork(@NonNull intent: Intent) {
        Log.e("handle work","handleWork")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startVerificationCheck()
        // Each start command begins its own polling chain, and the system will not recreate the
        // service after killing it.
        return START_NOT_STICKY
    }

    private fun startVerificationCheck() {
        // A retry is a fresh call to this method from a Retrofit callback, not a loop. Starting at
        // 0, ten failed requests raise retryCount to 10, so the eleventh call sends nothing and
        // reports failure.
        CoroutineScope(Dispatchers.IO).launch {
            // give up after 10 failed checks
            if (retryCount == 10) {
                retryCount = 0
                withContext(Dispatchers.Main) {
                    showVerificationResult(false)
                }
                return@launch
            }
            Log.e("sms Service","started -----sms")
            // With the three-second wait before every request, a chain of ten failures spends at
            // least 30 seconds just waiting.
            delay(3000)
            if (AppUtils.isNetworkAvailable(this@SmsRetrievalService)) {
                Log.e("sms Service","delay completed -----sms")
                if (PrefsHelper.getObject(AppConstants.PHONE_DETAIL, PhoneDetail::class.java) != null) {


                    // Read a second time so the non-null check above allows the cast.
                    val phoneDetail =
                        PrefsHelper.getObject(AppConstants.PHONE_DETAIL, PhoneDetail::class.java) as PhoneDetail

                    // The country code 91 is prefixed to the stored number, and the non-null
                    // assertion throws if the API service was never created.
                    var loginCall = MyApplication.mainApiService!!.checkSms(
                        "91"+phoneDetail.phoneNumber, phoneDetail.uniqueCode
                    )
                    try {

                        // Builds the URL and the JSON only for the log; any exception is caught so
                        // the request below is still sent.
                        val url = loginCall.request().url.toUri()
                        val gson = Gson()

                        val json = gson.toJson(phoneDetail)
                        Log.e("request login", "->$url  $json")


                    } catch (e: Exception) {
                        Log.e("error ", "-> ${e.message}")
                    }
                    // The call runs asynchronously, so this coroutine ends at once and the
                    // callbacks decide whether another attempt is made.
                    loginCall.enqueue(object : Callback<Data<Any>> {

                        override fun onFailure(call: Call<Data<Any>>, t: Throwable) {
                            retryCount++
                            startVerificationCheck()
                        }

                        override fun onResponse(
                            call: Call<Data<Any>>, response: Response<Data<Any>>
                        ) {
                            // Success needs a 2xx status, a non-null body and a body code of 200;
                            // every other outcome counts as one failed attempt.
                            if (response.isSuccessful && response.body() != null) {
                                Log.e("Check sum response",Gson().toJson(response.body()))

                                if (response.body()!!.code == 200) {
                                    showVerificationResult(true)
                                } else {
                                    retryCount++
                                    startVerificationCheck()
                                }
                            } else {
                                retryCount++
                                startVerificationCheck()
                            }
                        }

                    })


                } else {
                    // With no saved phone detail the chain ends here: no retry is scheduled and
                    // the counter is left unchanged.
                    withContext(Dispatchers.Main) {
                        AppUtils.showToast(
                            baseContext, "Something went wrong, Please try again"
                        )
                    }
                }
            } else {

                // Without a network the chain also ends, with no retry and no increment.
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(baseContext, "Internet not available")
                }

            }

        }
    }


    /**
     * Acts on the final outcome: true marks the saved number verified and notifies the user, while
     * false deletes it, so a later check finds nothing to send.
     */
    private fun showVerificationResult(result: Boolean) {


        Log.e("callActivity", "-----<<$result")


        if (result) {
            // Assumes the detail is still saved, as it was when the check was sent.
            val phoneDetail = PrefsHelper.getObject(AppConstants.PHONE_DETAIL, PhoneDetail::class.java) as PhoneDetail
            phoneDetail.verified = 1
            PrefsHelper.putObject(AppConstants.PHONE_DETAIL, phoneDetail)
            Toast.makeText(this, R.string.notification_toast_message, Toast.LENGTH_LONG).show()
            createNotification(result)
        } else {
            Toast.makeText(this, R.string.unable_to_verify_number, Toast.LENGTH_LONG).show()
            PrefsHelper.remove(AppConstants.PHONE_DETAIL)
        }
        // Runs after either outcome, so each finished chain stops the service.
        stopSelf()


    }

    /**
     * Returns the channel id it was given; below API 26 no channel is needed, so it returns at
     * once.
     */
    fun createNotificationChannel3(channelId: String, channelName: String): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return channelId
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelId



    }

    private fun createNotification(result: Boolean) {
        var channelId: String
        val pendingIntent: PendingIntent
        val  sdkv31: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        channelId = createNotificationChannel3("my_service_peltador", "My Background Service")
        val notificationIntent = Intent(this, SplashScreen::class.java)
        // Tells SplashScreen the outcome through the mystatus extra, which is "good" or "bad".
        notificationIntent.putExtra("mystatus", if (result) "good" else "bad")
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with the same target and extras yields the same PendingIntent on each
        // run.
        pendingIntent = if (sdkv31) {
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }


        // The full-screen intent and the action button both launch SplashScreen through the same
        // PendingIntent.
        var notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo2).setContentTitle(applicationContext.resources.getString(R.string.open_peltador)) .setContentText(applicationContext.resources.getString(R.string.notification_message))
             .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(pendingIntent, true)//to open activity
            .setAutoCancel(true)
            .addAction(
                R.drawable.logo2,
                "Open Peltador Loans", pendingIntent );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // The notification dismisses itself after 60000 ms.
            notification.setTimeoutAfter(60000); //60 seconds or 1 min


        val notification1 = notification.build()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,"My Background Service",NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        // Uses a fixed id, so a newer notification from this service replaces an earlier one.
        notificationManager.notify(AppConstants.NOTIFICATION_ID, notification1)


    }

}
