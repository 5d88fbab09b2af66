/*
 * Static state and helpers shared by the screens. Sharing and copying both go out through system
 * services. The daily reminder is an inexact repeating alarm whose PendingIntent is built in one
 * private place, so that scheduling and cancelling refer to the same alarm.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lanrabex.EnglishtoBanglaDicDictionary.helper.AlarmReceiver;

import java.util.Calendar;

/**
 * Shared settings and small helpers: sharing, clipboard, toasts, network state and the daily
 * reminder alarm.
 */
public class Constants {
    public static boolean mbanner = true;
    public static String shareSubject = "English to Bangla Dictionary";
    /**
     * Audio provider template, loaded on first use by DictionaryDetailsActivity.getAudio.
     */
    public static String oProvider = "";
    /**
     * Also used as the request code of the reminder PendingIntent, which ties setNotification and
     * cancelAlarm to the same alarm.
     */
    public static final int Notif_Id = 1001;
    public static String NotifTitle = "English to Bangla Dictionary";
    public static String NotifMessage = "Learn a new word today";
    public static String notifDialogTitle = "Daily Notification";
    /**
     * Default address of the translation server; the "translator_url" setting overrides it.
     */
    public static final String TRANSLATOR_URL = "http://localhost:8765/translate";
    private static final int REMINDER_HOUR = 9;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Returns false when the system reports no active network, for example in airplane mode,
        // as well as when a network exists but is not yet connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void share(Context context, String shareBody, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        // The two parts are joined with no separator, so the caller must supply any space or
        // newline between them; for example "Word: " and "apple" give "Word: apple".
        share.putExtra(Intent.EXTRA_TEXT, shareBody + text);
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void copyText(Context context, String label, String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        // The toast is shown only after the clip has been set, so the user is told once the copy
        // has happened.
        showToast(context, toast);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Repeats every day from the next REMINDER_HOUR o'clock.
     */
    public static void setNotification(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The time is set to REMINDER_HOUR:00:00 today, moved to tomorrow if that moment has
        // passed. For example, called at 10:30 it first gives 09:00 today, which is past, so the
        // first alarm is 09:00 tomorrow; called at 07:00 it stays 09:00 today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires even while the device sleeps, and after the first alarm it repeats
        // every INTERVAL_DAY.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, reminderIntent(context));
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager cancels by matching PendingIntents. This works because reminderIntent
        // rebuilds the same intent with the same request code that setNotification used.
        alarmManager.cancel(reminderIntent(context));
    }

    private static PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent instead of making a
        // second one. FLAG_IMMUTABLE stops the receiver side from changing the intent.
        return PendingIntent.getBroadcast(context, Notif_Id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
