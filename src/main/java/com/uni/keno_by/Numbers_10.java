/*
 * Runs Search over four input streams for the ten chosen numbers and shows seven of its counters
 * per stream in a table, together with a weighted money total for each stream. onCreate binds the
 * views, shows the numbers, then queues four AsyncTasks. Each task scans one MainActivity stream
 * through Search and gives it a writer on its own private file. Its onPostExecute then fills one
 * table column and computes amount_x from the MainActivity rates. The detail buttons read those
 * files back into a shared panel, and the total buttons show amount_x while pressed. ind_1 to
 * ind_4 record for each column whether work is pending (1), done (0) or a panel is open (2), and
 * onBackPressed decides from them whether to leave or only close the panel.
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

import static com.uni.keno_by.MainActivity.inputStream_1;
import static com.uni.keno_by.MainActivity.inputStream_2;
import static com.uni.keno_by.MainActivity.inputStream_3;
import static com.uni.keno_by.MainActivity.inputStream_4;
import static com.uni.keno_by.MainActivity.rate_0_10;
import static com.uni.keno_by.MainActivity.rate_10_10;
import static com.uni.keno_by.MainActivity.rate_5_10;
import static com.uni.keno_by.MainActivity.rate_6_10;
import static com.uni.keno_by.MainActivity.rate_7_10;
import static com.uni.keno_by.MainActivity.rate_8_10;
import static com.uni.keno_by.MainActivity.rate_9_10;
import static com.uni.keno_by.MainActivity.ticket_price;

/**
 * One instance holds all state. The four inner task classes are non-static, so their onPostExecute
 * methods, which run on the main thread, write this activity's views, amounts, states and writers
 * directly.
 */
public class Numbers_10 extends Activity {

    /**
     * Static and never assigned in this class. onCreate displays them in the ball views and every
     * task passes all ten to Search, so they must be set before this activity is created.
     */
    static int n_1, n_2, n_3, n_4, n_5,  n_6, n_7, n_8, n_9, n_10;
    /**
     * Names of private files. Task x writes file x through openFileOutput and detail button x
     * reads the same name back, so each name pair must stay equal.
     */
    static String fileName_1 = "file_1";
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";

    /**
     * Each writer is opened on a background thread in doInBackground and closed on the main thread
     * in the matching onPostExecute. A detail file is complete only after that close flushes the
     * buffer.
     */
    BufferedWriter writer_1, writer_2, writer_3, writer_4;
    /**
     * Shared by the four detail listeners, each of which reassigns it twice per click. The
     * listeners all run on the main thread, so two clicks never use it at the same time.
     */
    BufferedReader bufferedReader;

    /**
     * Assigned just before each startActivity call in the back button and in onBackPressed.
     */
    Intent intent;

   /**
    * Per-column state. It starts at 1 while task x has not finished and becomes 0 after its
    * onPostExecute or after a panel closes. It is 2 while the shared panel is open. onBackPressed
    * reads all four to decide between leaving and closing.
    */
   int ind_1 = 1, ind_2 = 1, ind_3 = 1, ind_4 = 1;
   /**
    * Passed unchanged to every Search next to the scanner and writer; nothing in this class
    * changes them.
    */
   int minHits = 4, exactHits = 0;
   /**
    * Money totals, written once by each task's onPostExecute and read only by the matching
    * total-button listener. They stay 0 until that task finishes.
    */
   int amount_1, amount_2, amount_3, amount_4;

    TextView
            tv_ball_1, tv_ball_2, tv_ball_3, tv_ball_4, tv_ball_5, tv_ball_6, tv_ball_7, tv_ball_8, tv_ball_9, tv_ball_10,
            tv_1_numbers, tv_2_numbers, tv_3_numbers, tv_4_numbers, tv_5_numbers, tv_6_numbers, tv_7_numbers,
            tv_1_1, tv_2_1, tv_3_1, tv_4_1, tv_5_1, tv_6_1, tv_7_1,
            tv_1_2, tv_2_2, tv_3_2, tv_4_2, tv_5_2, tv_6_2, tv_7_2,
            tv_1_3, tv_2_3, tv_3_3, tv_4_3, tv_5_3, tv_6_3, tv_7_3,
            tv_1_4, tv_2_4, tv_3_4, tv_4_4, tv_5_4, tv_6_4, tv_7_4,

