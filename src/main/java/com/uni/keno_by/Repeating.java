/*
 * Lets the user pick how many numbers (2 to 10) to test, then keeps drawing that many distinct
 * random numbers from 1 to 60 and counting the records of a bundled results resource that match
 * all of them, until the count reaches a per-category minimum copied from MainActivity. A
 * radio-button click sets game_category and rep_min. The search button starts AsyncTask_r, whose
 * background loop calls a combination_N method (rand, then sorting_N to fill n_1..n_N) and then
 * scans the resource. The record tokens matched in each pass go to a private file, which
 * onPostExecute reads back and lists under the drawn numbers. The r_*, n_*, rep, game_category and
 * writer fields are shared by the UI thread and the background task, so the radio buttons and the
 * search button stay locked while a search runs.
 */
package com.uni.keno_by;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Screen for the repeat search; it shows the drawn numbers and every record that matched in the
 * last pass.
 */
public class Repeating extends Activity {
    private static final String TAG = "";

    /**
     * Reads the result file back in onPostExecute, after the background loop has finished writing
     * it.
     */
    BufferedReader bufferedReader;
    /**
     * Writer for the result file; it is reopened on each pass of the background loop and closed
     * again by onPostExecute or onCancelled.
     */
    BufferedWriter writer;
    static InputStreamReader inputStreamReader;
    /**
     * Token reader over the raw results resource, recreated on each pass because every pass reads
     * the resource to its end.
     */
    Scanner scanner;

    /**
     * Name of the app-private file that holds the matching record tokens of the most recent pass.
     */
    static String fileName_r = "file_r";

    Intent intent;
    RadioGroup rg;
    static TextView bt_back;
    static TextView bt_search;
    static TextView bt_info;
    static TextView bt_close;
    RadioButton rbt_2, rbt_3, rbt_4, rbt_5, rbt_6, rbt_7, rbt_8, rbt_9, rbt_10;
    static TextView tv_ball_1, tv_ball_2, tv_ball_3, tv_ball_4, tv_ball_5, tv_ball_6, tv_ball_7, tv_ball_8, tv_ball_9, tv_ball_10;
    static TextView tv_complete_match, tv_detail, tv_text_note, tv_results_text_info, tv_info;
    ProgressBar pb;
    ScrollView sv;
    CardView cardView_4;

    /**
     * Set to 1 while the info card is shown and 0 otherwise; onBackPressed uses it to decide
     * whether back only closes the card or leaves the screen.
     */
    int inf = 0;
    /**
     * Inclusive bounds of the numbers rand draws, so each drawn value lies in 1..60.
     */
    static final int min = 1;
    static final int max = 60;

    /**
     * Number of matches found in the record being checked; it is reset to 0 before each record.
     */
    static int hits;
    /**
     * Unsorted draws from rand; all ten are always filled, whatever the chosen category.
     */
    int r_1, r_2, r_3, r_4, r_5, r_6, r_7, r_8, r_9, r_10;
    /**
     * Sorted numbers for the current category; only n_1..n_N are set for category N, and the rest
     * stay 0.
     */
    int n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10;
    /**
     * How many numbers are drawn and how many matches a record needs, from 2 to 10 and set by the
     * radio buttons; it stays 0 until one is clicked.
     */
    int game_category;
    /**
     * Count of matching records in the current pass; the background loop repeats until this
     * reaches rep_min.
     */
    int rep;
    /**
     * Minimum match count for the chosen category, taken from one of the rep_min_N copies below.
     */
    int rep_min;

    /**
     * These are copied from MainActivity when this instance is created, so a later change to
     * MainActivity's values does not reach a screen that is already open.
     */
    int rep_min_2 = MainActivity.rep_min_2;
    int rep_min_3 = MainActivity.rep_min_3;
    int rep_min_4 = MainActivity.rep_min_4;
    int rep_min_5 = MainActivity.rep_min_5;
    int rep_min_6 = MainActivity.rep_min_6;
    int rep_min_7 = MainActivity.rep_min_7;
    int rep_min_8 = MainActivity.rep_min_8;
    int rep_min_9 = MainActivity.rep_min_9;
    int rep_min_10 = MainActivity.rep_min_10;

