/*
 * Activity that, on creation, sets its content to the activity_with_in_app layout and then reads
 * the action and data of the intent that launched it.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class WithInApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_in_app);
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }
}