            tv_results_text_info, tv_detail, tv_total,
            bt_back, bt_info, bt_close,
            bt_detail_1, bt_detail_2, bt_detail_3, bt_detail_4,
            bt_total_1, bt_total_2, bt_total_3, bt_total_4;

    /**
     * cardView_3 frames the popup of the pressed total button. cardView_4 frames the shared panel
     * that tv_results_text_info and tv_detail fill for both detail and info.
     */
    CardView cardView_3, cardView_4;

    /**
     * One per column. Each is hidden only by its own task's onPostExecute, so a visible bar means
     * that column's counters are not in yet.
     */
    ProgressBar progressBar_1, progressBar_2, progressBar_3, progressBar_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every view below is looked up in activity_statistics, and each field name matches its
        // id.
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
                tv_ball_10 = findViewById(R.id.tv_ball_10);
        tv_1_numbers = findViewById(R.id.tv_1_numbers);
        tv_2_numbers = findViewById(R.id.tv_2_numbers);
        tv_3_numbers = findViewById(R.id.tv_3_numbers);
        tv_4_numbers = findViewById(R.id.tv_4_numbers);
        tv_5_numbers = findViewById(R.id.tv_5_numbers);
        tv_6_numbers = findViewById(R.id.tv_6_numbers);
        tv_7_numbers = findViewById(R.id.tv_7_numbers);
                tv_1_1 = findViewById(R.id.tv_1_1);
                tv_2_1 = findViewById(R.id.tv_2_1);
                tv_3_1 = findViewById(R.id.tv_3_1);
                tv_4_1 = findViewById(R.id.tv_4_1);
                tv_5_1 = findViewById(R.id.tv_5_1);
                tv_6_1 = findViewById(R.id.tv_6_1);
                tv_7_1 = findViewById(R.id.tv_7_1);
                tv_1_2 = findViewById(R.id.tv_1_2);
                tv_2_2 = findViewById(R.id.tv_2_2);
                tv_3_2 = findViewById(R.id.tv_3_2);
                tv_4_2 = findViewById(R.id.tv_4_2);
                tv_5_2 = findViewById(R.id.tv_5_2);
                tv_6_2 = findViewById(R.id.tv_6_2);
                tv_7_2 = findViewById(R.id.tv_7_2);
                tv_1_3 = findViewById(R.id.tv_1_3);
                tv_2_3 = findViewById(R.id.tv_2_3);
                tv_3_3 = findViewById(R.id.tv_3_3);
                tv_4_3 = findViewById(R.id.tv_4_3);
                tv_5_3 = findViewById(R.id.tv_5_3);
                tv_6_3 = findViewById(R.id.tv_6_3);
                tv_7_3 = findViewById(R.id.tv_7_3);
                tv_1_4 = findViewById(R.id.tv_1_4);
                tv_2_4 = findViewById(R.id.tv_2_4);
                tv_3_4 = findViewById(R.id.tv_3_4);
                tv_4_4 = findViewById(R.id.tv_4_4);
                tv_5_4 = findViewById(R.id.tv_5_4);
                tv_6_4 = findViewById(R.id.tv_6_4);
                tv_7_4 = findViewById(R.id.tv_7_4);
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

