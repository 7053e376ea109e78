/*
 * Runs four keno result searches in the background, shows their hit counts and winnings side by
 * side, and lets the user read each search's saved details. onCreate binds the views, shows the
 * chosen numbers held in the static n_ fields, and starts SearchTask1 to SearchTask4. Each task
 * feeds one MainActivity input stream through a Search object, writes its detail text to a private
 * file and fills one column of the grid. The detail buttons later read those files back, and the
 * total buttons show the winnings on touch. The state1 to state4 flags decide what the back key
 * does: 1 while a search runs, 2 while a panel is open, 0 otherwise.
 */
package com.uni.keno_by;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Scanner;

/**
 * Screen that owns the four search tasks as inner classes, so the tasks can write straight into
 * its fields and views.
 */
public class Numbers_9 extends Activity {

    /**
     * Nine views that show the chosen numbers n_1 to n_9, one per view.
     */
    TextView tv_ball_1;
    TextView tv_ball_2;
    TextView tv_ball_3;
    TextView tv_ball_4;
    TextView tv_ball_5;
    TextView tv_ball_6;
    TextView tv_ball_7;
    TextView tv_ball_8;
    TextView tv_ball_9;

    /**
     * Row labels of the result grid; onCreate gives them the texts for 0, 5, 6, 7, 8 and 9
     * numbers, matching the sum0 and sum5 to sum9 counts each task reports.
     */
    TextView tv_1_numbers;
    TextView tv_2_numbers;
    TextView tv_3_numbers;
    TextView tv_4_numbers;
    TextView tv_5_numbers;
    TextView tv_6_numbers;

    /**
     * Result grid cells named tv_row_column: the row follows the row labels above and the column
     * is the number of the search task that fills it, so tv_3_2 gets sum6 from SearchTask2.
     */
    TextView tv_1_1;
    TextView tv_1_2;
    TextView tv_1_3;
    TextView tv_1_4;
    TextView tv_2_1;
    TextView tv_2_2;
    TextView tv_2_3;
    TextView tv_2_4;
    TextView tv_3_1;
    TextView tv_3_2;
    TextView tv_3_3;
    TextView tv_3_4;
    TextView tv_4_1;
    TextView tv_4_2;
    TextView tv_4_3;
    TextView tv_4_4;
    TextView tv_5_1;
    TextView tv_5_2;
    TextView tv_5_3;
    TextView tv_5_4;
    TextView tv_6_1;
    TextView tv_6_2;
    TextView tv_6_3;
    TextView tv_6_4;

    /**
     * tv_detail and tv_results_text_info form the panel in cardView_4, tv_total is the pop-up in
     * cardView_3, and the bt_ views act as buttons.
     */
    TextView tv_detail;
    TextView tv_total;
    TextView tv_results_text_info;
    TextView bt_detail_1;
    TextView bt_detail_2;
    TextView bt_detail_3;
    TextView bt_detail_4;
    TextView bt_total_1;
    TextView bt_total_2;
    TextView bt_total_3;
    TextView bt_total_4;
    TextView bt_close;
    TextView bt_back;
    TextView bt_info;

    /**
     * Chosen numbers, static and so shared by every instance of this screen; onCreate shows n_1 to
     * n_9, and every Search also receives n_10.
     */
    static int n_1 = 0;
    static int n_2 = 0;
    static int n_3 = 0;
    static int n_4 = 0;
    static int n_5 = 0;
    static int n_6 = 0;
    static int n_7 = 0;
    static int n_8 = 0;
    static int n_9 = 0;
    static int n_10 = 0;

    /**
     * Winnings of each search, set by the matching task's onPostExecute and read by the total
     * buttons; each stays 0 until its task finishes.
     */
    int amount1,amount2,amount3,amount4;

    CardView cardView_3;
    CardView cardView_4;

    ProgressBar progressBar_1;
    ProgressBar progressBar_2;
    ProgressBar progressBar_3;
    ProgressBar progressBar_4;

