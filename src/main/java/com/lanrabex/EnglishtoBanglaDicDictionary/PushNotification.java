/*
 * Activity with no title bar that reads the "LINK" string extra from the intent that started it.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this stays ahead of any
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Intent mainIntent = getIntent();
        String link = mainIntent.getStringExtra("LINK");
        TextUtils.isEmpty(link);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause closes this screen as soon as another one covers it.
        finish();
    }
}
