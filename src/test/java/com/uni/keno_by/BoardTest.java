/*
 * Checks the Board screen, where tap finds each ball button by the resource name bt_ball_<number>.
 * Tapping counts picks in tv_total_clicks and changes the tapped ball's background. Done opens the
 * results screen for that many picks, one pick opens nothing, and a tenth pick opens the
 * ten-number screen without Done. Picks reach the results screen through its static n_ fields in
 * tap order, not sorted.
 */
package com.uni.keno_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

public class BoardTest extends AppTest {

    Activity board() {
        return open(menu(), R.id.bt_board);
    }

    static void tap(Activity board, int... balls) {
        for (int ball : balls) {
            board.findViewById(board.getResources().getIdentifier(
                    "bt_ball_" + ball, "id", board.getPackageName())).performClick();
        }
    }

    @Test
    public void threePicksAndDoneOpenTheThreeNumberResults() {
        Activity board = board();
        // The constant state of an untapped ball's background stands for the unpicked look, so a
        // different state on ball 4 after the tap shows it was marked.
        Object unpicked = board.findViewById(R.id.bt_ball_8).getBackground().getConstantState();

        tap(board, 17, 4, 59);
        assertEquals("3", text(board, R.id.tv_total_clicks));
        assertNotEquals(unpicked, board.findViewById(R.id.bt_ball_4).getBackground().getConstantState());
        board.findViewById(R.id.bt_done).performClick();

        assertStarted(board, Numbers_3.class);
        assertEquals(List.of(17, 4, 59), List.of(Numbers_3.n_1, Numbers_3.n_2, Numbers_3.n_3));
    }

    @Test
    public void doneWithOnePickOpensNothing() {
        Activity board = board();
        tap(board, 30);
        board.findViewById(R.id.bt_done).performClick();
        assertNothingStarted(board);
    }

    @Test
    public void theTenthPickOpensTheTenNumberResults() {
        Activity board = board();
        tap(board, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        // Nine picks still start nothing; only the tenth tap, with no Done, starts Numbers_10.
        assertNothingStarted(board);
        tap(board, 60);

        assertStarted(board, Numbers_10.class);
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 60), List.of(Numbers_10.n_1, Numbers_10.n_2,
                Numbers_10.n_3, Numbers_10.n_4, Numbers_10.n_5, Numbers_10.n_6, Numbers_10.n_7,
                Numbers_10.n_8, Numbers_10.n_9, Numbers_10.n_10));
    }

    @Test
    public void cancelOpensAFreshBoard() {
        Activity board = board();
        tap(board, 11, 12);
        Activity fresh = open(board, R.id.bt_cancel);

        assertTrue(fresh instanceof Board);
        // The fresh board's counter shows the less string instead of a number, and the earlier
        // picks are gone, so a single tap and Done open nothing.
        assertEquals(fresh.getString(R.string.less), text(fresh, R.id.tv_total_clicks));
        tap(fresh, 13);
        fresh.findViewById(R.id.bt_done).performClick();
        assertNothingStarted(fresh);
    }

    @Test
    public void backClosesTheInfoCardFirstThenLeaves() {
        assertInfoCard(board(), R.id.cardView_3, R.id.tv_info, R.string.text_info_b);
    }
}
