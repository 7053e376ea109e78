/*
 * Shows statistics for the numbers held in n_1 to n_8 by running four background searches, one per
 * MainActivity input stream, each filling one table column. Each AsyncTask_k feeds
 * MainActivity.inputStream_k through a Scanner into Search, which writes detail text to the
 * private file file_k. Back on the UI thread, the task turns the hit counts into amount_k and
 * fills column k. The ind_1 to ind_4 flags are shared by the tasks, the panel buttons and
 * onBackPressed, and decide what a back press does. Detail buttons read file_k back into a shared
 * panel; total buttons show amount_k while held down.
 */
package com.uni.keno_by;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
 * The tasks are inner classes, so they write straight into this activity's views and fields. The k
 * in each field name (amount_k, writer_k, ind_k, fileName_k) ties it to AsyncTask_k and to detail
 * and total button k.
 */
public class Numbers_8 extends Activity {

    TextView tv_ball_1, tv_ball_2, tv_ball_3, tv_ball_4, tv_ball_5, tv_ball_6, tv_ball_7, tv_ball_8;
    /**
     * Row labels for the table. The rows hold counts for 0, 5, 6, 7 and 8 hits, in that order from
     * top to bottom.
     */
    TextView tv_1_numbers, tv_2_numbers, tv_3_numbers, tv_4_numbers, tv_5_numbers;
    /**
     * Table cells are named tv_row_column. Rows 1 to 5 match the row labels above, and column k is
     * filled by AsyncTask_k, so tv_3_2 holds the 6-hit count from the second search.
     */
    TextView tv_1_1, tv_2_1, tv_3_1, tv_4_1, tv_5_1;
    TextView tv_1_2, tv_2_2, tv_3_2, tv_4_2, tv_5_2;
    TextView tv_1_3, tv_2_3, tv_3_3, tv_4_3, tv_5_3;
    TextView tv_1_4, tv_2_4, tv_3_4, tv_4_4, tv_5_4;
    /**
     * tv_detail is the body of the one panel shared by all detail buttons and the info button.
     * tv_results_text_info is that panel's title, and tv_total is the body of the popup shown
     * while a total button is held.
     */
    TextView tv_detail, tv_total, tv_results_text_info;
    TextView bt_detail_1, bt_detail_2, bt_detail_3, bt_detail_4;
    TextView bt_total_1, bt_total_2, bt_total_3, bt_total_4;
    TextView bt_info, bt_back, bt_close;

    Intent intent;

    ProgressBar progressBar_1, progressBar_2, progressBar_3, progressBar_4;

    /**
     * cardView_3 wraps the total popup, shown only while a total button is pressed. cardView_4
     * wraps the detail/info panel, which stays open until bt_close or a back press hides it.
     */
    CardView cardView_3, cardView_4;

    /**
     * Each amount_k stays 0 until AsyncTask_k's onPostExecute runs. A total pressed before then
     * therefore shows 0.
     */
    int amount_1, amount_2, amount_3, amount_4;

    /**
     * Each file is in app-private storage. AsyncTask_k recreates file_k and writes it through
     * writer_k, and detail button k reads it back.
     */
    static String fileName_1 = "file_1";
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";

    /**
     * These numbers are static, so every task and view uses whatever values they hold when the
     * activity is created. Only n_1 to n_8 are shown on the balls, but all ten are passed to each
     * Search.
     */
    static int n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10;

    /**
     * Passed unchanged to every Search run, together with exactHits.
     */
    int minHits = 4;
    int exactHits = 0;

    /**
     * Each writer is a field rather than a local because it is opened in doInBackground but closed
     * in onPostExecute. Closing flushes the buffer, so file_k is complete only after its task's
     * onPostExecute has run.
     */
    BufferedWriter writer_1, writer_2, writer_3, writer_4;

    /**
     * One reader field is reused by every detail handler. Each handler opens and closes it twice,
     * all on the UI thread.
     */
    BufferedReader bufferedReader;

