/*
 * Draws a set of distinct numbers from 1 to 60 for a chosen game size of 2 to 10, shows them
 * sorted in ball views, and hands them to a screen for that size. A radio-button click stores the
 * size in game_category and calls the matching combination method. That method runs rand to fill
 * ten distinct raw draws, then a sorting method that puts the first k of them in ascending order
 * into n_1..n_k, then writes and shows those k balls. The change button repeats the draw for the
 * stored size, and the check button copies n_1..n_k into static fields of the matching Numbers
 * class before starting it. An info card, tracked by inf, keeps the back button from navigating
 * while it is open.
 */
package com.uni.keno_by;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Arrays;

public class Auto extends Activity {

    /**
     * bt_change and bt_check stay hidden until a size is picked, because both act on
     * game_category. bt_info and bt_close open and close the info card.
     */
    TextView bt_back, bt_change, bt_check, bt_info, bt_close;
    /**
     * Each radio button stands for one game size. Its id, not its text, picks the case in the
     * shared click listener.
     */
    RadioButton rbt_2, rbt_3, rbt_4, rbt_5, rbt_6, rbt_7, rbt_8, rbt_9, rbt_10;
    /**
     * Ten ball views, one per possible number. Only the first k are shown for size k.
     */
    TextView tv_ball_1, tv_ball_2, tv_ball_3, tv_ball_4, tv_ball_5, tv_ball_6, tv_ball_7, tv_ball_8, tv_ball_9, tv_ball_10, tv_2;
    /**
     * Raw draws in the order rand produced them. All ten are pairwise distinct after every rand
     * call, whatever the chosen size.
     */
    int r_1, r_2, r_3, r_4, r_5, r_6, r_7, r_8, r_9, r_10;
    /**
     * Sorted copies of the first k raw draws for the current size. Slots above k keep whatever an
     * earlier, larger draw left there.
     */
    int n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10;
    /**
     * Chosen size from 2 to 10. It stays 0 until the first radio click, and while it is 0 the
     * switches in the change and check listeners match no case and do nothing.
     */
    int game_category;
    /**
     * Inclusive range handed to rnd. Ten distinct draws need at least ten values, and 60 leaves
     * plenty.
     */
    static final int min = 1, max = 60;
    /**
     * Reused for each navigation. A fresh Intent is built into it every time.
     */
    Intent intent;
    TextView tv_results_text_info, tv_info;
    /**
     * Holds the info text. Its visibility goes together with bt_close and with the inf flag.
     */
    CardView cardView_4;
    /**
     * inf belongs to this instance, so a new instance starts with the card closed, as its layout
     * shows it.
     */
    int inf; // 0 - close info, 1- open info