        // All ten ball views are made visible before the chosen numbers are written into them
        // below.
        tv_ball_1 .setVisibility(View.VISIBLE);
        tv_ball_2 .setVisibility(View.VISIBLE);
        tv_ball_3 .setVisibility(View.VISIBLE);
        tv_ball_4 .setVisibility(View.VISIBLE);
        tv_ball_5 .setVisibility(View.VISIBLE);
        tv_ball_6 .setVisibility(View.VISIBLE);
        tv_ball_7 .setVisibility(View.VISIBLE);
        tv_ball_8 .setVisibility(View.VISIBLE);
        tv_ball_9 .setVisibility(View.VISIBLE);
        tv_ball_10 .setVisibility(View.VISIBLE);
        // Seven row labels, top to bottom in the same order as the tv_1_x to tv_7_x cells the
        // tasks fill. Row 1 receives sum_0, and rows 2 to 7 receive sum_5 to sum_10.
        tv_1_numbers .setText(R.string.str_0_numbers);
        tv_2_numbers .setText(R.string.str_5_numbers);
        tv_3_numbers.setText(R.string.str_6_numbers);
        tv_4_numbers.setText(R.string.str_7_numbers);
        tv_5_numbers.setText(R.string.str_8_numbers);
        tv_6_numbers.setText(R.string.str_9_numbers);
        tv_7_numbers.setText(R.string.str_10_numbers);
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

        // Close stays hidden until a detail or info panel is opened.
        bt_close.setVisibility(View.INVISIBLE);

        // execute() queues these tasks on AsyncTask's default serial executor, so the four
        // background scans run one after another in this order and AsyncTask_4 finishes last. That
        // is why only AsyncTask_4 reveals the buttons.
        new AsyncTask_1().execute();
        new AsyncTask_2().execute();
        new AsyncTask_3().execute();
        new AsyncTask_4().execute();

