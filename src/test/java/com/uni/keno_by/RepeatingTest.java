/*
 * Drives the Repeating screen, where a category radio button and Search start a background search
 * that finishTasks runs to its end before the results are read. The tests check a found pair
 * against results_overal and which categories offer Search. They also check that passing the
 * search count sends the user to the menu with g set to 4 and that the menu resets it. Finally
 * they check that Back abandons a running search and that closing the info card lets the first
 * Back leave.
 */
package com.uni.keno_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RepeatingTest extends AppTest {

    Activity repeating() {
        return open(menu(), R.id.bt_repeating);
    }

    /** Chooses the category, taps Search and runs the search to its end. */
    void search(Activity repeating, int category) {
        repeating.findViewById(category).performClick();
        repeating.findViewById(R.id.bt_search).performClick();
        finishTasks();
    }

    @Test
    public void searchShowsAPairDrawnInFullInEnoughDrawsAndTheirDates() throws Exception {
        Activity repeating = repeating();
        search(repeating, R.id.rbt_2);

        int first = Integer.parseInt(text(repeating, R.id.tv_ball_1));
        int second = Integer.parseInt(text(repeating, R.id.tv_ball_2));
        assertTrue(1 <= first && first < second && second <= 60);
        // Category two fills only the first two balls; the third keeps the less placeholder
        // string.
        assertEquals(repeating.getString(R.string.less), text(repeating, R.id.tv_ball_3));

        String match = text(repeating, R.id.tv_complete_match);
        assertTrue(match, match.startsWith(repeating.getString(R.string.complete_match) + " "));
        // The match line ends with its count after the last space. That count must reach rep_min_2
        // and equal the number of draws holding both numbers.
        int count = Integer.parseInt(match.substring(match.lastIndexOf(' ') + 1));
        assertTrue(count >= MainActivity.rep_min_2);

        List<String> expected = new ArrayList<>();
        for (String[] draw : draws(R.raw.results_overal)) {
            if (hits(draw, List.of(first, second)) == 2) {
                expected.add(draw[1]);
            }
        }
        List<String> listed = new ArrayList<>();
        for (String line : text(repeating, R.id.tv_detail).split("\n")) {
            if (!line.isBlank()) {
                listed.add(line.trim());
            }
        }
        assertEquals(count, expected.size());
        assertEquals(expected, listed);
        assertEquals(View.VISIBLE, repeating.findViewById(R.id.bt_search).getVisibility());
    }

    @Test
    public void categoriesSixToTenHideSearch() {
        Activity repeating = repeating();
        repeating.findViewById(R.id.rbt_3).performClick();
        assertEquals(View.VISIBLE, repeating.findViewById(R.id.bt_search).getVisibility());
        repeating.findViewById(R.id.rbt_8).performClick();
        assertEquals(View.INVISIBLE, repeating.findViewById(R.id.bt_search).getVisibility());
    }

    @Test
    public void pastTheSearchLimitTheMenuOpensAndSearchingGoesOnAfterIt() {
        Activity repeating = repeating();
        // reclame_show_rep + 1 searches, five plus one at the default, run without leaving the
        // screen. The next tap of Search, with no task run, sends the user to the menu instead.
        for (int i = 0; i <= MainActivity.reclame_show_rep; i++) {
            search(repeating, R.id.rbt_5);
            assertNothingStarted(repeating);
        }
        repeating.findViewById(R.id.bt_search).performClick();
        assertEquals(4, MainActivity.g);
        Activity menu = follow(repeating);
        assertTrue(menu instanceof MainActivity);
        // Creating the menu with g at 4 zeroes reclame, so one more search counts it to 1 and
        // shows a result again.
        assertEquals(0, MainActivity.reclame);

        repeating = open(menu, R.id.bt_repeating);
        search(repeating, R.id.rbt_2);
        assertNothingStarted(repeating);
        assertEquals(1, MainActivity.reclame);
        assertTrue(text(repeating, R.id.tv_complete_match)
                .startsWith(repeating.getString(R.string.complete_match)));
    }

    @Test
    public void backCancelsARunningSearch() {
        Activity repeating = repeating();
        repeating.findViewById(R.id.rbt_4).performClick();
        repeating.findViewById(R.id.bt_search).performClick();
        repeating.findViewById(R.id.bt_back).performClick();
        assertStarted(repeating, MainActivity.class);

        // Even after the executor runs, the abandoned search leaves the match text at the
        // placeholder and the progress bar shown.
        finishTasks();
        assertEquals(repeating.getString(R.string.less), text(repeating, R.id.tv_complete_match));
        assertEquals(View.VISIBLE, repeating.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void closingTheInfoCardLetsTheFirstBackLeave() {
        Activity repeating = repeating();
        repeating.findViewById(R.id.bt_info).performClick();
        assertEquals(View.VISIBLE, repeating.findViewById(R.id.cardView_4).getVisibility());
        assertEquals(repeating.getString(R.string.text_info_r), text(repeating, R.id.tv_info));
        repeating.findViewById(R.id.bt_close).performClick();
        assertEquals(View.INVISIBLE, repeating.findViewById(R.id.cardView_4).getVisibility());

        repeating.onBackPressed();
        assertStarted(repeating, MainActivity.class);
    }
}