    /**
     * Binds every view, hides the actions that need a chosen size, and wires all listeners.
     * Nothing is drawn until a radio button is clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto);
        rbt_2 = findViewById(R.id.rbt_2);
        rbt_3 = findViewById(R.id.rbt_3);
        rbt_4 = findViewById(R.id.rbt_4);
        rbt_5 = findViewById(R.id.rbt_5);
        rbt_6 = findViewById(R.id.rbt_6);
        rbt_7 = findViewById(R.id.rbt_7);
        rbt_8 = findViewById(R.id.rbt_8);
        rbt_9 = findViewById(R.id.rbt_9);
        rbt_10 = findViewById(R.id.rbt_10);
        bt_back = findViewById(R.id.bt_back);
        bt_change = findViewById(R.id.bt_change);
        bt_check = findViewById(R.id.bt_check);
        bt_info = findViewById(R.id.bt_info);
        bt_close = findViewById(R.id.bt_close);
        tv_ball_1 = findViewById(R.id.tv_ball_1);
        tv_ball_2 = findViewById(R.id.tv_ball_2);
        tv_ball_3 = findViewById(R.id.tv_ball_3);
        tv_ball_4 = findViewById(R.id.tv_ball_4);
        tv_ball_5 = findViewById(R.id.tv_ball_5);
        tv_ball_6 = findViewById(R.id.tv_ball_6);
        tv_ball_7 = findViewById(R.id.tv_ball_7);
        tv_ball_8 = findViewById(R.id.tv_ball_8);
        tv_ball_9 = findViewById(R.id.tv_ball_9);
        tv_ball_10 = findViewById(R.id.tv_ball_10);
        tv_2 = findViewById(R.id.tv_2);
        tv_results_text_info = findViewById(R.id.tv_results_text_info);
        tv_info = findViewById(R.id.tv_info);
        cardView_4 = findViewById(R.id.cardView_4);
        // Hidden here and shown only in the radio listener, so change and check can only be
        // pressed after game_category holds a size and n_1..n_k hold a draw.
        bt_change.setVisibility(View.INVISIBLE);
        bt_check.setVisibility(View.INVISIBLE);

        // Zero lies outside the 1..60 range, so these values mark that no draw has happened yet.
        r_1 = 0;
        r_2 = 0;
        r_3 = 0;
        r_4 = 0;
        r_5 = 0;
        r_6 = 0;
        r_7 = 0;
        r_8 = 0;
        r_9 = 0;
        r_10 = 0;
        n_1 = 0;
        n_2 = 0;
        n_3 = 0;
        n_4 = 0;
        n_5 = 0;
        n_6 = 0;
        n_7 = 0;
        n_8 = 0;
        n_9 = 0;
        n_10 = 0;

        // One listener serves all nine radio buttons. It hides all ten balls first, because
        // combination_k shows only balls 1..k. Switching from size 10 to size 3 therefore leaves
        // balls 4 to 10 hidden instead of showing stale numbers.
        View.OnClickListener OCL = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ball_1.setVisibility(View.INVISIBLE);
                tv_ball_2.setVisibility(View.INVISIBLE);
                tv_ball_3.setVisibility(View.INVISIBLE);
                tv_ball_4.setVisibility(View.INVISIBLE);
                tv_ball_5.setVisibility(View.INVISIBLE);
                tv_ball_6.setVisibility(View.INVISIBLE);
                tv_ball_7.setVisibility(View.INVISIBLE);
                tv_ball_8.setVisibility(View.INVISIBLE);
                tv_ball_9.setVisibility(View.INVISIBLE);
                tv_ball_10.setVisibility(View.INVISIBLE);
                bt_change.setVisibility(View.VISIBLE);
                bt_check.setVisibility(View.VISIBLE);
                // The clicked view's id selects the size. The size is stored before the draw so
                // that change and check later act on the same k.
                switch (v.getId()) {
                    case R.id.rbt_2:
                        game_category = 2;
                        combination_2();
                        break;
                    case R.id.rbt_3:
                        game_category = 3;
                        combination_3();
                        break;
                    case R.id.rbt_4:
                        game_category = 4;
                        combination_4();
                        break;
                    case R.id.rbt_5:
                        game_category = 5;
                        combination_5();
                        break;
                    case R.id.rbt_6:
                        game_category = 6;
                        combination_6();
                        break;
                    case R.id.rbt_7:
                        game_category = 7;
                        combination_7();
                        break;
                    case R.id.rbt_8:
                        game_category = 8;
                        combination_8();
                        break;
                    case R.id.rbt_9:
                        game_category = 9;
                        combination_9();
                        break;
                    case R.id.rbt_10:
                        game_category = 10;
                        combination_10();
                        break;
                }
            }
        };

        rbt_2.setOnClickListener(OCL);
        rbt_3.setOnClickListener(OCL);
        rbt_4.setOnClickListener(OCL);
        rbt_5.setOnClickListener(OCL);
        rbt_6.setOnClickListener(OCL);
        rbt_7.setOnClickListener(OCL);
        rbt_8.setOnClickListener(OCL);
        rbt_9.setOnClickListener(OCL);
        rbt_10.setOnClickListener(OCL);

        // Starts MainActivity as a new screen. This activity is not finished here.
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(Auto.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Redraws for the size already stored. Each press is an independent draw, so it can repeat
        // numbers from the previous one.
        bt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (game_category) {
                    case (2):
                        combination_2();
                        break;
                    case (3):
                        combination_3();
                        break;
                    case (4):
                        combination_4();
                        break;
                    case (5):
                        combination_5();
                        break;
                    case (6):
                        combination_6();
                        break;
                    case (7):
                        combination_7();
                        break;
                    case (8):
                        combination_8();
                        break;
                    case (9):
                        combination_9();
                        break;
                    case (10):
                        combination_10();
                        break;
                }
            }
        });

        // Hands the current sorted numbers to the screen for the stored size. The values travel
        // through static fields rather than Intent extras, so they must be written before
        // startActivity.
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes two static fields on MainActivity before any navigation, for every size
                // including the no-match case.
                MainActivity.g = 2;
                MainActivity.reclame ++;
                switch (game_category) {
                    case (2):
                        // Only n_1..n_k are copied for size k. The higher n fields may hold values
                        // from an earlier, larger draw.
                        Numbers_2.n_1 = n_1;
                        Numbers_2.n_2 = n_2;
                        intent = new Intent(Auto.this, Numbers_2.class);
                        startActivity(intent);
                        break;
                    case (3):
                        Numbers_3.n_1 = n_1;
                        Numbers_3.n_2 = n_2;
                        Numbers_3.n_3 = n_3;
                        intent = new Intent(Auto.this, Numbers_3.class);
                        startActivity(intent);
                        break;
                    case (4):
                        Numbers_4.n_1 = n_1;
                        Numbers_4.n_2 = n_2;
                        Numbers_4.n_3 = n_3;
                        Numbers_4.n_4 = n_4;
                        intent = new Intent(Auto.this, Numbers_4.class);
                        startActivity(intent);
                        break;
                    case (5):
                        Numbers_5.n_1 = n_1;
                        Numbers_5.n_2 = n_2;
                        Numbers_5.n_3 = n_3;
                        Numbers_5.n_4 = n_4;
                        Numbers_5.n_5 = n_5;
                        intent = new Intent(Auto.this, Numbers_5.class);
                        startActivity(intent);
                        break;
                    case (6):
                        Numbers_6.n_1 = n_1;
                        Numbers_6.n_2 = n_2;
                        Numbers_6.n_3 = n_3;
                        Numbers_6.n_4 = n_4;
                        Numbers_6.n_5 = n_5;
                        Numbers_6.n_6 = n_6;
                        intent = new Intent(Auto.this, Numbers_6.class);
                        startActivity(intent);
                        break;
                    case (7):
                        Numbers_7.n_1 = n_1;
                        Numbers_7.n_2 = n_2;
                        Numbers_7.n_3 = n_3;
                        Numbers_7.n_4 = n_4;
                        Numbers_7.n_5 = n_5;
                        Numbers_7.n_6 = n_6;
                        Numbers_7.n_7 = n_7;
                        intent = new Intent(Auto.this, Numbers_7.class);
                        startActivity(intent);
                        break;
                    case (8):
                        Numbers_8.n_1 = n_1;
                        Numbers_8.n_2 = n_2;
                        Numbers_8.n_3 = n_3;
                        Numbers_8.n_4 = n_4;
                        Numbers_8.n_5 = n_5;
                        Numbers_8.n_6 = n_6;
                        Numbers_8.n_7 = n_7;
                        Numbers_8.n_8 = n_8;
                        intent = new Intent(Auto.this, Numbers_8.class);
                        startActivity(intent);
                        break;
                    case (9):
                        Numbers_9.n_1 = n_1;
                        Numbers_9.n_2 = n_2;
                        Numbers_9.n_3 = n_3;
                        Numbers_9.n_4 = n_4;
                        Numbers_9.n_5 = n_5;
                        Numbers_9.n_6 = n_6;
                        Numbers_9.n_7 = n_7;
                        Numbers_9.n_8 = n_8;
                        Numbers_9.n_9 = n_9;
                        intent = new Intent(Auto.this, Numbers_9.class);
                        startActivity(intent);
                        break;
                    case (10):
                        Numbers_10.n_1 = n_1;
                        Numbers_10.n_2 = n_2;
                        Numbers_10.n_3 = n_3;
                        Numbers_10.n_4 = n_4;
                        Numbers_10.n_5 = n_5;
                        Numbers_10.n_6 = n_6;
                        Numbers_10.n_7 = n_7;
                        Numbers_10.n_8 = n_8;
                        Numbers_10.n_9 = n_9;
                        Numbers_10.n_10 = n_10;
                        intent = new Intent(Auto.this, Numbers_10.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Opens the info card and sets inf so onBackPressed knows to close the card instead of
        // leaving.
        bt_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inf = 1;
                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_info.setText(getResources().getString(R.string.text_info_a));
                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);
                // Blocks the on-screen back while the card is shown. bt_close and onBackPressed
                // both make it clickable again.
                bt_back.setClickable(false);
            }
        });

        // Reverses everything bt_info set. It clears inf so the next back press navigates.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inf = 0;
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                bt_back.setClickable(true);
            }
        });
    }

    /**
     * Returns a uniform int in the inclusive range min..max. The parameters hide the static fields
     * of the same names. With min 1 and max 60, max becomes 59, then ++max gives 60. Math.random()
     * times 60 lies in [0, 60), the cast truncates that to 0..59, and adding 1 gives 1..60.
     */
    public static int rnd(int min, int max) {
        max -= min;
        return (int) (Math.random() * ++max) + min;
    }