    /**
     * One reader field shared by all four detail buttons; each click replaces it, so it only ever
     * refers to the file last opened.
     */
    BufferedReader bufferedReader;
    /**
     * Output of each task's detail file, opened in doInBackground and closed in onPostExecute.
     */
    BufferedWriter writer1;
    BufferedWriter writer2;
    BufferedWriter writer3;
    BufferedWriter writer4;
    Intent intent;

    /**
     * Back-key state per search: 1 while the search runs, 0 once it has finished or a panel has
     * been closed, and 2 while a detail or info panel is open.
     */
    int state1 = 1;
    int state2 = 1;
    int state3 = 1;
    int state4 = 1;

    /**
     * Passed unchanged to every Search.
     */
    int minHits = 4;
    int exactHits = 0;

    /**
     * Names of the private files the tasks write and the detail buttons read; file N belongs to
     * SearchTaskN and bt_detail_N.
     */
    static String fileName_1 = "file_1";
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";

    /**
     * Binds the views, shows the chosen numbers, starts the four searches and then wires the
     * buttons; the listeners only take effect once SearchTask4 makes their buttons visible and
     * clickable.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

         tv_ball_1 = findViewById(R.id.tv_ball_1);
         tv_ball_2 = findViewById(R.id.tv_ball_2);
         tv_ball_3 = findViewById(R.id.tv_ball_3);
         tv_ball_4 = findViewById(R.id.tv_ball_4);
         tv_ball_5 = findViewById(R.id.tv_ball_5);
         tv_ball_6 = findViewById(R.id.tv_ball_6);
         tv_ball_7 = findViewById(R.id.tv_ball_7);
         tv_ball_8 = findViewById(R.id.tv_ball_8);
         tv_ball_9 = findViewById(R.id.tv_ball_9);

         tv_1_numbers = findViewById(R.id.tv_1_numbers);
         tv_2_numbers = findViewById(R.id.tv_2_numbers);
         tv_3_numbers = findViewById(R.id.tv_3_numbers);
         tv_4_numbers = findViewById(R.id.tv_4_numbers);
         tv_5_numbers = findViewById(R.id.tv_5_numbers);
         tv_6_numbers = findViewById(R.id.tv_6_numbers);

         tv_1_1 = findViewById(R.id.tv_1_1);
         tv_2_1 = findViewById(R.id.tv_2_1);
         tv_3_1 = findViewById(R.id.tv_3_1);
         tv_4_1 = findViewById(R.id.tv_4_1);
         tv_5_1 = findViewById(R.id.tv_5_1);
         tv_6_1 = findViewById(R.id.tv_6_1);

         tv_1_2 = findViewById(R.id.tv_1_2);
         tv_2_2 = findViewById(R.id.tv_2_2);
         tv_3_2 = findViewById(R.id.tv_3_2);
         tv_4_2 = findViewById(R.id.tv_4_2);
         tv_5_2 = findViewById(R.id.tv_5_2);
         tv_6_2 = findViewById(R.id.tv_6_2);

         tv_1_3 = findViewById(R.id.tv_1_3);
         tv_2_3 = findViewById(R.id.tv_2_3);
         tv_3_3 = findViewById(R.id.tv_3_3);
         tv_4_3 = findViewById(R.id.tv_4_3);
         tv_5_3 = findViewById(R.id.tv_5_3);
         tv_6_3 = findViewById(R.id.tv_6_3);

         tv_1_4 = findViewById(R.id.tv_1_4);
         tv_2_4 = findViewById(R.id.tv_2_4);
         tv_3_4 = findViewById(R.id.tv_3_4);
         tv_4_4 = findViewById(R.id.tv_4_4);
         tv_5_4 = findViewById(R.id.tv_5_4);
         tv_6_4 = findViewById(R.id.tv_6_4);

         tv_detail = findViewById(R.id.tv_detail);
         tv_total = findViewById(R.id.tv_total);
         tv_results_text_info = findViewById(R.id.tv_results_text_info);
         bt_detail_1 = findViewById(R.id.bt_detail_1);
         bt_detail_2 = findViewById(R.id.bt_detail_2);
         bt_detail_3 = findViewById(R.id.bt_detail_3);
         bt_detail_4 = findViewById(R.id.bt_detail_4);
         bt_total_1 = findViewById(R.id.bt_total_1);
         bt_total_2 = findViewById(R.id.bt_total_2);
         bt_total_3 = findViewById(R.id.bt_total_3);
         bt_total_4 = findViewById(R.id.bt_total_4);
         bt_close = findViewById(R.id.bt_close);
         bt_back = findViewById(R.id.bt_back);
         bt_info = findViewById(R.id.bt_info);

         progressBar_1 = findViewById(R.id.progressBar_1);
         progressBar_2 = findViewById(R.id.progressBar_2);
         progressBar_3 = findViewById(R.id.progressBar_3);
         progressBar_4 = findViewById(R.id.progressBar_4);

         cardView_3 = findViewById(R.id.cardView_3);
         cardView_4 = findViewById(R.id.cardView_4);

        // All nine ball views are shown, so this screen always displays nine chosen numbers.
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);
        tv_ball_8.setVisibility(View.VISIBLE);
        tv_ball_9.setVisibility(View.VISIBLE);

        tv_1_numbers.setText(R.string.str_0_numbers);
        tv_2_numbers.setText(R.string.str_5_numbers);
        tv_3_numbers.setText(R.string.str_6_numbers);
        tv_4_numbers.setText(R.string.str_7_numbers);
        tv_5_numbers.setText(R.string.str_8_numbers);
        tv_6_numbers.setText(R.string.str_9_numbers);

        // The values are read from the static fields once, so a later change to n_1 to n_9 is not
        // reflected on screen until the activity is created again.
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));
        tv_ball_8.setText(Integer.toString(n_8));
        tv_ball_9.setText(Integer.toString(n_9));

        // With the default serial executor that execute() uses, the four searches run one after
        // another in this order, each on a background thread, and their onPostExecute calls run on
        // the main thread in the same order.
        new SearchTask1().execute();
        new SearchTask2().execute();
        new SearchTask3().execute();
        new SearchTask4().execute();

        // Shows the saved detail text of search 1 in the panel; marking state1 as 2 makes the back
        // key close the panel instead of leaving the screen.
        bt_detail_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                cardView_4.setVisibility(View.VISIBLE);

                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                state1 = 2;

                StringBuilder stringBuilder = new StringBuilder();

                // openFileInput reads from the app's private storage, the same place the task's
                // openFileOutput wrote to.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // This first read only checks whether the file is empty. If it is, the loop below
                // adds nothing and leaves tv_detail unchanged, so the blank text clears anything a
                // previous panel left there.
                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText(" ");
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reopened because the check above has already used up the first line; reading
                // again from the start keeps that line in the text.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // Each line is appended with a newline and the view is refreshed after every line.
                // For a file holding the lines a and b, tv_detail ends as "a\nb\n".
                try {
                    String s;
                    while ((s = bufferedReader.readLine()) != null) {
                        stringBuilder.append(s + "\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The close button is the panel's on-screen way out; the back key does the same
                // through onBackPressed.
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same flow as bt_detail_1, for file_2 and state2.
        bt_detail_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                cardView_4.setVisibility(View.VISIBLE);

                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                state2 = 2;

                StringBuilder stringBuilder = new StringBuilder();

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText(" ");
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    String s;
                    while ((s = bufferedReader.readLine()) != null) {
                        stringBuilder.append(s + "\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same flow as bt_detail_1, for file_3 and state3.
        bt_detail_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                cardView_4.setVisibility(View.VISIBLE);

                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                state3 = 2;

                StringBuilder stringBuilder = new StringBuilder();

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText(" ");
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    String s;
                    while ((s = bufferedReader.readLine()) != null) {
                        stringBuilder.append(s + "\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same flow as bt_detail_1, for file_4 and state4.
        bt_detail_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                cardView_4.setVisibility(View.VISIBLE);

                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                state4 = 2;

                StringBuilder stringBuilder = new StringBuilder();

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_4)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText(" ");
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_4)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    String s;
                    while ((s = bufferedReader.readLine()) != null) {
                        stringBuilder.append(s + "\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Shows search 1's winnings only while the button is held down. The pop-up appears on
        // ACTION_DOWN and hides on ACTION_UP or ACTION_CANCEL.
        bt_total_1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Tested on every touch event before the action is checked. With a ticket_price of
                // 2 the limit is 730, so an amount1 of 731 turns the text color_3_r, while 730
                // keeps the previous color.
                if (amount1 > (MainActivity.ticket_price * 365)) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (event.getAction()==MotionEvent.ACTION_DOWN) {

                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    // Builds the pop-up from resource strings around the number: a heading with
                    // the year label, then amount1 with the currency, then the rate line, with
                    // tabs and blank lines for spacing.
                    tv_total.setText("\n\t\t\t\t"+getResources().getString(R.string.amount)+"\t\t"
                            +getResources().getString(R.string.year_1)+":\t\t\t\t\n\n"+amount1+"\t\t"
                            +getResources().getString(R.string.currency)+"\n\n"
                            +getResources().getString(R.string.rate)+"\n");
                }
                else if (event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                    // ACTION_CANCEL is handled as well, so the pop-up also closes when the gesture
                    // is taken away from the button.
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);

                    // Runs after the color test at the top of this call, so the text is white
                    // again for the next touch even when the limit turned it red.
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                // Returning false leaves the event to the view's own handling. The button was made
                // clickable, so it claims the gesture on ACTION_DOWN, and the later ACTION_UP or
                // ACTION_CANCEL still reaches this listener and hides the pop-up.
                return false;
            }
        });

        // Same press-and-hold pop-up as bt_total_1, showing amount2 under the year_2 label.
        bt_total_2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (amount2 > (MainActivity.ticket_price * 365)) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (event.getAction()==MotionEvent.ACTION_DOWN) {

                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n\t\t\t\t"+getResources().getString(R.string.amount)+"\t\t"+getResources().getString(R.string.year_2)+":\t\t\t\t\n\n"+amount2+"\t\t"+getResources().getString(R.string.currency)+"\n\n"+getResources().getString(R.string.rate)+"\n");
                }
                else if (event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);

                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same press-and-hold pop-up as bt_total_1, showing amount3 under the year_3 label.
        bt_total_3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (amount3 > (MainActivity.ticket_price * 365)) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (event.getAction()==MotionEvent.ACTION_DOWN) {

                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n\t\t\t\t"+getResources().getString(R.string.amount)+"\t\t"
                            +getResources().getString(R.string.year_3)+":\t\t\t\t\n\n"
                            +amount3+"\t\t"+getResources().getString(R.string.currency)
                            +"\n\n"+getResources().getString(R.string.rate)+"\n");
                }
                else if (event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);

                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same press-and-hold pop-up as bt_total_1, showing amount4 under the year_4 label.
        bt_total_4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (amount4 > (MainActivity.ticket_price * 365)) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }

                if (event.getAction()==MotionEvent.ACTION_DOWN) {

                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n\t\t\t\t"+getResources().getString(R.string.amount)+"\t\t"+
                            getResources().getString(R.string.year_4)+":\t\t\t\t\n\n"
                            +amount4+"\t\t"+getResources().getString(R.string.currency)+
                            "\n\n"+getResources().getString(R.string.rate)+"\n");
                }
                else if (event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);

                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Closes the detail or info panel. All four flags are reset to 0 together, since one panel
        // is shared by every button that opens it.
        bt_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                state1 = 0;
                state2 = 0;
                state3 = 0;
                state4 = 0;

                cardView_4.setVisibility(View.INVISIBLE);

                bt_close.setVisibility(View.INVISIBLE);

                // Undoes bt_info, which disables the back button while its panel is open.
                bt_back.setClickable(true);
            }
        });

        // Opens MainActivity with a new intent; this activity is not finished here.
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent = new Intent(Numbers_9.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Reuses the detail panel to show the info text, and marks every flag as 2 so that the
        // back key closes the panel whatever opened it.
        bt_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_detail.setText(getResources().getString(R.string.text_info_s));

                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);

                state1 = 2;
                state2 = 2;
                state3 = 2;
                state4 = 2;

                bt_back.setClickable(false);
            }
        });
    }

    /**
     * Replaces the default back handling without calling super, so the back key never finishes
     * this activity by itself. When all flags are 0 it opens MainActivity. When any flag is 2 it
     * closes the panel. When a search is still running and no panel is open (some flag is 1, none
     * is 2), it does nothing.
     */
    public void onBackPressed () {

        bt_back.setClickable(true);

        // Uses the non-short-circuit & and | operators; on booleans they give the same result as
        // && and ||, only evaluating every test.
        if (state1 == 0 & state2 == 0 & state3 == 0 & state4 == 0){
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        else if (state1 == 2 | state2 == 2 | state3 == 2 | state4 == 2) {
            // Closes the panel the same way bt_close does, but does not reset the info text.
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            state1 = 0;
            state2 = 0;
            state3 = 0;
            state4 = 0;

        }
    }

    /**
     * Runs search 1 off the main thread: it writes details to file_1, counts hits from
     * MainActivity.inputStream_1 and fills column 1 of the grid.
     */
    class SearchTask1 extends AsyncTask <Void, Void, Void> {

        /**
         * Hit counts for this search. Fields written in doInBackground are visible in
         * onPostExecute, because AsyncTask orders the two calls.
         */
        int sum0 = 0,
                sum2 = 0,
                sum3 = 0,
                sum4 = 0,
                sum5 = 0,
                sum6 = 0,
                sum7 = 0,
                sum8 = 0,
                sum9 = 0,
                sum10 = 0;

        @Override
        protected Void doInBackground(Void... voids) {

            // MODE_PRIVATE replaces any earlier content, so the file holds only this run's
            // details.
            try {
                writer1 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_1, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The Scanner wraps the stream held by MainActivity and is not closed here.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_1));

            // Java passes the int sums and n_ values by value, so Search works on its own copies
            // and cannot change these fields. The chosen numbers are copied as they stand at this
            // moment.
            Search search = new Search (sum0,sum2,sum3,sum4,sum5,sum6,sum7,sum8,sum9,sum10,scanner, writer1,minHits,exactHits,n_1,n_2,n_3,n_4,n_5,n_6,n_7,n_8,n_9,n_10);
            search.search();
            // The results come back only through these getters, which is why each sum is read back
            // from the Search.
            sum0 = search.getSum_0();
            sum2 = search.getSum_2();
            sum3 = search.getSum_3();
            sum4 = search.getSum_4();
            sum5 = search.getSum_5();
            sum6 = search.getSum_6();
            sum7 = search.getSum_7();
            sum8 = search.getSum_8();
            sum9 = search.getSum_9();
            sum10 = search.getSum_10();

            return null;
        }

        /**
         * Runs on the main thread once the search is done, so it can touch the views.
         */
        @Override
        protected void onPostExecute (Void aVoid) {
            super.onPostExecute(aVoid);

            // Winnings are each reported count times its MainActivity rate, for the sum0 and sum5
            // to sum9 counts. With sum0 = 3, sum5 = 1 and the rest 0, amount1 is 3 × rate_0_9 +
            // rate_5_9.
            amount1 = (sum0*MainActivity.rate_0_9) + (sum5*MainActivity.rate_5_9) + (sum6*MainActivity.rate_6_9) + (sum7*MainActivity.rate_7_9) + (sum8*MainActivity.rate_8_9) + (sum9*MainActivity.rate_9_9);

            // Fills column 1 of the grid, top to bottom in the row-label order 0, 5, 6, 7, 8 and
            // 9.
            tv_1_1.setText(Integer.toString(sum0));
            tv_2_1.setText(Integer.toString(sum5));
            tv_3_1.setText(Integer.toString(sum6));
            tv_4_1.setText(Integer.toString(sum7));
            tv_5_1.setText(Integer.toString(sum8));
            tv_6_1.setText(Integer.toString(sum9));

            // Closing flushes the BufferedWriter; until then the last buffered text may be missing
            // from file_1 when it is read back.
            try {
                writer1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Search 1 is no longer running, so the back key can leave the screen once every flag
            // is 0.
            state1 = 0;

            progressBar_1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as SearchTask1 for search 2, using inputStream_2, file_2, writer2, amount2, column 2,
     * state2 and progressBar_2.
     */
    class SearchTask2 extends AsyncTask <Void, Void, Void> {

        int sum0 = 0,
                sum2 = 0,
                sum3 = 0,
                sum4 = 0,
                sum5 = 0,
                sum6 = 0,
                sum7 = 0,
                sum8 = 0,
                sum9 = 0,
                sum10 = 0;

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                writer2 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_2, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_2));

            Search search = new Search (sum0,sum2,sum3,sum4,sum5,sum6,sum7,sum8,sum9,sum10,scanner, writer2,minHits,exactHits,n_1,n_2,n_3,n_4,n_5,n_6,n_7,n_8,n_9,n_10);
            search.search();
            sum0 = search.getSum_0();
            sum2 = search.getSum_2();
            sum3 = search.getSum_3();
            sum4 = search.getSum_4();
            sum5 = search.getSum_5();
            sum6 = search.getSum_6();
            sum7 = search.getSum_7();
            sum8 = search.getSum_8();
            sum9 = search.getSum_9();
            sum10 = search.getSum_10();

            return null;
        }

        @Override
        protected void onPostExecute (Void aVoid) {
            super.onPostExecute(aVoid);

            amount2 = (sum0*MainActivity.rate_0_9) + (sum5*MainActivity.rate_5_9) + (sum6*MainActivity.rate_6_9) + (sum7*MainActivity.rate_7_9) + (sum8*MainActivity.rate_8_9) + (sum9*MainActivity.rate_9_9);

            tv_1_2.setText(Integer.toString(sum0));
            tv_2_2.setText(Integer.toString(sum5));
            tv_3_2.setText(Integer.toString(sum6));
            tv_4_2.setText(Integer.toString(sum7));
            tv_5_2.setText(Integer.toString(sum8));
            tv_6_2.setText(Integer.toString(sum9));

            try {
                writer2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            state2 = 0;

            progressBar_2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as SearchTask1 for search 3, using inputStream_3, file_3, writer3, amount3, column 3,
     * state3 and progressBar_3.
     */
    class SearchTask3 extends AsyncTask <Void, Void, Void> {

        int sum0 = 0,
                sum2 = 0,
                sum3 = 0,
                sum4 = 0,
                sum5 = 0,
                sum6 = 0,
                sum7 = 0,
                sum8 = 0,
                sum9 = 0,
                sum10 = 0;

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                writer3 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_3, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_3));

            Search search = new Search (sum0,sum2,sum3,sum4,sum5,sum6,sum7,sum8,sum9,sum10,scanner, writer3,minHits,exactHits,n_1,n_2,n_3,n_4,n_5,n_6,n_7,n_8,n_9,n_10);
            search.search();
            sum0 = search.getSum_0();
            sum2 = search.getSum_2();
            sum3 = search.getSum_3();
            sum4 = search.getSum_4();
            sum5 = search.getSum_5();
            sum6 = search.getSum_6();
            sum7 = search.getSum_7();
            sum8 = search.getSum_8();
            sum9 = search.getSum_9();
            sum10 = search.getSum_10();

            return null;
        }

        @Override
        protected void onPostExecute (Void aVoid) {
            super.onPostExecute(aVoid);

            amount3 = (sum0*MainActivity.rate_0_9) + (sum5*MainActivity.rate_5_9) + (sum6*MainActivity.rate_6_9) + (sum7*MainActivity.rate_7_9) + (sum8*MainActivity.rate_8_9) + (sum9*MainActivity.rate_9_9);

            tv_1_3.setText(Integer.toString(sum0));
            tv_2_3.setText(Integer.toString(sum5));
            tv_3_3.setText(Integer.toString(sum6));
            tv_4_3.setText(Integer.toString(sum7));
            tv_5_3.setText(Integer.toString(sum8));
            tv_6_3.setText(Integer.toString(sum9));

            try {
                writer3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            state3 = 0;
            progressBar_3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as SearchTask1 for search 4, using inputStream_4, file_4, writer4, amount4 and column
     * 4. Its onPostExecute also reveals the screen's buttons.
     */
    class SearchTask4 extends AsyncTask <Void, Void, Void> {

        int sum0 = 0,
                sum2 = 0,
                sum3 = 0,
                sum4 = 0,
                sum5 = 0,
                sum6 = 0,
                sum7 = 0,
                sum8 = 0,
                sum9 = 0,
                sum10 = 0;

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                writer4 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_4, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_4));

            Search search = new Search (sum0,sum2,sum3,sum4,sum5,sum6,sum7,sum8,sum9,sum10,scanner, writer4,minHits,exactHits,n_1,n_2,n_3,n_4,n_5,n_6,n_7,n_8,n_9,n_10);
            search.search();
            sum0 = search.getSum_0();
            sum2 = search.getSum_2();
            sum3 = search.getSum_3();
            sum4 = search.getSum_4();
            sum5 = search.getSum_5();
            sum6 = search.getSum_6();
            sum7 = search.getSum_7();
            sum8 = search.getSum_8();
            sum9 = search.getSum_9();
            sum10 = search.getSum_10();

            return null;
        }

        @Override
        protected void onPostExecute (Void aVoid) {
            super.onPostExecute(aVoid);

            amount4 = (sum0*MainActivity.rate_0_9) + (sum5*MainActivity.rate_5_9) + (sum6*MainActivity.rate_6_9) + (sum7*MainActivity.rate_7_9) + (sum8*MainActivity.rate_8_9) + (sum9*MainActivity.rate_9_9);

            tv_1_4.setText(Integer.toString(sum0));
            tv_2_4.setText(Integer.toString(sum5));
            tv_3_4.setText(Integer.toString(sum6));
            tv_4_4.setText(Integer.toString(sum7));
            tv_5_4.setText(Integer.toString(sum8));
            tv_6_4.setText(Integer.toString(sum9));

            try {
                writer4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            state4 = 0;

            progressBar_4.setVisibility(View.INVISIBLE);

            // The detail and total buttons are revealed here, after the last task in the serial
            // order has closed its writer, so each file and amount they read is complete by then.
            bt_detail_1.setClickable(true);
            bt_detail_1.setVisibility(View.VISIBLE);

            bt_detail_2.setClickable(true);
            bt_detail_2.setVisibility(View.VISIBLE);

            bt_detail_3.setClickable(true);
            bt_detail_3.setVisibility(View.VISIBLE);

            bt_detail_4.setClickable(true);
            bt_detail_4.setVisibility(View.VISIBLE);

            bt_total_1.setClickable(true);
            bt_total_1.setVisibility(View.VISIBLE);

            bt_total_2.setClickable(true);
            bt_total_2.setVisibility(View.VISIBLE);

            bt_total_3.setClickable(true);
            bt_total_3.setVisibility(View.VISIBLE);

            bt_total_4.setClickable(true);
            bt_total_4.setVisibility(View.VISIBLE);

            // Back and info are revealed together with the result buttons, so neither can be used
            // while the searches are still running.
            bt_back.setVisibility(View.VISIBLE);

            bt_info.setVisibility(View.VISIBLE);
        }
    }
}
