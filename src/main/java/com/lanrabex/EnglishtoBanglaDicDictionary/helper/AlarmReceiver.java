/*
 * Broadcast receiver that posts a reminder notification when an alarm broadcast arrives and
 * LifecycleHandler reports the app is not running; otherwise the broadcast is ignored. On Android
 * O and later it first registers the "stt_channel" channel that the notification targets. Tapping
 * the notification opens AlarmNotification with extra type 1. The received context is kept in a
 * field for showNotification, so onReceive must set it before calling that method.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.AlarmNotification;
import com.lanrabex.EnglishtoBanglaDicDictionary.Constants;

public class AlarmReceiver extends BroadcastReceiver {
    DBHelper mDBHelper;
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        mDBHelper = new DBHelper(context);

        if (!LifecycleHandler.isAppRunning()) {

            // Channels exist only from API 26 on. Creating the same channel id on every alarm
            // still leaves a single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // create channel for Oreo and above
                createChannel(context);
            }

            // Logs the incoming type extra, or 0 when it is absent.
            Log.e("alarmCode", String.valueOf(intent.getIntExtra("type", 0)));

            showNotification();
        }
    }

    private void showNotification() {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent i = new Intent(context, AlarmNotification.class);
        // The opened activity always gets type 1, whatever type the broadcast carried.
        i.putExtra("type", 1);

        // NEW_TASK is required because the activity is started from a receiver context rather than
        // an activity. EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        PendingIntent resultPendingIntent;

        // FLAG_IMMUTABLE exists from API 23 and newer platforms require a mutability flag.
        // ONE_SHOT lets the intent fire once, and UPDATE_CURRENT replaces the extras of a matching
        // pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultPendingIntent = PendingIntent.getActivity(
                    context, Constants.Notif_Id, i,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(
                    context, Constants.Notif_Id, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The channel id must match the one created in createChannel; on O and later a
        // notification sent to an unregistered channel is not shown.
        Notification notification = new NotificationCompat.Builder(context, "stt_channel")
                .setContentTitle(Constants.NotifTitle)
                .setContentText(Constants.NotifMessage)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Reusing Constants.Notif_Id as the notification id makes each alarm replace the previous
        // notification instead of stacking a new one.
        if (notificationManager != null)
            notificationManager.notify(Constants.Notif_Id, notification);
    }

    /**
     * Called only on API 26 and later, since NotificationChannel does not exist below that. Public
     * lock-screen visibility shows the full content on the lock screen.
     */
    private void createChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String name = "Learn English in Urdu Alarm";
        String description = "Learn English in Urdu Alarm";

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel mChannel = new NotificationChannel("stt_channel", name, importance);

        mChannel.setDescription(description);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        if (notificationManager != null)
            notificationManager.createNotificationChannel(mChannel);
    }
}
