/*
 * Clears the session values through PrefsHelper, then starts the landing screen in a cleared task
 * and finishes the calling activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen

/**
 * Ends the customer's session: the tokens and the logged-in flag go, and the landing screen
 * replaces every open screen. Used on logout and when the server says the session is over (405).
 */
class SessionHandler {
    companion object {
        fun logout(activity: Activity) {
            PrefsHelper.putBoolean("IS_LOGGED_IN", false)
            PrefsHelper.remove("AUTH_TOKEN")
            PrefsHelper.remove("REFRESH_TOKEN")
            val intent = Intent(activity, MainLandingScreen::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK. It removes the caller's whole
            // task, so Back cannot return to a logged-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
