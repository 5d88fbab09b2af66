package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Application;

import com.lanrabex.EnglishtoBanglaDicDictionary.helper.LifecycleHandler;

/**
 * Registers LifecycleHandler so AlarmReceiver can tell whether a screen of the app is running.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity starts, so every start and stop is counted.
        registerActivityLifecycleCallbacks(new LifecycleHandler());
    }
}