    /**
     * Panel state per search. 1 means the search is still running, 0 means it is done and no panel
     * is open, and 2 means a detail or info panel is open. onBackPressed reads all four to choose
     * its action.
     */
    int ind_1 = 1, ind_2 = 1, ind_3 = 1, ind_4 = 1;

    @Override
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

        tv_1_numbers = findViewById(R.id.tv_1_numbers);
        tv_2_numbers = findViewById(R.id.tv_2_numbers);
        tv_3_numbers = findViewById(R.id.tv_3_numbers);
        tv_4_numbers = findViewById(R.id.tv_4_numbers);
        tv_5_numbers = findViewById(R.id.tv_5_numbers);

        tv_1_1 = findViewById(R.id.tv_1_1);
        tv_2_1 = findViewById(R.id.tv_2_1);
        tv_3_1 = findViewById(R.id.tv_3_1);
        tv_4_1 = findViewById(R.id.tv_4_1);
        tv_5_1 = findViewById(R.id.tv_5_1);

        tv_1_2 = findViewById(R.id.tv_1_2);
        tv_2_2 = findViewById(R.id.tv_2_2);
        tv_3_2 = findViewById(R.id.tv_3_2);
        tv_4_2 = findViewById(R.id.tv_4_2);
        tv_5_2 = findViewById(R.id.tv_5_2);

        tv_1_3 = findViewById(R.id.tv_1_3);
        tv_2_3 = findViewById(R.id.tv_2_3);
        tv_3_3 = findViewById(R.id.tv_3_3);
        tv_4_3 = findViewById(R.id.tv_4_3);
        tv_5_3 = findViewById(R.id.tv_5_3);

        tv_1_4 = findViewById(R.id.tv_1_4);
        tv_2_4 = findViewById(R.id.tv_2_4);
        tv_3_4 = findViewById(R.id.tv_3_4);
        tv_4_4 = findViewById(R.id.tv_4_4);
        tv_5_4 = findViewById(R.id.tv_5_4);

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

