/*
 * Tests the rules under the results screens directly. Search reads four made-up draws from a
 * Scanner and writes to a StringWriter, so its output lines and hit counters can be read back. A
 * two-number results screen is pushed to the edge of the red Total by setting its amount field
 * before touching the button. The last test reuses the info-card check with the results screen's
 * own card and text.
 */
package com.uni.keno_by;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.Scanner;

/** The rules that the results screens rest on. */
public class RulesTest extends AppTest {

    @Test
    public void searchWritesDrawsAboveMinHitsOrAtExactHitsAndCountsEachHitCount() throws Exception {
        // The draws hold the numbers 1, 2 and 3 in turn zero, one, two and three times: d0 has
        // none, d1 has 1, d2 has 1 and 2, and d3 has all three.
        String draws = "1 d0 11 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28 29 30\n"
                + "2 d1 1 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28 29 30\n"
                + "3 d2 1 2 13 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28 29 30\n"
                + "4 d3 1 2 3 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28 29 30\n";
        StringWriter out = new StringWriter();
        BufferedWriter writer = new BufferedWriter(out);
        Search search = new Search(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new Scanner(draws), writer,
                2, 0, 1, 2, 3, 0, 0, 0, 0, 0, 0, 0);
        search.search();
        writer.flush();

        String[] written = out.toString().split("\n");
        // Of the four draws, only d0 with no hits and d3 with all three are written, while sum_0,
        // sum_2 and sum_3 each count one draw and sum_4 none.
        assertEquals(2, written.length);
        assertEquals("d0", written[0].trim().split("\\s+")[0]);
        assertEquals("\t\td3\t\t\t1\t\t2\t\t3\t\t\t\t\t\t\t\t\t\t\t\t\t\t", written[1]);
        assertEquals(1, search.getSum_0());
        assertEquals(1, search.getSum_2());
        assertEquals(1, search.getSum_3());
        assertEquals(0, search.getSum_4());
    }

    @Test
    public void searchEndsAtABlankLineAfterTheLastDraw() {
        Search search = new Search(0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                new Scanner("1 d0 1 2 3 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28 29 30\n\n"),
                new BufferedWriter(new StringWriter()), 2, 0, 1, 2, 3, 0, 0, 0, 0, 0, 0, 0);
        search.search();
        assertEquals(1, search.getSum_3());
    }

    @Test
    public void totalIsRedExactlyAboveAYearOfTickets() {
        Numbers_2 results = (Numbers_2) NumbersTest.results(this, 2);
        finishTasks();
        TextView total = results.findViewById(R.id.tv_total);
        View button = results.findViewById(R.id.bt_total_1);

        // 365 equals ticket_price 1 times 365 and stays white; 366 is the first amount shown in
        // red, and release turns the colour back to white.
        results.amount_1 = 365;
        NumbersTest.touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(results.getColor(R.color.white), total.getCurrentTextColor());
        NumbersTest.touch(button, MotionEvent.ACTION_UP);

        results.amount_1 = 366;
        NumbersTest.touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(results.getColor(R.color.color_3_r), total.getCurrentTextColor());
        NumbersTest.touch(button, MotionEvent.ACTION_UP);
        assertEquals(results.getColor(R.color.white), total.getCurrentTextColor());
    }

    @Test
    public void backOnResultsClosesTheInfoCardFirstThenLeaves() {
        Activity results = NumbersTest.results(this, 3);
        finishTasks();
        assertInfoCard(results, R.id.cardView_4, R.id.tv_detail, R.string.text_info_s);
    }
}
