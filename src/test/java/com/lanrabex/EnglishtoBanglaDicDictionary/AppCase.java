package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBanglaDicDictionary.helper.DBManager;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.LifecycleHandler;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Base of the tests: a fresh app state per test and helpers to drive the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    /** The app's singletons outlive one test's application: start each test without them. */
    @Before
    public void resetAppState() throws Exception {
        SharedPref.sSharedPref = null;
        // Each helper's open database is closed before its instance is dropped, so the next test
        // opens a fresh one.
        closeAndClear(DBManager1.class);
        closeAndClear(DBManager.class);
        setStatic(TextToSpeechHelper.class, "sInstance", null);
        // Both counters go back to zero so one test's activity starts and stops don't carry into
        // the next.
        setStatic(LifecycleHandler.class, "started", 0);
        setStatic(LifecycleHandler.class, "stopped", 0);
    }

    /**
     * The helper class must declare a static field named sInstance, or getDeclaredField throws
     * NoSuchFieldException.
     */
    private static void closeAndClear(Class<? extends SQLiteOpenHelper> type) throws Exception {
        Field field = type.getDeclaredField("sInstance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((SQLiteOpenHelper) field.get(null)).close();
        }
        field.set(null, null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // fully shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that the given intent names. */
    static Activity open(Intent intent) throws Exception {
        // The intent must name a component: an implicit intent has none, and getComponent() then
        // returns null.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Lets posted work and layout passes run. */
    static void settle() {
        // 100 ms of looper time also runs delayed tasks that fall due within it, not only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds, for work done on background threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds of real time, before the test fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The row at a position of a list, laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        settle();
        // A height of 8000 px lets the list bind every row, so findViewHolderForAdapterPosition
        // finds rows beyond one screen.
        layOut(list, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A layout pass of the view at the given size in pixels. */
    static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Reports the speech engine up, as the platform does once it has bound to it. */
    static ShadowTextToSpeech speechEngineReady() {
        // Only the most recently created engine is reported up; any earlier one stays
        // uninitialised.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    /** The texts of the visible text views, in layout order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing, so blank views leave no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
