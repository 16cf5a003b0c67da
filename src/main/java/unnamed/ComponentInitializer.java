/*
 * Registers one high-importance notification channel at startup, named after the app, with the id
 * from default_notification_channel_id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;

/**
 * Creates the default notification channel, which push messages shown while the app is in the
 * background are posted to (Android 8 and later need it to exist).
 */
public final class ComponentInitializer {

    private ComponentInitializer() {
    }

    public static void init(MyApplication application) {
        // Channels exist only from API 26 (O); below it NotificationChannel is absent and nothing
        // is needed. Registering the same id again doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = application.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(
                    application.getString(R.string.default_notification_channel_id),
                    application.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