    /**
     * Fills r_1..r_10 by rejection sampling: each value is redrawn until it differs from every
     * earlier one. The results are left in the fields for the sorting methods. For r_10, 9 of 60
     * values are taken, so each try fails with probability 0.15 and needs about 60/51 ≈ 1.18 tries
     * on average.
     */
    public int rand() {
        boolean flag;
        r_1 = rnd(min, max);
        do {
            r_2 = rnd(min, max);
        } while (r_2 == r_1);
        do {
            r_3 = rnd(min, max);
            // The non-short-circuit | evaluates every comparison, but the truth value is the same
            // as with ||: true if any earlier draw matches.
            flag = (r_3 == r_1) | (r_3 == r_2);
        } while (flag);
        do {
            r_4 = rnd(min, max);
            flag = (r_4 == r_1) | (r_4 == r_2) | (r_4 == r_3);
        } while (flag);
        do {
            r_5 = rnd(min, max);
            flag = (r_5 == r_1) | (r_5 == r_2) | (r_5 == r_3) | (r_5 == r_4);
        } while (flag);
        do {
            r_6 = rnd(min, max);
            flag = (r_6 == r_1) | (r_6 == r_2) | (r_6 == r_3) | (r_6 == r_4) | (r_6 == r_5);
        } while (flag);
        do {
            r_7 = rnd(min, max);
            flag = (r_7 == r_1) | (r_7 == r_2) | (r_7 == r_3) | (r_7 == r_4) | (r_7 == r_5) | (r_7 == r_6);
        } while (flag);
        do {
            r_8 = rnd(min, max);
            flag = (r_8 == r_1) | (r_8 == r_2) | (r_8 == r_3) | (r_8 == r_4) | (r_8 == r_5) | (r_8 == r_6) | (r_8 == r_7);
        } while (flag);
        do {
            r_9 = rnd(min, max);
            flag = (r_9 == r_1) | (r_9 == r_2) | (r_9 == r_3) | (r_9 == r_4) | (r_9 == r_5) | (r_9 == r_6) | (r_9 == r_7) | (r_9 == r_8);
        } while (flag);
        do {
            r_10 = rnd(min, max);
            flag = (r_10 == r_1) | (r_10 == r_2) | (r_10 == r_3) | (r_10 == r_4) | (r_10 == r_5) | (r_10 == r_6) | (r_10 == r_7) | (r_10 == r_8) | (r_10 == r_9);
        } while (flag);
        return 0;
    }

