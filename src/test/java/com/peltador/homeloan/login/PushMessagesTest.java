package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.EMICalculatorActivity;
import com.peltador.homeloan.activities.NotificationSingleActivity;
import com.peltador.homeloan.notifications.MyFirebaseMessagingService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.PrefsHelper;

/** Push messages as Firebase delivers them: the notification posted and the screen it opens. */
public class PushMessagesTest extends AppTest {

    /**
     * Delivers a data message to the app's messaging service as Firebase does (a MESSAGING_EVENT
     * intent whose extras are the message) and waits until the service has handled it: the
     * notification it posted, or null.
     */
    static Notification push(Map<String, String> message) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.forEach(intent::putExtra);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) Phone.app().getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> before = notifications.getAllNotifications();
        Service service = Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).get();
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        return notifications.getAllNotifications().stream().filter(n -> !before.contains(n)).findFirst().orElse(null);
    }

    /** What a tap on the notification starts, which must be the given screen. */
    static Intent tap(Notification notification, Class<?> screen) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void anOfferOpensItsPageTheEmiCalculatorMessageTheCalculatorAndAMessageWithoutATypePostsNothing() {
        HomeTest.loggedIn(RAVI);
        Notification offer = push(Map.of("typeflag", "Festive Offer", "title", "Festive offer", "body", "Zero processing fee"));
        assertEquals("Festive offer", shadowOf(offer).getContentTitle().toString());
        View page = open(NotificationSingleActivity.class, tap(offer, NotificationSingleActivity.class)).getWindow().getDecorView();
        assertEquals("Festive offer", text(page, R.id.title));
        assertEquals("Festive Offer", text(page, R.id.action_button));
        // The home marks the message unread, also after it has stored the customer's details
        HomeTest.home(RAVI);
        waitUntil(() -> !PrefsHelper.getString("CUSTOMER_NAME").isEmpty());
        assertTrue(HomeTest.shown(HomeTest.home(RAVI), R.id.cart_badge));

        PrefsHelper.putBoolean("IS_LOGGED_IN", false);
        Notification emi = push(Map.of("typeflag", "EMI Calculator", "title", "Plan your EMI", "body", "Work out your EMI"));
        assertEquals("Work out your EMI", shadowOf(emi).getContentText().toString());
        View calculator = open(EMICalculatorActivity.class, tap(emi, EMICalculatorActivity.class)).getWindow().getDecorView();
        assertEquals(string(R.string.emi_calculator_title), text(calculator, R.id.header_title));

        assertNull(push(Map.of("title", "No type", "body", "Nothing to route")));
    }
}