        // Opens the shared panel with file_1's content. Only ind_1 is set to 2, and onBackPressed
        // treats that as an open panel.
        bt_detail_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_1 = 2;
                StringBuilder builder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // This first reader only tests whether the file is empty. If the first readLine
                // returns null, the panel text is set to a blank, because the copy loop below
                // would not run and the previous panel text would otherwise stay.
                try {
                    if (bufferedReader.readLine() == null)
                        tv_detail.setText(" ");
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A fresh reader starts again at line one, since the emptiness check consumed the
                // first line of the previous reader.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String line;
                    // The builder keeps every line read so far, each followed by '\n', and the
                    // whole text is set again on each pass. For a file with lines "a" and "b", the
                    // panel ends up showing "a\nb\n".
                    while ((line = bufferedReader.readLine()) != null) {
                        tv_detail.setText(builder.append(line + '\n'));
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Close is shown, but the back button stays clickable, unlike when the info panel
                // is open.
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as detail button 1, using file_2 and ind_2.
        bt_detail_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_2 = 2;
                StringBuilder builder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null)
                        tv_detail.setText(" ");
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        tv_detail.setText(builder.append(line + '\n'));
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as detail button 1, using file_3 and ind_3.
        bt_detail_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_3 = 2;
                StringBuilder builder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null)
                        tv_detail.setText(" ");
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        tv_detail.setText(builder.append(line + '\n'));
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as detail button 1, using file_4 and ind_4.
        bt_detail_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_4 = 2;
                StringBuilder builder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_4)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null)
                        tv_detail.setText(" ");
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            openFileInput(fileName_4)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        tv_detail.setText(builder.append(line + '\n'));
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        bt_total_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The color check runs on every touch event, before the action test. With
                // ticket_price 2 the limit is 730: amount_1 = 800 turns the text color_3_r, while
                // 730 leaves it unchanged. UP or CANCEL sets it back to white.
                if (amount_1 > ticket_price*365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                // The total is shown only while the finger is down and hidden again on ACTION_UP
                // or ACTION_CANCEL.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    // The popup text has three parts: a header with the amount label and the
                    // year_1 label, then amount_1 followed by the currency string, then the rate
                    // string. amount_1 is read at press time, so it shows whatever AsyncTask_1
                    // last stored.
                    tv_total.setText(
                            "\n" +
                                    "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_1) + ":" + "\t\t\t\t" +"\n\n"+
                                    amount_1 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                // Returning false leaves the event to the button's own touch handling. The button
                // is made clickable when AsyncTask_4 finishes, so that handling consumes
                // ACTION_DOWN, and the later UP or CANCEL of the same gesture still reaches this
                // listener to hide the popup.
                return false;
            }
        });

        // Same behaviour as total button 1, using amount_2 and the year_2 label.
        bt_total_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (amount_2 > ticket_price*365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText(
                            "\n" +
                                    "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_2) + ":" + "\t\t\t\t" +"\n\n"+
                                    amount_2 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same behaviour as total button 1, using amount_3 and the year_3 label.
        bt_total_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (amount_3 > ticket_price*365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText(
                            "\n" +
                                    "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_3) + ":" + "\t\t\t\t" +"\n\n"+
                                    amount_3 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same behaviour as total button 1, using amount_4 and the year_4 label.
        bt_total_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (amount_4 > ticket_price*365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText(
                            "\n" +
                                    "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_4) + ":" + "\t\t\t\t" +"\n\n"+
                                    amount_4 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Closes whichever panel is open. All four states are reset to 0 regardless of which
        // button opened it, so if all four tasks have finished, the next back press goes to
        // MainActivity.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                // Lifts the lock that the info button puts on the back button.
                bt_back.setClickable(true);
            }
        });

        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Numbers_10) Numbers_10.this)
                        .intent = new Intent(Numbers_10.this, MainActivity.class);
                // Starts MainActivity with a new intent; no finish() call follows here.
                startActivity(intent);
            }
        });

        // Reuses the detail panel to show a fixed info text. All four states are set to 2, so the
        // next back press closes the panel instead of leaving.
        bt_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_detail.setText(getResources().getString(R.string.text_info_s));
                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);
                ind_1 = 2;
                ind_2 = 2;
                ind_3 = 2;
                ind_4 = 2;
                // The back button is locked while the info panel is open; both the close button
                // and onBackPressed unlock it.
                bt_back.setClickable(false);
            }
        });
    }

    /**
     * Replaces the default back behaviour; super.onBackPressed() is never called, so this screen
     * is left only by starting MainActivity.
     */
    @Override
    public void onBackPressed() {
        // Unlocks the back button first, whichever branch follows.
        bt_back.setClickable(true);
        // Navigates only when all four states are 0, meaning every task has finished and no panel
        // is open. For example, states 0,0,1,1 (two tasks still running) match neither branch, so
        // back does nothing, while states 0,2,0,0 close the panel instead. The single & and |
        // evaluate every operand, which gives the same result as && and || here because the
        // operands have no side effects.
        if (((ind_1 == 0) &
                (ind_2 == 0) &
                (ind_3 == 0) &
                (ind_4 == 0))) {
            startActivity(intent = new Intent(Numbers_10.this, MainActivity.class));

        } else if ((ind_1 == 2) | (ind_2 == 2)|
                (ind_3 == 2)|(ind_4 == 2)) {
                // Closing through back resets all four states to 0, as the close button does, so
                // if all four tasks have finished, a second back press navigates.
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;
            }
    }

    /**
     * Background scan for column 1: it reads inputStream_1 and writes file_1, then fills the
     * tv_x_1 cells and amount_1.
     */
    class AsyncTask_1 extends AsyncTask<Void, Void, Void> {

        /**
         * Fields rather than locals, so that doInBackground can store Search's results for
         * onPostExecute to read on the main thread. AsyncTask runs onPostExecute only after
         * doInBackground returns. They are still 0 when handed to the Search constructor.
         */
        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            // MODE_PRIVATE replaces any file_1 left from an earlier run, so the detail panel shows
            // only this run's output.
            try {
                writer_1 = new BufferedWriter(
                        new OutputStreamWriter(
                                openFileOutput(fileName_1, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Wraps the static MainActivity stream for column 1. Each task reads a different
            // stream, so the four scans never share a read position.
            Scanner scanner = new Scanner(
                    new InputStreamReader(inputStream_1));

            // The same ten numbers and the minHits and exactHits values go to every column; only
            // the input stream and the output writer differ.
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_1, minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            // The whole scan runs here on the background thread, and the getters below are read
            // only after it returns.
            search.search();

            // Copies the counters into the task's fields so onPostExecute can use them.
            sum_0 = search.getSum_0(); sum_2 = search.getSum_2(); sum_3 = search.getSum_3(); sum_4 = search.getSum_4(); sum_5 = search.getSum_5(); sum_6 = search.getSum_6();
            sum_7 = search.getSum_7(); sum_8 = search.getSum_8(); sum_9 = search.getSum_9(); sum_10 = search.getSum_10();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Weighted total of the seven shown counters, in int arithmetic. For example, sum_0 =
            // 2 with rate_0_10 = 1 and sum_5 = 1 with rate_5_10 = 3, all others 0, gives 2*1 + 1*3
            // = 5.
            amount_1 = (sum_0 * rate_0_10) + (sum_5 * rate_5_10) + (sum_6 * rate_6_10) + (sum_7 * rate_7_10) +
                    (sum_8 * rate_8_10) + (sum_9 * rate_9_10) + (sum_10 * rate_10_10);

            // Column 1 of the table, with rows in the label order set in onCreate.
            tv_1_1.setText(Integer.toString(sum_0));
            tv_2_1.setText(Integer.toString(sum_5));
            tv_3_1.setText(Integer.toString(sum_6));
            tv_4_1.setText(Integer.toString(sum_7));
            tv_5_1.setText(Integer.toString(sum_8));
            tv_6_1.setText(Integer.toString(sum_9));
            tv_7_1.setText(Integer.toString(sum_10));

            // Closing flushes the buffered output into file_1. Detail button 1 reads that file, so
            // it sees the full text only after this close.
            try {
                writer_1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Marks column 1 as finished, which onBackPressed needs before it will navigate.
            ind_1 = 0;
            progressBar_1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same work as AsyncTask_1 for column 2: inputStream_2, file_2, the tv_x_2 cells and amount_2.
     */
    class AsyncTask_2 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                writer_2 = new BufferedWriter(
                        new OutputStreamWriter(
                                openFileOutput(fileName_2, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(
                    new InputStreamReader(inputStream_2));

            // Receives this task's sum fields while they are still 0, with writer_2 as the output.
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_2, minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            search.search();

            sum_0 = search.getSum_0(); sum_2 = search.getSum_2(); sum_3 = search.getSum_3(); sum_4 = search.getSum_4(); sum_5 = search.getSum_5(); sum_6 = search.getSum_6();
            sum_7 = search.getSum_7(); sum_8 = search.getSum_8(); sum_9 = search.getSum_9(); sum_10 = search.getSum_10();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Same weighting as amount_1, applied to this column's counters.
            amount_2 = (sum_0 * rate_0_10) + (sum_5 * rate_5_10) + (sum_6 * rate_6_10) + (sum_7 * rate_7_10) +
                    (sum_8 * rate_8_10) + (sum_9 * rate_9_10) + (sum_10 * rate_10_10);

            tv_1_2.setText(Integer.toString(sum_0));
            tv_2_2.setText(Integer.toString(sum_5));
            tv_3_2.setText(Integer.toString(sum_6));
            tv_4_2.setText(Integer.toString(sum_7));
            tv_5_2.setText(Integer.toString(sum_8));
            tv_6_2.setText(Integer.toString(sum_9));
            tv_7_2.setText(Integer.toString(sum_10));

            try {
                writer_2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Marks column 2 as finished for onBackPressed.
            ind_2 = 0;
            progressBar_2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same work as AsyncTask_1 for column 3: inputStream_3, file_3, the tv_x_3 cells and amount_3.
     */
    class AsyncTask_3 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                writer_3 = new BufferedWriter(
                        new OutputStreamWriter(
                                openFileOutput(fileName_3, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(
                    new InputStreamReader(inputStream_3));

            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_3, minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            search.search();

            sum_0 = search.getSum_0(); sum_2 = search.getSum_2(); sum_3 = search.getSum_3(); sum_4 = search.getSum_4(); sum_5 = search.getSum_5(); sum_6 = search.getSum_6();
            sum_7 = search.getSum_7(); sum_8 = search.getSum_8(); sum_9 = search.getSum_9(); sum_10 = search.getSum_10();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            amount_3 = (sum_0 * rate_0_10) + (sum_5 * rate_5_10) + (sum_6 * rate_6_10) + (sum_7 * rate_7_10) +
                    (sum_8 * rate_8_10) + (sum_9 * rate_9_10) + (sum_10 * rate_10_10);

            tv_1_3.setText(Integer.toString(sum_0));
            tv_2_3.setText(Integer.toString(sum_5));
            tv_3_3.setText(Integer.toString(sum_6));
            tv_4_3.setText(Integer.toString(sum_7));
            tv_5_3.setText(Integer.toString(sum_8));
            tv_6_3.setText(Integer.toString(sum_9));
            tv_7_3.setText(Integer.toString(sum_10));

            try {
                writer_3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ind_3 = 0;
            progressBar_3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same work as AsyncTask_1 for column 4 (inputStream_4, file_4, the tv_x_4 cells and
     * amount_4). Its onPostExecute also reveals the buttons.
     */
    class AsyncTask_4 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                writer_4 = new BufferedWriter(
                        new OutputStreamWriter(
                                openFileOutput(fileName_4, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(
                    new InputStreamReader(inputStream_4));

            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_4, minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            search.search();

            sum_0 = search.getSum_0(); sum_2 = search.getSum_2(); sum_3 = search.getSum_3(); sum_4 = search.getSum_4(); sum_5 = search.getSum_5(); sum_6 = search.getSum_6();
            sum_7 = search.getSum_7(); sum_8 = search.getSum_8(); sum_9 = search.getSum_9(); sum_10 = search.getSum_10();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Same weighting as amount_1, applied to this column's counters.
            amount_4 = (sum_0 * rate_0_10) + (sum_5 * rate_5_10) + (sum_6 * rate_6_10) + (sum_7 * rate_7_10) +
                    (sum_8 * rate_8_10) + (sum_9 * rate_9_10) + (sum_10 * rate_10_10);

            tv_1_4.setText(Integer.toString(sum_0));
            tv_2_4.setText(Integer.toString(sum_5));
            tv_3_4.setText(Integer.toString(sum_6));
            tv_4_4.setText(Integer.toString(sum_7));
            tv_5_4.setText(Integer.toString(sum_8));
            tv_6_4.setText(Integer.toString(sum_9));
            tv_7_4.setText(Integer.toString(sum_10));

            try {
                writer_4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ind_4 = 0;
            progressBar_4.setVisibility(View.INVISIBLE);

            // Only this task reveals the detail and total buttons. Because the serial executor
            // makes it finish last, every column's file, cells and amount are already set by now.
            bt_detail_1.setClickable(true);
            bt_detail_1.setVisibility(View.VISIBLE);
            bt_detail_2.setClickable(true);
            bt_detail_2.setVisibility(View.VISIBLE);
            bt_detail_3.setClickable(true);
            bt_detail_3.setVisibility(View.VISIBLE);
            bt_detail_4.setClickable(true);
            bt_detail_4.setVisibility(View.VISIBLE);

            // Making the total buttons clickable lets them consume ACTION_DOWN, which keeps the
            // rest of each touch gesture flowing to their listeners.
            bt_total_1.setClickable(true);
            bt_total_1.setVisibility(View.VISIBLE);
            bt_total_2.setClickable(true);
            bt_total_2.setVisibility(View.VISIBLE);
            bt_total_3.setClickable(true);
            bt_total_3.setVisibility(View.VISIBLE);
            bt_total_4.setClickable(true);
            bt_total_4.setVisibility(View.VISIBLE);

            // Back and info are made visible only after every column is done; back stays usable
            // until the info button locks it.
            bt_back.setVisibility(View.VISIBLE);
            bt_info.setVisibility(View.VISIBLE);
        }
    }
}
