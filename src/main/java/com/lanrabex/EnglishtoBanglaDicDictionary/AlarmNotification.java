package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on the daily reminder: starts the app from the splash screen.
 */
public class AlarmNotification extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        // This flag travels to SplashActivity and marks the start as coming from the reminder.
        intent.putExtra("FROM_NOTIF", true);
        startActivity(intent);
        // Finishing at once keeps this screen out of the back stack.
        finish();
    }
}
