/*
 * Exercises app start and the home screen. This covers the splash timing and its two routes to
 * home, and the daily reminder alarm that each home start sets or cancels from the is_daily
 * preference. It also covers the home tiles, the navigation drawer with its settings dialog, the
 * back-press exit flow and saving a note. Alarms are read back from Robolectric's AlarmManager,
 * and screen launches from the application's queue of started intents, one intent per call.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.AlarmReceiver;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.DBManager;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class StartAndHomeTest extends AppCase {

    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the alarms as Robolectric's AlarmManager recorded them, each with its interval,
     * trigger time and PendingIntent.
     */
    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static MainActivity home() {
        return start(MainActivity.class);
    }

    @Test
    public void splashOpensHomeAfterCountdownThroughTheInterstitial() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing has started after 3 seconds, and the home screen appears within the fourth, so
        // the countdown lasts more than 3 and at most 4 seconds.
        idleSeconds(3);
        assertNull(nextStarted());
        idleSeconds(1);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), target(next));
        // The default of true makes this fail if the extra is missing, so the splash must pass
        // FROM_NOTIF as false explicitly when it was not opened from a notification.
        assertFalse(next.getBooleanExtra("FROM_NOTIF", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineOpensHomeDirectly() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the splash see the device as offline. It still reaches home
        // within 4 seconds and passes on the FROM_NOTIF value it was started with.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent fromNotification = new Intent(app, SplashActivity.class).putExtra("FROM_NOTIF", true);
        start(SplashActivity.class, fromNotification);
        idleSeconds(4);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), target(next));
        assertTrue(next.getBooleanExtra("FROM_NOTIF", false));
    }

    @Test
    public void dailyAlarmIsSetWhenOnAndOnlyCancelledWhenOff() throws Exception {
        home();
        // Expects one repeating alarm, every 24 hours, that first fires within the next day and is
        // aimed at AlarmReceiver.
        assertEquals(1, alarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmReceiver.class.getName(), target(shadowOf(alarm.operation).getSavedIntent()));

        home();
        assertEquals("a second start replaces the alarm", 1, alarms().size());

        // With is_daily stored as false, the next home start leaves no alarm at all.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).savePref("is_daily", false);
        home();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void homeButtonsOpenTheirScreensEverySecondTapThroughTheInterstitial() {
        MainActivity home = home();
        // Lays out the whole window at phone size so tile heights are real numbers; unmeasured
        // views would report 0.
        layOut(home.getWindow().getDecorView(), 480, 800);
        assertTrue("the empty banner leaves the tiles room", home.findViewById(R.id.btnDateTime).getHeight() > 0);
        home.findViewById(R.id.btnDateTime).performClick();
        assertEquals(DateTimeMain.class.getName(), target(nextStarted()));
        home.findViewById(R.id.btnVocabulary).performClick();
        assertEquals(VocabularyMain.class.getName(), target(nextStarted()));

        // Travel and Speaking Practice are each tapped twice in a row, and every tap must start
        // exactly one screen, so no tap may be swallowed or doubled by anything shown between
        // screens.
        int[] buttons = {R.id.btnTravel, R.id.btnTravel, R.id.btnSpeakingPractice, R.id.btnSpeakingPractice};
        Class<?>[] screens = {DictionaryActivity.class, DictionaryActivity.class, TranslatorActivity.class, TranslatorActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), target(nextStarted()));
            assertNull("tap " + (i + 1) + " opens one screen", nextStarted());
        }
    }

    /**
     * Selects the item as a tap would and returns the intent it started, or null when it starts
     * none.
     */
    private static Intent selectDrawerItem(MainActivity home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        return nextStarted();
    }

    @Test
    public void drawerItemsOpenTheirTargets() {
        MainActivity home = home();
        Intent share = selectDrawerItem(home, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Rate opens the market page for the app's package name, more apps uses a link from the
        // string resources, and privacy only needs to be a VIEW intent.
        assertEquals("market://details?id=" + home.getPackageName(), selectDrawerItem(home, R.id.nav_rate).getDataString());
        assertEquals(home.getString(R.string.more_apps_link), selectDrawerItem(home, R.id.nav_more).getDataString());
        assertEquals(Intent.ACTION_VIEW, selectDrawerItem(home, R.id.nav_privacy).getAction());
        assertEquals(AboutActivity.class.getName(), target(selectDrawerItem(home, R.id.nav_about)));
        assertEquals(FavoriteActivity.class.getName(), target(selectDrawerItem(home, R.id.nav_fav)));
    }

    private static AlertDialog openSettings(MainActivity home) {
        // Settings opens a dialog over the home screen rather than a new screen, so no intent may
        // be queued.
        assertNull(selectDrawerItem(home, R.id.nav_settings));
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Clicks the list row as a user would, passing the option as both position and id. In this
     * dialog, option 0 is ON and option 1 is OFF.
     */
    private static void choose(AlertDialog dialog, int option) {
        dialog.getListView().performItemClick(null, option, option);
    }

    /**
     * Settles after the click so that the dialog's dismissal and any posted work finish before the
     * next check.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        settle();
    }

    @Test
    public void settingsDialogStoresTheChoiceOnOkAndRestoresItOnCancel() {
        MainActivity home = home();
        AlertDialog dialog = openSettings(home);
        // With nothing stored yet, the dialog starts on option 0, ON.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        choose(dialog, 1);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Each read uses the opposite default, so the check passes only if OK really wrote the
        // value.
        assertFalse(SharedPref.getInstance(home).getBooleanPref("is_daily", true));
        assertTrue(alarms().isEmpty());

        dialog = openSettings(home);
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        // Cancel after choosing ON must leave both the stored OFF and the empty alarm list
        // untouched; reopening shows the choice back on OFF.
        choose(dialog, 0);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("cancel keeps OFF", 1, openSettings(home).getListView().getCheckedItemPosition());
        assertTrue(alarms().isEmpty());

        dialog = openSettings(home);
        choose(dialog, 0);
        // OK on ON stores true and sets the daily alarm again straight away, without a new home
        // start.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(SharedPref.getInstance(home).getBooleanPref("is_daily", false));
        assertEquals(1, alarms().size());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeLeaving() {
        MainActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes the drawer and raises no dialog.
        home.onBackPressed();
        idleSeconds(1);
        drawer.computeScroll(); // the closing slide advances on draws, which Robolectric does not make
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        // With the drawer closed, back shows the exit dialog, with its my_template view hidden.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.GONE, exit.findViewById(R.id.my_template).getVisibility());
        // Rating opens the market page and keeps the app running, and it changes what the next
        // back does.
        exit.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted().getDataString());
        assertFalse(home.isFinishing());

        // The latest dialog still being the same object proves that no second dialog was built.
        home.onBackPressed();
        assertSame("once rated, back leaves without asking", exit, ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }

    @Test
    public void noInTheExitDialogLeaves() {
        MainActivity home = home();
        home.onBackPressed();
        // The No button leaves at once rather than just closing the dialog and staying.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void notesAreSavedAndFoundAndAnEmptyTitleIsRefused() {
        MainActivity home = home();
        assertFalse(DBManager.getInstance(home).isAlreadyExist("Shopping"));
        // isAlreadyExist looks a note up by its title: it returns false before the save and true
        // after.
        home.saveRecord(home, "Shopping", "rice, fish", "2026-12-12 10:00", "en", "US");
        assertTrue(DBManager.getInstance(home).isAlreadyExist("Shopping"));

        home.okClick("");
        assertEquals("Title cannot be empty", ShadowToast.getTextOfLatestToast());
    }
}
