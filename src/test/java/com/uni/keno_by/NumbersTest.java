/*
 * Runs once for each count n from 2 to 10, picking the first n of a fixed list on the board and
 * opening the results screen the board starts. Expected figures are recomputed from the shipped
 * draw files, with draws counted by hits. For every year the table cells, the Detail list and the
 * Total amount are checked, and the amount is priced with the rate_<hits>_<n> fields, read from
 * MainActivity by reflection.
 */
package com.uni.keno_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.ArrayList;
import java.util.List;

/** Picks N numbers on the board and checks the results screen for N against the draw files. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NumbersTest extends AppTest {

    /**
     * Ten distinct numbers in 1..60, deliberately unsorted, so ball i must show the i-th pick as
     * tapped.
     */
    static final List<Integer> PICKS = List.of(7, 31, 12, 58, 3, 44, 25, 19, 50, 36);
    static final int[] YEARS = {R.raw.year_1, R.raw.year_2, R.raw.year_3, R.raw.year_4};
    static final int[] DETAILS = {R.id.bt_detail_1, R.id.bt_detail_2, R.id.bt_detail_3, R.id.bt_detail_4};
    static final int[] TOTALS = {R.id.bt_total_1, R.id.bt_total_2, R.id.bt_total_3, R.id.bt_total_4};

    @Parameters(name = "Numbers_{0}")
    public static List<Object[]> picks() {
        List<Object[]> picks = new ArrayList<>();
        for (int n = 2; n <= 10; n++) {
            picks.add(new Object[] {n});
        }
        return picks;
    }

    final int n;

    public NumbersTest(int n) {
        this.n = n;
    }

    static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /** Opens the results screen for the first n picks, with its tasks not yet run. */
    static Activity results(AppTest app, int n) {
        Activity board = app.open(app.menu(), R.id.bt_board);
        for (int pick : PICKS.subList(0, n)) {
            BoardTest.tap(board, pick);
        }
        // The tenth tap starts Numbers_10 by itself, so Done is pressed only for fewer picks.
        if (n < 10) {
            board.findViewById(R.id.bt_done).performClick();
        }
        return app.follow(board);
    }

    /**
     * Total shows its amount on ACTION_DOWN and hides it on ACTION_UP, so each event is sent on
     * its own.
     */
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    @Test
    public void theTableDetailsAndTotalsMatchTheDrawsOfEachYear() throws Exception {
        Activity results = results(this, n);
        assertEquals("Numbers_" + n, results.getClass().getSimpleName());
        results.onBackPressed();
        assertNothingStarted(results);
        // While the screen's AsyncTasks wait in the paused executor, Back starts nothing and the
        // detail buttons stay hidden.
        assertEquals(View.INVISIBLE, results.findViewById(R.id.bt_detail_1).getVisibility());

        finishTasks();
        List<Integer> picks = PICKS.subList(0, n);
        for (int i = 1; i <= 10; i++) {
            View ball = results.findViewById(id(results, "tv_ball_" + i));
            assertEquals(i <= n, ball.getVisibility() == View.VISIBLE);
            if (i <= n) {
                assertEquals(picks.get(i - 1).toString(), ((TextView) ball).getText().toString());
            }
        }
        TextView detail = results.findViewById(R.id.tv_detail);
        TextView total = results.findViewById(R.id.tv_total);
        for (int year = 1; year <= 4; year++) {
            List<String[]> draws = draws(YEARS[year - 1]);
            List<Integer> rows = new ArrayList<>();
            int amount = 0;
            // A row with an empty label is unused for this n and must leave the year's cell empty.
            // Otherwise the label starts with its hit count, so for a label starting with 3 the
            // cell must equal the number of that year's draws holding exactly three of the picks.
            for (int row = 1; row <= 7; row++) {
                String label = text(results, id(results, "tv_" + row + "_numbers"));
                String cell = text(results, id(results, "tv_" + row + "_" + year));
                if (label.isEmpty()) {
                    assertEquals("", cell);
                    continue;
                }
                int hits = Integer.parseInt(label.split(" ")[0]);
                int count = 0;
                for (String[] draw : draws) {
                    count += hits(draw, picks) == hits ? 1 : 0;
                }
                assertEquals(label + " in year " + year, Integer.toString(count), cell);
                rows.add(hits);
                // Each row adds its draw count times the matching rate. For example, 4 draws with
                // 3 hits for 5 picks add 4 * rate_3_5 = 4 * 1 = 4.
                amount += count * MainActivity.class.getDeclaredField("rate_" + hits + "_" + n).getInt(null);
            }

            List<String> winning = new ArrayList<>();
            for (String[] draw : draws) {
                if (rows.contains(hits(draw, picks))) {
                    winning.add(draw[1]);
                }
            }
            results.findViewById(DETAILS[year - 1]).performClick();
            List<String> listed = new ArrayList<>();
            // Only the first word of each non-blank line is compared with the draw's second field,
            // so Detail must list exactly the draws of the counted rows, in file order.
            for (String line : detail.getText().toString().split("\n")) {
                if (!line.isBlank()) {
                    listed.add(line.trim().split("\\s+")[0]);
                }
            }
            assertEquals(winning, listed);
            results.findViewById(R.id.bt_close).performClick();

            View button = results.findViewById(TOTALS[year - 1]);
            touch(button, MotionEvent.ACTION_DOWN);
            assertEquals(View.VISIBLE, total.getVisibility());
            assertTrue(total.getText().toString(), total.getText().toString().contains("\n" + amount + "\t"));
            // Red marks an amount above one ticket a day for a year; with ticket_price 1 that
            // means above 365.
            int colour = amount > MainActivity.ticket_price * 365 ? R.color.color_3_r : R.color.white;
            assertEquals(results.getColor(colour), total.getCurrentTextColor());
            touch(button, MotionEvent.ACTION_UP);
            assertEquals(View.INVISIBLE, total.getVisibility());
        }

        results.onBackPressed();
        assertStarted(results, MainActivity.class);
    }
}