        // The eight balls show n_1 to n_8 as plain decimal text.
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);
        tv_ball_8.setVisibility(View.VISIBLE);

        // The labels are set here so the rows read 0, 5, 6, 7 and 8 hits. This matches the sums
        // each task places in rows 1 to 5.
        tv_1_numbers.setText(R.string.str_0_numbers);
        tv_2_numbers.setText(R.string.str_5_numbers);
        tv_3_numbers.setText(R.string.str_6_numbers);
        tv_4_numbers.setText(R.string.str_7_numbers);
        tv_5_numbers.setText(R.string.str_8_numbers);

        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));
        tv_ball_8.setText(Integer.toString(n_8));

        // The close button is hidden until a detail or info panel opens, and hidden again when the
        // panel closes.
        bt_close.setVisibility(View.INVISIBLE);

        // execute() queues these on AsyncTask's default serial executor, so they run one after
        // another in this order. AsyncTask_4 therefore finishes last, and it is the one that
        // reveals the buttons.
        new AsyncTask_1().execute();
        new AsyncTask_2().execute();
        new AsyncTask_3().execute();
        new AsyncTask_4().execute();

        // Opens the shared panel with the full contents of file_1, one file line per text line.
        bt_detail_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                // Setting 2 makes the next back press close this panel instead of leaving the
                // activity.
                ind_1 = 2;
                // A fresh builder per click, so text from an earlier panel is not carried over.
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // This first pass only checks for an empty file. On an empty file the read loop
                // below never calls setText, so without this the panel would keep the previous
                // panel's text; a single space blanks it instead.
                try {
                    if (null == bufferedReader.readLine())
                        tv_detail.setText(" ");

                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The file is opened a second time because the empty check has already consumed
                // and closed the first reader.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String line;
                    // setText runs after every line with the growing builder, so after the last
                    // line the panel holds all lines. For lines "a" and "b" it ends as "a\nb\n".
                    while ((line = bufferedReader.readLine()) != null) {

                        tv_detail.setText(stringBuilder.append(line + "\n"));

                    }

                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }

        });

        // Same steps as detail button 1, applied to file_2 and ind_2.
        bt_detail_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_2 = 2;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (null == bufferedReader.readLine())
                        tv_detail.setText(" ");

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
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        tv_detail.setText(stringBuilder.append(line + "\n"));

                    }

                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);

            }
        });

        // Same steps as detail button 1, applied to file_3 and ind_3.
        bt_detail_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                ind_3 = 2;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (null == bufferedReader.readLine())
                        tv_detail.setText(" ");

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
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        tv_detail.setText(stringBuilder.append(line + "\n"));
                    }

                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as detail button 1, applied to file_4 and ind_4.
        bt_detail_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                ind_4 = 2;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_4)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (null == bufferedReader.readLine())
                        tv_detail.setText(" ");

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
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        tv_detail.setText(stringBuilder.append(line + "\n"));

                    }

                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }

        });

        // Shows the popup with amount_1 and the year_1 label while the button is held, and hides
        // it on release or cancel.
        bt_total_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // This runs before the action check, so any event turns the text red when amount_1
                // exceeds the price of one ticket a day for 365 days. For example, with
                // ticket_price 2 the limit is 730, and 731 or more shows red.
                if (amount_1 > MainActivity.ticket_price * 365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                // The popup text is rebuilt on each press, so it reflects amount_1 as it is at
                // that moment.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n" +
                            "\t\t\t\t" + getResources().getString(R.string.amount)
                            + "\t\t" + getResources().getString(R.string.year_1) + ":" + "\t\t\t\t" + "\n\n" + amount_1
                            + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The colour is reset to white on release, so the next press starts white and
                    // turns red again only if the check above passes.
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));

                }
                // Returning false leaves the event to the view's own handling. Because the button
                // is made clickable, that handling keeps the gesture, so the UP or CANCEL that
                // hides the popup still reaches this listener.
                return false;
            }

        });

        // Same press-and-hold popup as total button 1, using amount_2 and the year_2 label.
        bt_total_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (amount_2 > MainActivity.ticket_price * 365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n" +
                            "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_2) + ":" + "\t\t\t\t" + "\n\n" + amount_2
                            + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));

                }
                return false;
            }
        });

        // Same press-and-hold popup as total button 1, using amount_3 and the year_3 label.
        bt_total_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (amount_3 > MainActivity.ticket_price * 365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n" +
                            "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_3) + ":" + "\t\t\t\t" + "\n\n" + amount_3
                            + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));

                }
                return false;
            }
        });

        // Same press-and-hold popup as total button 1, using amount_4 and the year_4 label.
        bt_total_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (amount_4 > MainActivity.ticket_price * 365)
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    tv_total.setText("\n" +
                            "\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_4) + ":" + "\t\t\t\t" + "\n\n" + amount_4
                            + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));

                }
                return false;
            }
        });

        // Closes the shared panel and resets all four flags to 0, so the next back press returns
        // to MainActivity. It also makes bt_back clickable again after the info panel turned that
        // off.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                bt_back.setClickable(true);
            }

        });

        // Starts MainActivity as a new activity; this one is not finished here.
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent = new Intent(Numbers_8.this, MainActivity.class);
                startActivity(intent);
            }

        });

        // Reuses the detail panel to show the information text instead of file contents.
        bt_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_detail.setText(getResources().getString(R.string.text_info_s));

                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);

                // All four flags are set to 2, so a back press closes this panel whichever
                // searches have finished.
                ind_1 = 2;
                ind_2 = 2;
                ind_3 = 2;
                ind_4 = 2;

                // bt_back stays unclickable while the info panel is open. bt_close and
                // onBackPressed turn it back on.
                bt_back.setClickable(false);
            }

        });

    }

    /**
     * First search: reads MainActivity.inputStream_1, writes file_1 and fills table column 1. The
     * sum fields start at 0, are handed to Search as its starting values, and are overwritten with
     * its results.
     */
    @SuppressLint("StaticFieldLeak")
    class AsyncTask_1 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            // MODE_PRIVATE replaces any file_1 left from an earlier run, so the detail panel shows
            // only this run's output.
            try {
                writer_1 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_1, Context.MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_1));
            // Search receives the starting sums, the scanner, writer_1, minHits, exactHits and all
            // ten numbers. Its counts are then read back through its getters.
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10, scanner, writer_1, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            // search() runs entirely on the background thread, so reading the stream and writing
            // file_1 never block the UI.
            search.search();

            // Results are copied into this task's fields because onPostExecute, on the UI thread,
            // reads them after doInBackground returns.
            sum_0 = search.getSum_0();
            sum_2 = search.getSum_2();
            sum_3 = search.getSum_3();
            sum_4 = search.getSum_4();
            sum_5 = search.getSum_5();
            sum_6 = search.getSum_6();
            sum_7 = search.getSum_7();
            sum_8 = search.getSum_8();
            sum_9 = search.getSum_9();
            sum_10 = search.getSum_10();
            return null;
        }

        /**
         * Runs on the UI thread once doInBackground has returned. This is the only place column 1
         * and amount_1 are set.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Only the 0, 5, 6, 7 and 8 hit counts are weighted by MainActivity's rates. For
            // example, sum_0 = 2 and sum_5 = 1 with the rest 0 gives 2 * rate_0_8 + rate_5_8.
            amount_1 = sum_0 * MainActivity.rate_0_8 +
                    sum_5 * MainActivity.rate_5_8 +
                    sum_6 * MainActivity.rate_6_8 +
                    sum_7 * MainActivity.rate_7_8 +
                    sum_8 * MainActivity.rate_8_8;

            tv_1_1.setText(Integer.toString(sum_0));
            tv_2_1.setText(Integer.toString(sum_5));
            tv_3_1.setText(Integer.toString(sum_6));
            tv_4_1.setText(Integer.toString(sum_7));
            tv_5_1.setText(Integer.toString(sum_8));

            // Closing here flushes writer_1, so file_1 holds everything Search wrote before detail
            // button 1 can read it.
            try {
                writer_1.close();
            } catch (
                    IOException e) {
                e.printStackTrace();
            }

            // Setting 0 marks search 1 as done with no panel open.
            ind_1 = 0;

            progressBar_1.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Second search: same steps as AsyncTask_1, with inputStream_2, writer_2, file_2, amount_2,
     * ind_2 and table column 2.
     */
    @SuppressLint("StaticFieldLeak")
    class AsyncTask_2 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_2 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_2, Context.MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_2));
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, scanner, writer_2, minHits, exactHits, n_1
                    , n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            search.search();

            sum_0 = search.getSum_0();
            sum_2 = search.getSum_2();
            sum_3 = search.getSum_3();
            sum_4 = search.getSum_4();
            sum_5 = search.getSum_5();
            sum_6 = search.getSum_6();
            sum_7 = search.getSum_7();
            sum_8 = search.getSum_8();
            sum_9 = search.getSum_9();
            sum_10 = search.getSum_10();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            amount_2 = sum_0 * MainActivity.rate_0_8 +
                    sum_5 * MainActivity.rate_5_8 +
                    sum_6 * MainActivity.rate_6_8 +
                    sum_7 * MainActivity.rate_7_8 +
                    sum_8 * MainActivity.rate_8_8;

            tv_1_2.setText(Integer.toString(sum_0));
            tv_2_2.setText(Integer.toString(sum_5));
            tv_3_2.setText(Integer.toString(sum_6));
            tv_4_2.setText(Integer.toString(sum_7));
            tv_5_2.setText(Integer.toString(sum_8));

            try {
                writer_2.close();
            } catch (
                    IOException e) {
                e.printStackTrace();
            }

            ind_2 = 0;

            progressBar_2.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Third search: same steps as AsyncTask_1, with inputStream_3, writer_3, file_3, amount_3,
     * ind_3 and table column 3.
     */
    @SuppressLint("StaticFieldLeak")
    class AsyncTask_3 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_3 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_3, Context.MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_3));
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, scanner, writer_3, minHits, exactHits, n_1
                    , n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            search.search();

            sum_0 = search.getSum_0();
            sum_2 = search.getSum_2();
            sum_3 = search.getSum_3();
            sum_4 = search.getSum_4();
            sum_5 = search.getSum_5();
            sum_6 = search.getSum_6();
            sum_7 = search.getSum_7();
            sum_8 = search.getSum_8();
            sum_9 = search.getSum_9();
            sum_10 = search.getSum_10();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            amount_3 = sum_0 * MainActivity.rate_0_8 +
                    sum_5 * MainActivity.rate_5_8 +
                    sum_6 * MainActivity.rate_6_8 +
                    sum_7 * MainActivity.rate_7_8 +
                    sum_8 * MainActivity.rate_8_8;

            tv_1_3.setText(Integer.toString(sum_0));
            tv_2_3.setText(Integer.toString(sum_5));
            tv_3_3.setText(Integer.toString(sum_6));
            tv_4_3.setText(Integer.toString(sum_7));
            tv_5_3.setText(Integer.toString(sum_8));

            try {
                writer_3.close();
            } catch (
                    IOException e) {
                e.printStackTrace();
            }

            ind_3 = 0;

            progressBar_3.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fourth search: same steps as AsyncTask_1, with inputStream_4, writer_4, file_4, amount_4,
     * ind_4 and table column 4. Its onPostExecute also reveals the buttons.
     */
    @SuppressLint("StaticFieldLeak")
    class AsyncTask_4 extends AsyncTask<Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_4 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_4, Context.MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_4));
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, scanner, writer_4, minHits, exactHits, n_1
                    , n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);

            search.search();

            sum_0 = search.getSum_0();
            sum_2 = search.getSum_2();
            sum_3 = search.getSum_3();
            sum_4 = search.getSum_4();
            sum_5 = search.getSum_5();
            sum_6 = search.getSum_6();
            sum_7 = search.getSum_7();
            sum_8 = search.getSum_8();
            sum_9 = search.getSum_9();
            sum_10 = search.getSum_10();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            amount_4 = sum_0 * MainActivity.rate_0_8 +
                    sum_5 * MainActivity.rate_5_8 +
                    sum_6 * MainActivity.rate_6_8 +
                    sum_7 * MainActivity.rate_7_8 +
                    sum_8 * MainActivity.rate_8_8;

            tv_1_4.setText(Integer.toString(sum_0));
            tv_2_4.setText(Integer.toString(sum_5));
            tv_3_4.setText(Integer.toString(sum_6));
            tv_4_4.setText(Integer.toString(sum_7));
            tv_5_4.setText(Integer.toString(sum_8));

            try {
                writer_4.close();
            } catch (
                    IOException e) {
                e.printStackTrace();
            }

            ind_4 = 0;

            progressBar_4.setVisibility(View.INVISIBLE);

            // This task is queued last on the serial executor, so the other three have already
            // filled their columns. The detail, total, back and info buttons are made visible and
            // clickable only here.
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

            bt_back.setVisibility(View.VISIBLE);
            bt_info.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Back does one of three things depending on the flags. It does not call super, so the
     * activity never finishes through the default back handling.
     */
    @Override
    public void onBackPressed() {
        // bt_back is made clickable again first, undoing the info panel's block whichever branch
        // runs.
        bt_back.setClickable(true);
        // All four 0 means every search is done and no panel is open, so MainActivity is started.
        // If a search is still running (a flag at 1) and no flag is 2, neither branch runs and the
        // press is ignored; for example ind_1 = 0 and ind_2 = 1 does nothing.
        if (ind_1 == 0 & ind_2 == 0 & ind_3 == 0 & ind_4 == 0) {
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (ind_1 == 2 | ind_2 == 2 | ind_3 == 2 | ind_4 == 2) {
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            ind_1 = 0;
            ind_2 = 0;
            ind_3 = 0;
            ind_4 = 0;
        }

    }

}
