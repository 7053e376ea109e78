/*
 * Drives the Auto screen from the menu and checks the numbers on its ten ball views as the user
 * switches category with the radio buttons, draws anew with Change and hands the set on with
 * Check. shown reads the visible balls in view order, and its asserts check that they are
 * distinct, ascending and within 1..60. The category test relies on shown, and the info test
 * reuses the shared card check.
 */
package com.uni.keno_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AutoTest extends AppTest {

    static final int[] BALLS = {R.id.tv_ball_1, R.id.tv_ball_2, R.id.tv_ball_3, R.id.tv_ball_4,
            R.id.tv_ball_5, R.id.tv_ball_6, R.id.tv_ball_7, R.id.tv_ball_8, R.id.tv_ball_9, R.id.tv_ball_10};

    /** The numbers on the visible balls, checked to be distinct, ascending and in 1..60. */
    static List<Integer> shown(Activity auto) {
        List<Integer> numbers = new ArrayList<>();
        for (int ball : BALLS) {
            if (auto.findViewById(ball).getVisibility() == View.VISIBLE) {
                int number = Integer.parseInt(text(auto, ball));
                assertTrue(number >= 1 && number <= 60);
                // Each number must exceed the previous visible one, which proves ascending order
                // and no duplicates in one check; the first ball passes because the list is still
                // empty.
                assertTrue(numbers.isEmpty() || number > numbers.get(numbers.size() - 1));
                numbers.add(number);
            }
        }
        return numbers;
    }

    @Test
    public void categoryFiveShowsFiveNumbersThatChangeAndCheckHandsOn() {
        Activity auto = open(menu(), R.id.bt_auto);
        // Before any category is chosen, Check is hidden.
        assertEquals(View.INVISIBLE, auto.findViewById(R.id.bt_check).getVisibility());

        auto.findViewById(R.id.rbt_10).performClick();
        assertEquals(10, shown(auto).size());
        auto.findViewById(R.id.rbt_5).performClick();
        List<Integer> first = shown(auto);
        assertEquals(5, first.size());
        auto.findViewById(R.id.bt_change).performClick();
        List<Integer> second = shown(auto);
        assertEquals(5, second.size());
        assertNotEquals(first, second);

        auto.findViewById(R.id.bt_check).performClick();
        assertStarted(auto, Numbers_5.class);
        // Check hands the numbers on through Numbers_5's static fields, in the same ascending
        // order the balls show.
        assertEquals(second, List.of(Numbers_5.n_1, Numbers_5.n_2, Numbers_5.n_3, Numbers_5.n_4, Numbers_5.n_5));
    }

    @Test
    public void backClosesTheInfoCardFirstThenLeaves() {
        assertInfoCard(open(menu(), R.id.bt_auto), R.id.cardView_4, R.id.tv_info, R.string.text_info_a);
    }
}
