package com.uni.keno_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app at its menu and follows the screens it starts, as a user moves through them.
 * AsyncTasks wait in a paused executor until a test runs them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * resetApp makes a new executor for each test, so tasks queued in one test never run in
     * another.
     */
    PausedExecutorService tasks;

    @Before
    public void resetApp() {
        // The app hands values on through static fields, which outlive one test.
        MainActivity.g = 0;
        MainActivity.reclame = 0;
        // The rate_ and rep_min_ fields are not reset here; a test that changes one must restore
        // it itself.
        MainActivity.ticket_price = 1;
        tasks = new PausedExecutorService();
        // AsyncTasks now queue in this executor and do not run, so a test can inspect a screen
        // before its work is done.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    MainActivity menu() {
        // setup() runs create, start and resume, so the click listeners are in place when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and opens the screen that the click started. */
    Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return follow(from);
    }

    /** Opens the screen that the activity started last. */
    Activity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a later assertStarted or follow
        // sees only screens started after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        try {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The new screen is built with the intent itself, so its getIntent() carries whatever
            // the starting screen put in it.
            return Robolectric.buildActivity(screen, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void assertNothingStarted(Activity from) {
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Info opens the screen's card with its text; the first back key closes the card and the next
     * one leaves for the menu, as Close and then Back do.
     */
    static void assertInfoCard(Activity screen, int card, int textView, int info) {
        screen.findViewById(R.id.bt_info).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(card).getVisibility());
        assertEquals(screen.getString(info), text(screen, textView));
        screen.onBackPressed();
        assertEquals(View.INVISIBLE, screen.findViewById(card).getVisibility());
        assertNothingStarted(screen);
        screen.onBackPressed();
        // This consumes the menu intent, so the Close and Back half below starts from an empty
        // queue.
        assertStarted(screen, MainActivity.class);

        screen.findViewById(R.id.bt_info).performClick();
        screen.findViewById(R.id.bt_close).performClick();
        assertEquals(View.INVISIBLE, screen.findViewById(card).getVisibility());
        screen.findViewById(R.id.bt_back).performClick();
        assertStarted(screen, MainActivity.class);
    }

    /** Runs the waiting AsyncTasks, then what they posted to the main thread. */
    void finishTasks() {
        // The main-thread work a task posts can queue another task, so this loops until none is
        // left. The last idle covers a call with no task queued at all.
        while (tasks.hasQueuedTasks()) {
            tasks.runAll();
            idle();
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each line of a shipped draw file, split at its spaces. */
    static List<String[]> draws(int rawId) throws IOException {
        List<String[]> draws = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getResources().openRawResource(rawId)));
        for (String line; (line = reader.readLine()) != null; ) {
            // Each line holds an index and the field that the screens list, then the 20 drawn
            // numbers. A blank line splits to one empty field.
            draws.add(line.split(" "));
        }
        return draws;
    }

    /** How many of the numbers stand among a draw's 20. */
    static int hits(String[] draw, List<Integer> numbers) {
        int hits = 0;
        // Starting at 2 skips the first two fields. A blank line gives no numbers and counts as a
        // draw with 0 hits.
        for (int i = 2; i < draw.length; i++) {
            if (numbers.contains(Integer.parseInt(draw[i]))) {
                hits++;
            }
        }
        return hits;
    }
}