    /**
     * Copies the first two raw draws into an array, sorts it ascending and writes it back to n_1
     * and n_2. For example, r_1 = 47 and r_2 = 5 give n_1 = 5 and n_2 = 47.
     */
    public int sorting_2() {
        int[] x = new int[2];
        x[0] = r_1;
        x[1] = r_2;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        return 0;
    }

    /**
     * Same as sorting_2 for the first three draws. For example, 33, 8, 51 become n_1..n_3 = 8, 33,
     * 51.
     */
    public int sorting_3() {
        int[] x = new int[3];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        return 0;
    }

    /**
     * Sorts the first four raw draws into n_1..n_4. Because rand keeps all ten draws distinct, the
     * sorted values are strictly increasing.
     */
    public int sorting_4() {
        int[] x = new int[4];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        return 0;
    }

    /**
     * Sorts the first five raw draws into n_1..n_5. The draws at positions 6 to 10 play no part
     * for this size.
     */
    public int sorting_5() {
        int[] x = new int[5];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        x[4] = r_5;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        n_5 = x[4];
        return 0;
    }

    /**
     * Sorts the first six raw draws into n_1..n_6, following the same copy, sort and write-back
     * steps.
     */
    public int sorting_6() {
        int[] x = new int[6];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        x[4] = r_5;
        x[5] = r_6;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        n_5 = x[4];
        n_6 = x[5];
        return 0;
    }

