/*
 * Covers the daily reminder and a few small screens. The alarm receiver posts nothing while the
 * home screen is running and posts a notification once it has been stopped; that notification
 * leads back through AlarmNotification to the splash screen. The other tests check the about
 * screen, two screens opened from outside the app, and DatabaseHelper1's translation and chat
 * tables.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.AlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ReminderAndSmallScreensTest extends AppCase {

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void reminderIsPostedOnlyWhileTheAppIsNotRunningAndOpensTheSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setup() leaves the home screen resumed; the receiver must see this and post nothing.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());

        // After pause and stop, the same broadcast posts the reminder on the stt_channel channel
        // under Constants.Notif_Id.
        home.pause().stop();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertNotNull(notifications().getNotificationChannel("stt_channel"));
        Notification reminder = shadowOf(notifications()).getNotification(Constants.Notif_Id);
        assertEquals(Constants.NotifTitle, shadowOf(reminder).getContentTitle().toString());
        // The tap intent is read out of the PendingIntent and then started directly, as the system
        // would do on a tap.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AlarmNotification.class.getName(), target(tap));

        // AlarmNotification forwards the tap: it starts the splash screen with FROM_NOTIF set and
        // finishes itself.
        AlarmNotification opened = (AlarmNotification) open(tap);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), target(splash));
        assertTrue(splash.getBooleanExtra("FROM_NOTIF", false));
        assertTrue(opened.isFinishing());
    }

    @Test
    public void aboutFromTheDrawerShowsNameAndVersion() throws Exception {
        MainActivity home = start(MainActivity.class);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_about));
        AboutActivity about = (AboutActivity) open(nextStarted());
        assertEquals(about.getString(R.string.app_name), ((Toolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Version 1.2", ((TextView) about.findViewById(R.id.text_view)).getText().toString());
    }

    @Test
    public void hostStartedScreensOpenAndPushNotificationLeavesWhenPaused() {
        Context app = RuntimeEnvironment.getApplication();
        // A VIEW intent carrying a link, of the kind another app sends, must leave WithInApp open.
        WithInApp withInApp = start(WithInApp.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/"))
                .setClass(app, WithInApp.class));
        assertFalse(withInApp.isFinishing());

        // PushNotification stays open while it is in front, but finishes itself as soon as it is
        // paused.
        ActivityController<PushNotification> push = Robolectric.buildActivity(PushNotification.class,
                new Intent(app, PushNotification.class).putExtra("LINK", "https://apps.example/")).setup();
        assertFalse(push.get().isFinishing());
        push.pause();
        assertTrue(push.get().isFinishing());
    }

    @Test
    public void databaseHelper1StoresListsAndDeletesTranslationsAndChats() {
        DatabaseHelper1 db = new DatabaseHelper1(RuntimeEnvironment.getApplication());
        // insertData fills the translation table and insertChatData fills the chat table, and each
        // reports true here. The lists come back in insertion order, so index 1 is water.
        assertTrue(db.insertData("hello", "হ্যালো", R.drawable.fl_us, R.drawable.fl_bd, "en-US"));
        assertTrue(db.insertData("water", "পানি", R.drawable.fl_us, R.drawable.fl_bd, "en-US"));
        assertTrue(db.insertChatData("book", "বই", R.drawable.fl_us, R.drawable.fl_bd, "en-US"));
        assertTrue(db.insertChatData("friend", "বন্ধু", R.drawable.fl_us, R.drawable.fl_bd, "en-US"));
        assertEquals(2, db.getTotalData().size());
        assertEquals("পানি", db.getTotalData().get(1).getTranslated_text());

        // As the assertions expect, ids count from 1 in insertion order. deleteSpecificItem
        // removes translation id 1 (hello), leaving water first; deleteItem removes chat id 2
        // (friend), leaving book alone.
        db.deleteSpecificItem(1);
        assertEquals("water", db.getTotalData().get(0).getInput_text());
        db.deleteItem(2);
        assertEquals("book", db.getTotalChatData().get(0).getInput_text());
        assertEquals(1, db.getTotalChatData().size());

        db.deleteAllTraslationData();
        db.deleteAllChatData();
        assertTrue(db.getTotalData().isEmpty());
        assertTrue(db.getTotalChatData().isEmpty());
    }
}
