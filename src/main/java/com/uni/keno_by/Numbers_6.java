/*
 * Runs four background searches over four input streams held by MainActivity, each for the same
 * ten static selected numbers, and shows the results on one statistics screen. AsyncTask_1 to
 * AsyncTask_4 each build a Search with a scanner on their stream, a writer to their own private
 * file, and the shared minHits and exactHits. Each task then shows sum_4, sum_5 and sum_6 in its
 * column and computes a rate-weighted amount. After AsyncTask_4 finishes, the detail and total
 * buttons appear. Detail buttons read the matching file back into tv_detail; total buttons show
 * the matching amount only while pressed. The ind_N fields record whether a task is running,
 * whether a card is open, or whether the screen is idle, and onBackPressed uses them to decide
 * what a back press does.
 */
package com.uni.keno_by;

import android.annotation.SuppressLint;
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

public class Numbers_6 extends Activity {

    /**
     * Writer N is opened by task N in doInBackground and closed by the same task in onPostExecute,
     * so the file is only complete after that task has finished.
     */
    BufferedWriter writer_1 ;
    BufferedWriter writer_2;
    BufferedWriter writer_3;
    BufferedWriter writer_4;

    /**
     * One reader field is shared by all four detail handlers and is replaced on each open; this is
     * safe only because every handler runs on the UI thread and closes it before returning.
     */
    BufferedReader bufferedReader ;

    /**
     * Task N writes the file with name N, and detail button N reads it back; the names stay the
     * same on every run, so each run replaces the previous results.
     */
    static String fileName_1 = "file_1";
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";

    /**
     * Shared screen state per column: 1 while its task runs, 0 once it has finished or a card was
     * closed, 2 while a detail or info card is open; onBackPressed acts on these values.
     */
    int ind_1 = 1;
    int ind_2 = 1;
    int ind_3 = 1;
    int ind_4 = 1;

    /**
     * Passed unchanged to every Search; nothing in this class changes them, so all four columns
     * use the same criteria.
     */
    int minHits =  3;
    int exactHits =  -1;

    // the selected numbers
    static int n_1 ;
    /**
     * Static, so they keep whatever was assigned before onCreate reads them, or 0 if nothing was;
     * all ten go to each Search, but only n_1 to n_6 are shown as balls.
     */
    static int n_2 ;
    static int n_3 ;
    static int n_4 ;
    static int n_5 ;
    static int n_6 ;
    static int n_7 ;
    static int n_8 ;
    static int n_9 ;
    static int n_10 ;

    /**
     * Weighted totals per column, set in onPostExecute; they stay 0 until their task finishes,
     * which is harmless because the total buttons only appear after AsyncTask_4 is done.
     */
    int amount_1;
    int amount_2;
    int amount_3;
    int amount_4;

    TextView tv_ball_1, tv_ball_2, tv_ball_3, tv_ball_4, tv_ball_5, tv_ball_6;
    TextView tv_1_numbers, tv_2_numbers, tv_3_numbers;
    TextView tv_1_1, tv_2_1, tv_3_1;
    TextView tv_1_2, tv_2_2, tv_3_2;
    TextView tv_1_3, tv_2_3, tv_3_3;
    TextView tv_1_4, tv_2_4, tv_3_4;
    TextView tv_detail;
    TextView tv_total;
    TextView tv_results_text_info;
    /**
     * These stay hidden until AsyncTask_4's onPostExecute makes them visible and clickable.
     */
    TextView bt_detail_1, bt_detail_2,bt_detail_3,  bt_detail_4;
    TextView bt_total_1, bt_total_2, bt_total_3, bt_total_4;
    TextView bt_close;
    TextView bt_back,bt_info;

    Intent intent;

    /**
     * Progress bar N is hidden by task N when it finishes, so the bars still shown are the columns
     * still running.
     */
    ProgressBar progressBar_1, progressBar_2, progressBar_3, progressBar_4;
    /**
     * cardView_3 holds the amount text only while a total button is pressed; cardView_4 holds
     * either a results file or the info text until closed.
     */
    CardView cardView_3, cardView_4;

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

        tv_1_numbers = findViewById(R.id.tv_1_numbers);
        tv_2_numbers = findViewById(R.id.tv_2_numbers);
        tv_3_numbers = findViewById(R.id.tv_3_numbers);

        tv_1_1 = findViewById(R.id.tv_1_1);
        tv_2_1 = findViewById(R.id.tv_2_1);
        tv_3_1 = findViewById(R.id.tv_3_1);