    /**
     * Sorts the first seven raw draws into n_1..n_7.
     */
    public int sorting_7() {
        int[] x = new int[7];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        x[4] = r_5;
        x[5] = r_6;
        x[6] = r_7;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        n_5 = x[4];
        n_6 = x[5];
        n_7 = x[6];
        return 0;
    }

    /**
     * Sorts the first eight raw draws into n_1..n_8.
     */
    public int sorting_8() {
        int[] x = new int[8];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        x[4] = r_5;
        x[5] = r_6;
        x[6] = r_7;
        x[7] = r_8;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        n_5 = x[4];
        n_6 = x[5];
        n_7 = x[6];
        n_8 = x[7];
        return 0;
    }

    /**
     * Sorts the first nine raw draws into n_1..n_9.
     */
    public int sorting_9() {
        int[] x = new int[9];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        x[4] = r_5;
        x[5] = r_6;
        x[6] = r_7;
        x[7] = r_8;
        x[8] = r_9;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        n_5 = x[4];
        n_6 = x[5];
        n_7 = x[6];
        n_8 = x[7];
        n_9 = x[8];
        return 0;
    }

    /**
     * Sorts all ten raw draws into n_1..n_10. This is the only size that uses every value rand
     * produced.
     */
    public int sorting_10() {
        int[] x = new int[10];
        x[0] = r_1;
        x[1] = r_2;
        x[2] = r_3;
        x[3] = r_4;
        x[4] = r_5;
        x[5] = r_6;
        x[6] = r_7;
        x[7] = r_8;
        x[8] = r_9;
        x[9] = r_10;
        Arrays.sort(x);
        n_1 = x[0];
        n_2 = x[1];
        n_3 = x[2];
        n_4 = x[3];
        n_5 = x[4];
        n_6 = x[5];
        n_7 = x[6];
        n_8 = x[7];
        n_9 = x[8];
        n_10 = x[9];
        return 0;
    }

    /**
     * Draws, then sorts, then displays for size 2. The order matters: sorting before rand would
     * show the previous draw. Only balls 1 and 2 are made visible. The radio listener has already
     * hidden the rest.
     */
    public int combination_2() {
        rand();
        sorting_2();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same draw, sort and display sequence for size 3, filling and showing balls 1 to 3.
     */
    public int combination_3() {
        rand();
        sorting_3();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 4, filling and showing balls 1 to 4.
     */
    public int combination_4() {
        rand();
        sorting_4();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 5, filling and showing balls 1 to 5.
     */
    public int combination_5() {
        rand();
        sorting_5();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 6, filling and showing balls 1 to 6.
     */
    public int combination_6() {
        rand();
        sorting_6();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 7, filling and showing balls 1 to 7.
     */
    public int combination_7() {
        rand();
        sorting_7();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 8, filling and showing balls 1 to 8.
     */
    public int combination_8() {
        rand();
        sorting_8();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));
        tv_ball_8.setText(Integer.toString(n_8));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);
        tv_ball_8.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 9, filling and showing balls 1 to 9.
     */
    public int combination_9() {
        rand();
        sorting_9();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));
        tv_ball_8.setText(Integer.toString(n_8));
        tv_ball_9.setText(Integer.toString(n_9));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);
        tv_ball_8.setVisibility(View.VISIBLE);
        tv_ball_9.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Same sequence for size 10, filling and showing all ten balls.
     */
    public int combination_10() {
        rand();
        sorting_10();
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));
        tv_ball_8.setText(Integer.toString(n_8));
        tv_ball_9.setText(Integer.toString(n_9));
        tv_ball_10.setText(Integer.toString(n_10));
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);
        tv_ball_8.setVisibility(View.VISIBLE);
        tv_ball_9.setVisibility(View.VISIBLE);
        tv_ball_10.setVisibility(View.VISIBLE);
        return 0;
    }

    /**
     * Back closes the info card when it is open and otherwise starts MainActivity. super is not
     * called, so the default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        // Re-enabled on every back press, so the on-screen back works again whichever branch runs.
        bt_back.setClickable(true);
        // An open card takes precedence: the first back press only closes it, and a second press
        // navigates.
        if (inf == 1) {
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            inf = 0;
        } else {
            intent = new Intent(Auto.this, MainActivity.class);
            startActivity(intent);
        }
    }
}
