package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.time.Duration;

import translationserver.TranslationServer;

/**
 * The app's start under Robolectric (README): the translation server stand-in on the default
 * address, then the splash screen until it opens the home screen, whose texts are printed.
 */
public class AppStart extends AppCase {

    @Test
    public void start() throws Exception {
        // Port 8765 must be free; finally stops the server even when an assertion fails.
        HttpServer server = TranslationServer.start(8765);
        try {
            SplashActivity splash = start(SplashActivity.class);
            // Five seconds of looper time covers the splash countdown before home is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            MainActivity main = (MainActivity) open(nextStarted());
            assertEquals(true, splash.isFinishing());
            System.out.println("== " + main.getClass().getSimpleName() + " shows:\n"
                    + texts(main.getWindow().getDecorView()));
        } finally {
            server.stop(0);
        }
    }
}