        tv_1_2 = findViewById(R.id.tv_1_2);
        tv_2_2 = findViewById(R.id.tv_2_2);
        tv_3_2 = findViewById(R.id.tv_3_2);

        tv_1_3 = findViewById(R.id.tv_1_3);
        tv_2_3 = findViewById(R.id.tv_2_3);
        tv_3_3 = findViewById(R.id.tv_3_3);

        tv_1_4 = findViewById(R.id.tv_1_4);
        tv_2_4 = findViewById(R.id.tv_2_4);
        tv_3_4 = findViewById(R.id.tv_3_4);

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

        // All six ball views are made visible, to match the six numbers shown in them.
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);

        // Row labels for the three counts shown per column: sum_4, sum_5 and sum_6, in that order.
        tv_1_numbers.setText(R.string.str_4_numbers);
        tv_2_numbers.setText(R.string.str_5_numbers);
        tv_3_numbers.setText(R.string.str_6_numbers) ;

        // The static numbers are read here at creation, so a later change to them is not shown
        // until the activity is created again.
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));

        // With execute(), AsyncTask runs tasks one after another on a single background thread, so
        // these finish in order 1 to 4, and AsyncTask_4 is the last to finish.
        new AsyncTask_1().execute();
        new AsyncTask_2().execute();
        new AsyncTask_3().execute();
        new AsyncTask_4().execute();

        // Shows column 1's results file in cardView_4 and marks the card as open, so that a back
        // press closes it.
        bt_detail_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                // A value of 2 makes onBackPressed close the card instead of leaving the screen.
                ind_1 = 2;

                StringBuilder stringBuilder = new StringBuilder();

                // Opens the file a first time only to test whether it has any line.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // An empty file never enters the read loop below, so without setting " " here
                // tv_detail would keep the text of the card shown before.
                try {
                    String first_line = bufferedReader.readLine();
                    if (first_line == null) { tv_detail.setText(" "); }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The first reader has been closed, so the file is opened again to read it from
                // the start.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // Each line is added with a trailing newline, and the text is set again after each
                // line; a file with lines "a" and "b" ends as "a\nb\n".
                try {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line ).append("\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The close button is the visible way to dismiss the card; it resets all ind_N
                // values to 0.
                bt_close.setVisibility(View.VISIBLE);

            }
        });

        // Same steps as detail button 1, for column 2's file and ind_2.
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
                    String first_line = bufferedReader.readLine();
                    if (first_line == null) { tv_detail.setText(" "); }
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
                        stringBuilder.append(line ).append("\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE);

            }
        });

        // Same steps as detail button 1, for column 3's file and ind_3.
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
                    String first_line = bufferedReader.readLine();
                    if (first_line == null) { tv_detail.setText(" "); }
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
                    String line ;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line ).append("\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE);

            }
        });

        // Same steps as detail button 1, for column 4's file and ind_4.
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
                    String first_line = bufferedReader.readLine();
                    if (first_line == null) { tv_detail.setText(" "); }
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
                    String line ;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line ).append("\n");
                        tv_detail.setText(stringBuilder);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE);

            }
        });

        // Shows amount_1 only while the button is held: down shows the card, and up or cancel
        // hides it.
        bt_total_1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Runs on every touch event before the action is checked: with ticket_price 2 the
                // limit is 730, so an amount_1 of 800 turns the text color_3_r and 700 leaves it
                // unchanged.
                if (amount_1>MainActivity.ticket_price*365){tv_total.setTextColor(getResources().getColor(R.color.color_3_r));}
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN)
                {

                    cardView_3.setVisibility(View.VISIBLE) ;
                    tv_total.setVisibility(View.VISIBLE);
                    // Text layout: tab-padded amount and year_1 labels, a blank line, the amount
                    // with the currency string, a blank line, then the rate text.
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_1) +  ":" + "\t\t\t\t" + "\n\n" + amount_1 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL)
                {
                    // Hiding the card also resets the text to white, so a red color set for one
                    // column does not carry over to the next press.
                    cardView_3.setVisibility(View.INVISIBLE) ;
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });

        // Same as total button 1, but for amount_2 with the year_2 label.
        bt_total_2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (amount_2>MainActivity.ticket_price*365){tv_total.setTextColor(getResources().getColor(R.color.color_3_r));}
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN)
                {

                    cardView_3.setVisibility(View.VISIBLE) ;
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_2) +  ":" + "\t\t\t\t" + "\n\n" + amount_2 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE) ;
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same as total button 1, but for amount_3 with the year_3 label.
        bt_total_3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (amount_3>MainActivity.ticket_price*365){tv_total.setTextColor(getResources().getColor(R.color.color_3_r));}
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN)
                {

                    cardView_3.setVisibility(View.VISIBLE) ;
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_3) +  ":" + "\t\t\t\t" + "\n\n" + amount_3 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE) ;
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same as total button 1, but for amount_4 with the year_4 label.
        bt_total_4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (amount_4>MainActivity.ticket_price*365){tv_total.setTextColor(getResources().getColor(R.color.color_3_r));}
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN)
                {

                    cardView_3.setVisibility(View.VISIBLE) ;
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_4) +  ":" + "\t\t\t\t" + "\n\n" + amount_4 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                }
                else if(motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE) ;
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Resets all four columns to 0 at once, whichever card was open, so the next back press
        // leaves the screen.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                // Undoes the lock set by the info button.
                bt_back.setClickable(true);

            }
        });

        // Starts MainActivity; this activity is not finished here, so it stays on the back stack.
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(Numbers_6.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Reuses cardView_4 to show the info text instead of a results file.
        bt_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_detail.setText(getResources().getString(R.string.text_info_s));
                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);
                // Setting every column to 2 makes a back press close this card rather than leave
                // the screen.
                ind_1 = 2;
                ind_2 = 2;
                ind_3 = 2;
                ind_4 = 2;
                // The back button stays unclickable until the card is closed, either by bt_close
                // or by a back press.
                bt_back.setClickable(false);

            }
        });

    }

    /**
     * Searches MainActivity.inputStream_1 for column 1, writes matches to fileName_1, and fills
     * the first column with the counts.
     */
    class AsyncTask_1 extends AsyncTask <Void, Void, Void> {

        /**
         * All start at 0 and are passed to Search as its starting values; they are then
         * overwritten with its results.
         */
        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... Void) {

            try {
                // MODE_PRIVATE opens the file for this app only and replaces any existing content,
                // so the file holds only this run's output.
                writer_1 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_1, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The scanner is created on the background thread, so reading the stream does not
            // block the UI thread.
            Scanner scan = new Scanner(new InputStreamReader(MainActivity.inputStream_1));

            // The task's own writer and stream are passed, together with the shared criteria and
            // all ten numbers, so the four tasks differ only by input and output.
            Search search = new Search( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10, scan, writer_1, minHits,exactHits,  n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
            search.search();

            // Results are copied into the task's fields because onPostExecute reads them on the UI
            // thread after this method returns.
            sum_0 = search.getSum_0() ;
            sum_2 = search.getSum_2() ;
            sum_3 = search.getSum_3() ;
            sum_4 = search.getSum_4() ;
            sum_5 = search.getSum_5() ;
            sum_6 = search.getSum_6() ;
            sum_7 = search.getSum_7() ;
            sum_8 = search.getSum_8() ;
            sum_9 = search.getSum_9() ;
            sum_10 = search.getSum_10() ;

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Void Void) {
            super.onPostExecute(Void);

            // Weighted total of the three counts: with the rates at 10, 100 and 1000 and counts 2,
            // 1 and 0, the result is 2·10 + 1·100 + 0·1000 = 120.
            amount_1 = sum_4* MainActivity.rate_4_6 + sum_5* MainActivity.rate_5_6 + sum_6* MainActivity.rate_6_6;

            // Only sum_4, sum_5 and sum_6 are shown; the other sums are fetched but not displayed.
            tv_1_1.setText(Integer.toString(sum_4));
            tv_2_1.setText(Integer.toString(sum_5));
            tv_3_1.setText(Integer.toString(sum_6));

            try {
                // Closing the writer flushes its buffer, so the detail button reads the whole
                // output only after this point.
                writer_1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Marks column 1 as finished, so a back press can leave the screen once all columns
            // are at 0.
            ind_1 = 0;
            progressBar_1.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Same as AsyncTask_1, but with inputStream_2, fileName_2, amount_2, ind_2 and the second
     * column's views.
     */
    class AsyncTask_2 extends AsyncTask <Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... Void) {

            try {
                writer_2 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_2, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scan = new Scanner(new InputStreamReader(MainActivity.inputStream_2));

            Search search = new Search( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,scan, writer_2,  minHits,exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
            search.search();

            sum_0 = search.getSum_0() ;
            sum_2 = search.getSum_2() ;
            sum_3 = search.getSum_3() ;
            sum_4 = search.getSum_4() ;
            sum_5 = search.getSum_5() ;
            sum_6 = search.getSum_6() ;
            sum_7 = search.getSum_7() ;
            sum_8 = search.getSum_8() ;
            sum_9 = search.getSum_9() ;
            sum_10 = search.getSum_10() ;

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Void Void) {
            super.onPostExecute(Void);

            amount_2 = sum_4* MainActivity.rate_4_6 + sum_5* MainActivity.rate_5_6 + sum_6* MainActivity.rate_6_6;

            tv_1_2.setText(Integer.toString(sum_4));
            tv_2_2.setText(Integer.toString(sum_5));
            tv_3_2.setText(Integer.toString(sum_6));

            try {
                writer_2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ind_2 = 0;
            progressBar_2.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Same as AsyncTask_1, but with inputStream_3, fileName_3, amount_3, ind_3 and the third
     * column's views.
     */
    class AsyncTask_3 extends AsyncTask <Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... params) {

            try {
                writer_3 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_3, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scan = new Scanner(new InputStreamReader(MainActivity.inputStream_3));

            Search search = new Search( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10, scan, writer_3,  minHits,exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
            search.search();

            sum_0 = search.getSum_0() ;
            sum_2 = search.getSum_2() ;
            sum_3 = search.getSum_3() ;
            sum_4 = search.getSum_4() ;
            sum_5 = search.getSum_5() ;
            sum_6 = search.getSum_6() ;
            sum_7 = search.getSum_7() ;
            sum_8 = search.getSum_8() ;
            sum_9 = search.getSum_9() ;
            sum_10 = search.getSum_10() ;

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            amount_3 = sum_4* MainActivity.rate_4_6 + sum_5* MainActivity.rate_5_6 + sum_6* MainActivity.rate_6_6;

            tv_1_3.setText(Integer.toString(sum_4));
            tv_2_3.setText(Integer.toString(sum_5));
            tv_3_3.setText(Integer.toString(sum_6));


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
     * Same as AsyncTask_1 for the fourth column; it also reveals the controls, because it finishes
     * last.
     */
    class AsyncTask_4 extends AsyncTask <Void, Void, Void> {

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... params) {


            try {
                writer_4 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_4, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scan = new Scanner(new InputStreamReader(MainActivity.inputStream_4));

            Search search = new Search( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10, scan, writer_4,  minHits,exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
            search.search();

            sum_0 = search.getSum_0() ;
            sum_2 = search.getSum_2() ;
            sum_3 = search.getSum_3() ;
            sum_4 = search.getSum_4() ;
            sum_5 = search.getSum_5() ;
            sum_6 = search.getSum_6() ;
            sum_7 = search.getSum_7() ;
            sum_8 = search.getSum_8() ;
            sum_9 = search.getSum_9() ;
            sum_10 = search.getSum_10() ;

            return null;
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Same weighting as the other columns: each count is multiplied by its rate and the
            // products are added.
            amount_4 = sum_4* MainActivity.rate_4_6 + sum_5* MainActivity.rate_5_6 + sum_6* MainActivity.rate_6_6;

            tv_1_4.setText(Integer.toString(sum_4));
            tv_2_4.setText(Integer.toString(sum_5));
            tv_3_4.setText(Integer.toString(sum_6));

            try {
                writer_4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ind_4 = 0;
            progressBar_4.setVisibility(View.INVISIBLE);

            // Given the serial order, all four files are closed and all amounts are set by now, so
            // the buttons are enabled only when their data is ready.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onBackPressed() {

        // Re-enabled first, so leaving the info card by a back press also unlocks the back button.
        bt_back.setClickable(true);

        // Leaves only when every column is 0, meaning all tasks are done and no card is open;
        // while any column is still 1 and none is 2, a back press does nothing.
        if(   (ind_1 == 0) &  (ind_2 == 0) &  (ind_3 == 0) &  (ind_4 == 0) ) {
            intent = new Intent(Numbers_6.this, MainActivity.class);
            startActivity(intent);

        } else if ((ind_1 == 2) | (ind_2 == 2) | (ind_3 == 2) | (ind_4 == 2)) {
            // At least one column is 2, so a card is open: it is closed and all columns are reset
            // to 0, so the next back press leaves the screen.
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            ind_1 = 0;
            ind_2 = 0;
            ind_3 = 0;
            ind_4 = 0;
        }
    }

}