    /**
     * Most recent search task; the back button and onBackPressed cancel it before returning to
     * MainActivity.
     */
    private AsyncTask_r asyncTask_r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeating);

        rg = findViewById(R.id.rg);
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
        bt_search = findViewById(R.id.bt_search);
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

        tv_complete_match = findViewById(R.id.tv_complete_match);
        tv_detail = findViewById(R.id.tv_detail);
        tv_text_note = findViewById(R.id.tv_text_note);
        tv_results_text_info = findViewById(R.id.tv_results_text_info);
        tv_info = findViewById(R.id.tv_info);


        pb = findViewById(R.id.pb);
        sv = findViewById(R.id.sv);
        cardView_4 = findViewById(R.id.cardView_4);
        // The progress bar stays hidden until a search starts.
        pb.setVisibility(View.INVISIBLE);


        // The note text is built from four string resources joined by spaces, with a leading tab.
        tv_text_note.setText("\t" + getResources().getString(R.string.note) + " " +
                getResources().getString(R.string.from) + " " +
                getResources().getString(R.string.year_1) + " " +
                getResources().getString(R.string.text_note));

        // Zeroing r_* and n_* means no leftover numbers appear before the first search finishes.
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

        // Each ball and the detail area start with the placeholder text; onPostExecute replaces
        // only the balls whose n value is nonzero.
        tv_ball_1.setText(getResources().getString(R.string.less));
        tv_ball_2.setText(getResources().getString(R.string.less));
        tv_ball_3.setText(getResources().getString(R.string.less));
        tv_ball_4.setText(getResources().getString(R.string.less));
        tv_ball_5.setText(getResources().getString(R.string.less));
        tv_ball_6.setText(getResources().getString(R.string.less));
        tv_ball_7.setText(getResources().getString(R.string.less));
        tv_ball_8.setText(getResources().getString(R.string.less));
        tv_ball_9.setText(getResources().getString(R.string.less));
        tv_ball_10.setText(getResources().getString(R.string.less));
        tv_detail.setText(getResources().getString(R.string.less));

        // Shared by all nine radio buttons: it clears the previous result, restores the default
        // ball colours and picks the category from the clicked button's id.
        View.OnClickListener rbtListener = new View.OnClickListener() {
            public void onClick(View v) {
                // Any radio click locks buttons 6 to 10; only onPostExecute, at the end of a
                // finished search, makes them clickable again.
                rbt_6.setClickable(false);
                rbt_7.setClickable(false);
                rbt_8.setClickable(false);
                rbt_9.setClickable(false);
                rbt_10.setClickable(false);

                bt_search.setVisibility(View.VISIBLE);


                tv_ball_1.setText(getResources().getString(R.string.less));
                tv_ball_2.setText(getResources().getString(R.string.less));
                tv_ball_3.setText(getResources().getString(R.string.less));
                tv_ball_4.setText(getResources().getString(R.string.less));
                tv_ball_5.setText(getResources().getString(R.string.less));
                tv_ball_6.setText(getResources().getString(R.string.less));
                tv_ball_7.setText(getResources().getString(R.string.less));
                tv_ball_8.setText(getResources().getString(R.string.less));
                tv_ball_9.setText(getResources().getString(R.string.less));
                tv_ball_10.setText(getResources().getString(R.string.less));
                tv_detail.setText(getResources().getString(R.string.less));

                // Balls 1 to 5 and balls 6 to 10 get different default colours, which replaces the
                // highlight that combination_N set in the previous search.
                tv_ball_1.setBackgroundResource(R.color.back_4_r);
                tv_ball_2.setBackgroundResource(R.color.back_4_r);
                tv_ball_3.setBackgroundResource(R.color.back_4_r);
                tv_ball_4.setBackgroundResource(R.color.back_4_r);
                tv_ball_5.setBackgroundResource(R.color.back_4_r);
                tv_ball_6.setBackgroundResource(R.color.back_3_r);
                tv_ball_7.setBackgroundResource(R.color.back_3_r);
                tv_ball_8.setBackgroundResource(R.color.back_3_r);
                tv_ball_9.setBackgroundResource(R.color.back_3_r);
                tv_ball_10.setBackgroundResource(R.color.back_3_r);
                tv_complete_match.setText(getResources().getString(R.string.less));

                // Maps the clicked button to game_category and its matching rep_min; categories 2
                // to 5 show the search button, and 6 to 10 hide it and make it unclickable.
                switch (v.getId()) {
                    case R.id.rbt_2:
                        game_category = 2;
                        rep_min = rep_min_2;
                        bt_search.setVisibility(View.VISIBLE);
                        bt_search.setClickable(true);
                        break;
                    case R.id.rbt_3:
                        game_category = 3;
                        rep_min = rep_min_3;
                        bt_search.setVisibility(View.VISIBLE);
                        bt_search.setClickable(true);
                        break;
                    case R.id.rbt_4:
                        game_category = 4;
                        rep_min = rep_min_4;
                        bt_search.setVisibility(View.VISIBLE);
                        bt_search.setClickable(true);
                        break;
                    case R.id.rbt_5:
                        game_category = 5;
                        rep_min = rep_min_5;
                        bt_search.setVisibility(View.VISIBLE);
                        bt_search.setClickable(true);
                        break;
                    // For 6 to 10 the category and threshold are still stored, but the search
                    // button cannot start a run.
                    case R.id.rbt_6:
                        game_category = 6;
                        rep_min = rep_min_6;
                        bt_search.setVisibility(View.INVISIBLE);
                        bt_search.setClickable(false);
                        break;
                    case R.id.rbt_7:
                        game_category = 7;
                        rep_min = rep_min_7;
                        bt_search.setVisibility(View.INVISIBLE);
                        bt_search.setClickable(false);
                        break;
                    case R.id.rbt_8:
                        game_category = 8;
                        rep_min = rep_min_8;
                        bt_search.setVisibility(View.INVISIBLE);
                        bt_search.setClickable(false);
                        break;
                    case R.id.rbt_9:
                        game_category = 9;
                        rep_min = rep_min_9;
                        bt_search.setVisibility(View.INVISIBLE);
                        bt_search.setClickable(false);
                        break;
                    case R.id.rbt_10:
                        game_category = 10;
                        rep_min = rep_min_10;
                        bt_search.setVisibility(View.INVISIBLE);
                        bt_search.setClickable(false);
                        break;
                }
            }
        };

        rbt_2.setOnClickListener(rbtListener);
        rbt_3.setOnClickListener(rbtListener);
        rbt_4.setOnClickListener(rbtListener);
        rbt_5.setOnClickListener(rbtListener);
        rbt_6.setOnClickListener(rbtListener);
        rbt_7.setOnClickListener(rbtListener);
        rbt_8.setOnClickListener(rbtListener);
        rbt_9.setOnClickListener(rbtListener);
        rbt_10.setOnClickListener(rbtListener);


        // Starts a search unless MainActivity.reclame has passed MainActivity.reclame_show_rep; in
        // that case it sets MainActivity.g to 4 and opens MainActivity instead.
        View.OnClickListener searchListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (MainActivity.reclame > MainActivity.reclame_show_rep) {
                    MainActivity.g = 4;
                    intent = new Intent(Repeating.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // Every accepted search raises the counter by one, so after enough searches
                    // the other branch is taken.
                    MainActivity.reclame++;

                    // All category buttons are locked during the run because the background loop
                    // reads game_category and rep_min on every pass, and a change mid-run would
                    // mix categories.
                    rbt_2.setClickable(false);
                    rbt_3.setClickable(false);
                    rbt_4.setClickable(false);
                    rbt_5.setClickable(false);
                    rbt_6.setClickable(false);
                    rbt_7.setClickable(false);
                    rbt_8.setClickable(false);
                    rbt_9.setClickable(false);
                    rbt_10.setClickable(false);
                    bt_search.setClickable(false);

                    bt_search.setVisibility(View.INVISIBLE);
                    pb.setVisibility(View.VISIBLE);

                    tv_ball_1.setText(getResources().getString(R.string.less));
                    tv_ball_2.setText(getResources().getString(R.string.less));
                    tv_ball_3.setText(getResources().getString(R.string.less));
                    tv_ball_4.setText(getResources().getString(R.string.less));
                    tv_ball_5.setText(getResources().getString(R.string.less));
                    tv_ball_6.setText(getResources().getString(R.string.less));
                    tv_ball_7.setText(getResources().getString(R.string.less));
                    tv_ball_8.setText(getResources().getString(R.string.less));
                    tv_ball_9.setText(getResources().getString(R.string.less));
                    tv_ball_10.setText(getResources().getString(R.string.less));

                    tv_detail.setText(getResources().getString(R.string.less));
                    tv_complete_match.setText(getResources().getString(R.string.less));

                    // A new task is created per search because an AsyncTask instance can be
                    // executed only once.
                    asyncTask_r = new AsyncTask_r();
                    asyncTask_r.execute();
                }
            }
        };

        bt_search.setOnClickListener(searchListener);

        // Cancels any running search before MainActivity is started, so the loop stops at its next
        // isCancelled check.
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (asyncTask_r != null) {
                    asyncTask_r.cancel(true);
                }
                intent = new Intent(Repeating.this, MainActivity.class);
                startActivity(intent);

            }
        });

        // Opens the info card and disables the back button while it is shown; bt_close or the
        // system back key reverses this.
        bt_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                inf = 1;
                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_info.setText(getResources().getString(R.string.text_info_r));

                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);
                bt_back.setClickable(false);
            }
        });

        // Hides the info card, clears the inf flag and makes the back button usable again.
        bt_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                inf = 0;
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                bt_back.setClickable(true);
            }
        });

    }

    /**
     * Replaces the default back behaviour without calling super: the first press closes an open
     * info card, otherwise it cancels the search and starts MainActivity.
     */
    @Override
    public void onBackPressed() {
        // Re-enabled in both branches because bt_info disabled it while the card was open.
        bt_back.setClickable(true);
        if (inf == 1) {
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            inf = 0;
        } else {
            if (asyncTask_r != null) {
                asyncTask_r.cancel(true);
            }
            intent = new Intent(Repeating.this, MainActivity.class);
            startActivity(intent);

        }
    }

    // rnd = диапазон от a, до b
    public static int rnd(int a, int b) {
        // Math.random() is in [0,1), so the product is truncated to 0..b-a and then shifted. For
        // a=1 and b=60, 0.0 gives 1 and 0.999 gives (int)59.94+1 = 60.
        return (int) (Math.random() * (b - a + 1)) + a;
    }

    /**
     * Fills r_1..r_10 with ten distinct values from min to max by redrawing any value already
     * taken; the return value is always 0 and callers ignore it.
     */
    public int rand() {
        r_1 = rnd(min, max);
        // Each loop redraws until its value differs from all earlier ones. With at most 9 of 60
        // values taken, each try succeeds with chance at least 51/60, so the loops end quickly.
        do {
            r_2 = rnd(min, max);
        }
        while (r_2 == r_1);

        do {
            r_3 = rnd(min, max);
        }
        while ((r_3 == r_1) | (r_3 == r_2));

        do {
            r_4 = rnd(min, max);
        }
        while ((r_4 == r_1) | (r_4 == r_2) | (r_4 == r_3));

        do {
            r_5 = rnd(min, max);
        }
        while ((r_5 == r_1) | (r_5 == r_2) | (r_5 == r_3) | (r_5 == r_4));

        do {
            r_6 = rnd(min, max);
        }
        while ((r_6 == r_1) | (r_6 == r_2) | (r_6 == r_3) | (r_6 == r_4) | (r_6 == r_5));

        do {
            r_7 = rnd(min, max);
        }
        while ((r_7 == r_1) | (r_7 == r_2) | (r_7 == r_3) | (r_7 == r_4) | (r_7 == r_5) | (r_7 == r_6));

        do {
            r_8 = rnd(min, max);
        }
        while ((r_8 == r_1) | (r_8 == r_2) | (r_8 == r_3) | (r_8 == r_4) | (r_8 == r_5) | (r_8 == r_6) | (r_8 == r_7));

        do {
            r_9 = rnd(min, max);
        }
        while ((r_9 == r_1) | (r_9 == r_2) | (r_9 == r_3) | (r_9 == r_4) | (r_9 == r_5) | (r_9 == r_6) | (r_9 == r_7) | (r_9 == r_8));

        do {
            r_10 = rnd(min, max);
        }
        while ((r_10 == r_1) | (r_10 == r_2) | (r_10 == r_3) | (r_10 == r_4) | (r_10 == r_5) | (r_10 == r_6) | (r_10 == r_7) | (r_10 == r_8) | (r_10 == r_9));


        return 0;
    }

    /**
     * Sorts r_1 and r_2 ascending into n_1 and n_2, for example r_1=42 and r_2=7 give n_1=7 and
     * n_2=42. The other sorting_N methods do the same for the first N draws.
     */
    public int sorting_2() {

        int rep[] = {r_1, r_2};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];

        return 0;
    }

    /**
     * Ascending copy of the first three draws into n_1..n_3.
     */
    public int sorting_3() {

        int rep[] = {r_1, r_2, r_3};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];

        return 0;
    }

    /**
     * Ascending copy of the first four draws into n_1..n_4.
     */
    public int sorting_4() {

        int rep[] = {r_1, r_2, r_3, r_4};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];

        return 0;
    }

    /**
     * Ascending copy of the first five draws into n_1..n_5.
     */
    public int sorting_5() {

        int rep[] = {r_1, r_2, r_3, r_4, r_5};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];
        n_5 = rep[4];

        return 0;
    }

    /**
     * Ascending copy of the first six draws into n_1..n_6.
     */
    public int sorting_6() {

        int rep[] = {r_1, r_2, r_3, r_4, r_5, r_6};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];
        n_5 = rep[4];
        n_6 = rep[5];

        return 0;
    }

    /**
     * Ascending copy of the first seven draws into n_1..n_7.
     */
    public int sorting_7() {

        int rep[] = {r_1, r_2, r_3, r_4, r_5, r_6, r_7};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];
        n_5 = rep[4];
        n_6 = rep[5];
        n_7 = rep[6];

        return 0;
    }

    /**
     * Ascending copy of the first eight draws into n_1..n_8.
     */
    public int sorting_8() {

        int rep[] = {r_1, r_2, r_3, r_4, r_5, r_6, r_7, r_8};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];
        n_5 = rep[4];
        n_6 = rep[5];
        n_7 = rep[6];
        n_8 = rep[7];

        return 0;
    }

    /**
     * Ascending copy of the first nine draws into n_1..n_9.
     */
    public int sorting_9() {

        int rep[] = {r_1, r_2, r_3, r_4, r_5, r_6, r_7, r_8, r_9};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];
        n_5 = rep[4];
        n_6 = rep[5];
        n_7 = rep[6];
        n_8 = rep[7];
        n_9 = rep[8];

        return 0;
    }

    /**
     * Sorts all ten draws ascending into n_1..n_10.
     */
    public int sorting_10() {

        int rep[] = {r_1, r_2, r_3, r_4, r_5, r_6, r_7, r_8, r_9, r_10};
        Arrays.sort(rep);

        n_1 = rep[0];
        n_2 = rep[1];
        n_3 = rep[2];
        n_4 = rep[3];
        n_5 = rep[4];
        n_6 = rep[5];
        n_7 = rep[6];
        n_8 = rep[7];
        n_9 = rep[8];
        n_10 = rep[9];

        return 0;
    }

    /**
     * Called from the background loop: it draws fresh numbers, keeps the first two sorted in n_1
     * and n_2, and queues a highlight of the first two balls. The other combination_N methods
     * follow the same steps for N balls.
     */
    public int combination_2() {

        rand();
        sorting_2();

        // The views belong to the main thread, so the background caller posts the change there.
        // post returns at once, and the scan can begin before the highlight is drawn.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });
        return 0;
    }

    /**
     * Draws, sorts three numbers into n_1..n_3 and queues the highlight of balls 1 to 3.
     */
    public int combination_3() {

        rand();
        sorting_3();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts four numbers into n_1..n_4 and queues the highlight of balls 1 to 4.
     */
    public int combination_4() {

        rand();
        sorting_4();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts five numbers into n_1..n_5 and queues the highlight of balls 1 to 5.
     */
    public int combination_5() {

        rand();
        sorting_5();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts six numbers into n_1..n_6 and queues the highlight of balls 1 to 6.
     */
    public int combination_6() {

        rand();
        sorting_6();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_6.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts seven numbers into n_1..n_7 and queues the highlight of balls 1 to 7.
     */
    public int combination_7() {

        rand();
        sorting_7();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_6.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_7.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts eight numbers into n_1..n_8 and queues the highlight of balls 1 to 8.
     */
    public int combination_8() {

        rand();
        sorting_8();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_6.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_7.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_8.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts nine numbers into n_1..n_9 and queues the highlight of balls 1 to 9.
     */
    public int combination_9() {

        rand();
        sorting_9();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_6.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_7.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_8.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_9.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }

    /**
     * Draws, sorts all ten numbers and queues the highlight of every ball.
     */
    public int combination_10() {

        rand();
        sorting_10();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                tv_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_6.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_7.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_8.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_9.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
                tv_ball_10.setBackground(getResources().getDrawable(R.drawable.ball_r_selected_style));
            }
        });

        return 0;
    }


    /**
     * Runs the repeated draw-and-scan off the main thread; onPostExecute shows the final pass, and
     * onCancelled runs instead when the task is cancelled.
     */
    class AsyncTask_r extends AsyncTask<Void, Void, Void> {

        private volatile boolean running = true;

        /**
         * Each pass draws a new combination, scans every record of the resource and writes the
         * matches to the file, repeating while rep is below rep_min. If rep_min is 0 or less, only
         * one pass runs.
         */
        @Override
        protected Void doInBackground(Void... params) {

            pb.setVisibility(View.VISIBLE);

            do {
                try {
                    // MODE_PRIVATE truncates the file, so each pass starts it empty and the file
                    // left at the end holds only the last pass's matches.
                    writer = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_r, MODE_PRIVATE)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // The resource is reopened on each pass because the previous scanner read it to
                // its end.
                inputStreamReader = new InputStreamReader(getResources().openRawResource(R.raw.results_overal));
                scanner = new Scanner(inputStreamReader);

                // Clears n_* before drawing, since sorting_N sets only the first N. After a
                // category-5 search, a category-3 search would otherwise keep old n_4 and n_5
                // values and count them as matches.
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

                // With game_category still 0 no case runs, and the pass scans with all n values at
                // 0.
                switch (game_category) {
                    case 2:
                        combination_2();
                        break;
                    case 3:
                        combination_3();
                        break;
                    case 4:
                        combination_4();
                        break;
                    case 5:
                        combination_5();
                        break;
                    case 6:
                        combination_6();
                        break;
                    case 7:
                        combination_7();
                        break;
                    case 8:
                        combination_8();
                        break;
                    case 9:
                        combination_9();
                        break;
                    case 10:
                        combination_10();
                        break;
                }

                // Checked after the draw, before any record is read, so a cancel during the draw
                // returns at once; onCancelled then closes the open scanner and writer.
                if (isCancelled()) return null;

                // The count restarts for every pass; only the final pass's count reaches
                // onPostExecute.
                rep = 0;
                String s;
                // Each record is read as one integer, one token and then twenty integers; the loop
                // stops when the next token is not an integer.
                while (scanner.hasNextInt()) {

                    Log.e(TAG, "до num  111");
                    // The nextInt() inside the log call consumes the record's leading integer, so
                    // removing this line would shift every later read by one token.
                    Log.e(TAG, "после num =  " + scanner.nextInt());

                    // This token identifies the record and is written to the file when the record
                    // matches.
                    s = scanner.next();

                    int num[] = new int[20];
                    for (int i = 0; i < num.length; i++) {
                        num[i] = scanner.nextInt();
                    }
                    // For every one of the twenty values, each n is checked; since the drawn
                    // numbers are distinct and nonzero, a value matches at most one of the first
                    // N.
                    hits = 0;
                    for (int i = 0; i < num.length; i++) {
                        if (num[i] == n_1) hits += 1;
                        if (num[i] == n_2) hits += 1;
                        if (num[i] == n_3) hits += 1;
                        if (num[i] == n_4) hits += 1;
                        if (num[i] == n_5) hits += 1;
                        if (num[i] == n_6) hits += 1;
                        if (num[i] == n_7) hits += 1;
                        if (num[i] == n_8) hits += 1;
                        if (num[i] == n_9) hits += 1;
                        if (num[i] == n_10) hits += 1;
                    }
                    // A record counts only when its matches equal the category exactly, for
                    // example all three numbers found for category 3.
                    if (hits == game_category) {
                        rep += 1;

                        try {
                            writer.write(s + "\n");

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Polled once per record so a cancel stops the scan between records.
                    if (isCancelled()) return null;

                    // Also drops any tokens after the twenty numbers on the same line, so the next
                    // loop test starts at a new record.
                    if (scanner.hasNextLine()) scanner.nextLine(); // убираем "\n" чтобы не предавать в nextInt

                }
                // Each pass opens its own stream and writer, so both are closed when it ends.
                scanner.close();
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } while (rep < rep_min);

            return null;
        }

        /**
         * Runs only when the loop finished normally, so rep is at least rep_min here. It shows the
         * count and the drawn numbers, lists the file's tokens and unlocks the controls.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            tv_complete_match.setText(getResources().getString(R.string.complete_match) + " " + rep);
            bt_search.setClickable(true);
            bt_search.setVisibility(View.VISIBLE);

            pb.setVisibility(View.INVISIBLE);

            // Only nonzero values are shown, so balls beyond the category keep the placeholder set
            // when search was pressed.
            if (n_1 != 0) tv_ball_1.setText(Integer.toString(n_1));
            if (n_2 != 0) tv_ball_2.setText(Integer.toString(n_2));
            if (n_3 != 0) tv_ball_3.setText(Integer.toString(n_3));
            if (n_4 != 0) tv_ball_4.setText(Integer.toString(n_4));
            if (n_5 != 0) tv_ball_5.setText(Integer.toString(n_5));
            if (n_6 != 0) tv_ball_6.setText(Integer.toString(n_6));
            if (n_7 != 0) tv_ball_7.setText(Integer.toString(n_7));
            if (n_8 != 0) tv_ball_8.setText(Integer.toString(n_8));
            if (n_9 != 0) tv_ball_9.setText(Integer.toString(n_9));
            if (n_10 != 0) tv_ball_10.setText(Integer.toString(n_10));

            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            StringBuilder stringBuilder = new StringBuilder();//используем SRING при создании новых строк.
            String line = "";

            try {
                // Opens the file that the final pass wrote.
                bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_r)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Reads lines until readLine returns null, indenting each one and refreshing tv_detail
            // with everything read so far; an empty file leaves the placeholder text unchanged.
            while (true) {
                try {
                    if ((line = bufferedReader.readLine()) == null) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                stringBuilder.append("\t\t\t\t\t\t\t\t\t" + line + "\n");
                tv_detail.setText("\n" + stringBuilder);
            }
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Unlocks every category button, including 6 to 10, which each radio click had locked.
            rbt_2.setClickable(true);
            rbt_3.setClickable(true);
            rbt_4.setClickable(true);
            rbt_5.setClickable(true);
            rbt_6.setClickable(true);
            rbt_7.setClickable(true);
            rbt_8.setClickable(true);
            rbt_9.setClickable(true);
            rbt_10.setClickable(true);

        }

        /**
         * Runs in place of onPostExecute after a cancel, so the results are not shown and the
         * buttons stay locked. The stream and writer of the cancelled pass are closed here.
         */
        @Override
        protected void onCancelled() {
            running = false;
            if (scanner != null) scanner.close();
            try {
                if (writer != null) writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
