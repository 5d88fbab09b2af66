/*
 * Sets up the about screen: a toolbar titled with the app name whose back arrow closes the screen
 * the same way the system back key does, and one text line built from the localized "version"
 * label and the build's version name.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanrabex.EnglishtoBangalidictionary.BuildConfig;
import com.lanrabex.EnglishtoBangalidictionary.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView version = findViewById(R.id.text_view);
        // The label and the version name are joined with a single space here, so the string
        // resource itself should not end in a space.
        version.setText(getString(R.string.version) + " " + BuildConfig.VERSION_NAME);
    }
}
