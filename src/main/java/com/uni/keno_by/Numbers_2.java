/*
 * Runs four background searches for the two-number selection and shows their results. onCreate
 * shows the two chosen numbers, then queues AsyncTask_1 to AsyncTask_4. Each task reads one of
 * MainActivity's four input streams through Search, passes it the shared n_1..n_10, minHits and
 * exactHits, and writes Search's output to its own private file, file_1 to file_4. On the UI
 * thread each task then turns Search's sum_2 into a count label and an amount. The detail buttons
 * reread those files into an overlay, the total buttons show the amount only while pressed, and
 * the ind_* flags record which overlay state onBackPressed must undo.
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

public class Numbers_2 extends Activity{

    /**
     * Per-search state read by onBackPressed: 1 while the matching task has not finished, 0 once
     * it has or after an overlay is closed, and 2 while the detail or info overlay is open.
     */
    int ind_1 = 1,
            ind_2 = 1,
            ind_3 = 1,
            ind_4 = 1;

    /**
     * Private file names, each used both as a task's output and as a detail button's input; task
     * k, detail button k and file k always match.
     */
    static String fileName_1 = "file_1",
            fileName_2 = "file_2",
            fileName_3 = "file_3",
            fileName_4 = "file_4";

    /**
     * Static, so every instance of this activity and every task reads the same values; all ten are
     * passed to Search, while only n_1 and n_2 are shown on screen in this activity.
     */
    static int n_1 = 0,
            n_2 = 0,
            n_3 = 0,
            n_4 = 0,
            n_5 = 0,
            n_6 = 0,
            n_7 = 0,
            n_8 = 0,
            n_9 = 0,
            n_10 = 0;

    /**
     * minHits and exactHits are passed unchanged to every Search. amount_* stays 0 until the
     * matching task's onPostExecute runs, so pressing a total button early shows 0.
     */
    int minHits = 1,
            exactHits = -1,
            amount_1,
            amount_2,
            amount_3,
            amount_4;

    Intent intent;

    /**
     * Shared by all four detail buttons; each click replaces it with fresh readers, so a click
     * never continues from an earlier click's read position.
     */
    BufferedReader bufferedReader;

    TextView tv_ball_1,
            tv_ball_2,
            tv_1_numbers,
            tv_1_1,
            tv_1_2,
            tv_1_3,
            tv_1_4,
            tv_detail,
            tv_total,
            tv_results_text_info,
            bt_detail_1,
            bt_detail_2,
            bt_detail_3,
            bt_detail_4,
            bt_total_1,
            bt_total_2,
            bt_total_3,
            bt_total_4,
            bt_close,
            bt_back,
            bt_info;

    /**
     * Each writer is opened in doInBackground and closed in onPostExecute of the same task, so
     * each file is complete only after its task has posted.
     */
    BufferedWriter writer_1,
            writer_2,
            writer_3,
            writer_4;

    /**
     * Hidden by the matching task's onPostExecute, so a visible bar means that search has not
     * finished.
     */
    ProgressBar progressBar_1,
            progressBar_2,
            progressBar_3,
            progressBar_4;

    /**
     * cardView_3 backs the press-and-hold total popup; cardView_4 backs the detail and info
     * overlay that bt_close and onBackPressed hide.
     */
    CardView cardView_3,
            cardView_4;

    /**
     * Binds the views, shows the two chosen numbers, queues the four searches and wires the
     * buttons; the listeners only read state the tasks fill in later, so what they show depends on
     * how far the searches have got.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        tv_ball_1 = findViewById(R.id.tv_ball_1);
        tv_ball_2 = findViewById(R.id.tv_ball_2);
        tv_1_numbers = findViewById(R.id.tv_1_numbers);
        tv_1_1 = findViewById(R.id.tv_1_1);
        tv_1_2 = findViewById(R.id.tv_1_2);
        tv_1_3 = findViewById(R.id.tv_1_3);
        tv_1_4 = findViewById(R.id.tv_1_4);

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

        // The activity_statistics layout is set up here for two numbers: both ball labels are made
        // visible and filled with n_1 and n_2.
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_1_numbers.setText(R.string.str_2_numbers);
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));

        // The close button appears only while an overlay is open.
        bt_close.setVisibility(View.INVISIBLE);

        // AsyncTask.execute() queues work on the framework's serial executor, so the four searches
        // run one after another in this order and AsyncTask_4 finishes last, which is why it alone
        // enables the buttons.
        new AsyncTask_1().execute();
        new AsyncTask_2().execute();
        new AsyncTask_3().execute();
        new AsyncTask_4().execute();

        // Opens the detail overlay for search 1: sets ind_1 to 2 so that back closes the overlay,
        // then shows the contents of file_1 line by line.
        bt_detail_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_1 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // an empty result file leaves a blank detail view
                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText(" ");
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The probe above consumed the first line, so the reader was closed and the file
                // is opened again here to read from the start.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    // Each line is appended with a newline and the whole builder is set as the
                    // text again; a file with lines "a" and "b" leaves the view showing "a\nb\n".
                    while ((line = bufferedReader.readLine()) != null) {
                        tv_detail.setText(stringBuilder.append(line + "\n"));
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Shown so the overlay can be dismissed; bt_close then resets every ind_* to 0.
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as bt_detail_1 for search 2: probes and then reads file_2, and sets ind_2 to
        // 2.
        bt_detail_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_2 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (bufferedReader.readLine() == null){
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

        // Same steps for search 3 with file_3 and ind_3.
        bt_detail_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_3 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    if (bufferedReader.readLine() == null){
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

        // Same steps for search 4 with file_4 and ind_4.
        bt_detail_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));
                ind_4 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                String line;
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

        // Press-and-hold popup for search 1's amount: shown on ACTION_DOWN, hidden on ACTION_UP or
        // ACTION_CANCEL.
        bt_total_1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Runs on every touch event before the action check, so the highlight color is set
                // whenever amount_1 exceeds ticket_price * 365; with ticket_price 2 the limit is
                // 730, so an amount of 800 turns the text color_3_r and 730 does not change it.
                if (amount_1 > MainActivity.ticket_price * 365) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_1) + ":" + "\t\t\t\t\n\n" + amount_1 + "\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                        // On release the color goes back to white, even though the check above has
                        // just run for this same event, so each press is colored only by the
                        // current amount.
                        tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            }
        });

        // Same popup for search 2, using amount_2 and the year_2 label.
        bt_total_2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (amount_2 > MainActivity.ticket_price * 365) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_2) + ":" + "\t\t\t\t\n\n" + amount_2 + "\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                        tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // For search 3 the text is made visible before the card; the state after ACTION_DOWN is
        // the same as in the other listeners.
        bt_total_3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (amount_3 > MainActivity.ticket_price * 365) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_total.setVisibility(View.VISIBLE);
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_3) + ":" + "\t\t\t\t\n\n" + amount_3 + "\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                        tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same popup for search 4, using amount_4 and the year_4 label.
        bt_total_4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (amount_4 > MainActivity.ticket_price * 365) {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t" + getResources().getString(R.string.year_4) + ":" + "\t\t\t\t\n\n" + amount_4 + "\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                        tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Closes the overlay and sets every ind_* to 0, so the next back press goes to
        // MainActivity; it also makes bt_back clickable again after the info button disabled it.
        bt_close.setOnClickListener(new View.OnClickListener() {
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

        // Starts MainActivity without finishing this activity.
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent = new Intent(Numbers_2.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Opens the same overlay as the detail buttons with the information text. It sets every
        // ind_* to 2 so that a back press only closes the overlay, and makes bt_back unclickable
        // until bt_close or a back press restores it.
        bt_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_detail.setText(getResources().getString(R.string.text_info_s));
                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);
                ind_1 = 2;
                ind_2 = 2;
                ind_3 = 2;
                ind_4 = 2;
                bt_back.setClickable(false);
            }
        });
    }

    /**
     * Overrides back without calling super, so this activity never finishes itself here: it either
     * opens MainActivity or closes an open overlay.
     */
    public void onBackPressed()
    {
        // Restored first, so a back press after the info overlay makes bt_back clickable whichever
        // branch runs.
        bt_back.setClickable(true);
        // All four flags at 0 means every search has posted and no overlay is open. Here & and |
        // on booleans evaluate every operand, but the result is the same as with && and ||.
        if (ind_1 == 0
                & ind_2 == 0
                & ind_3 == 0
                & ind_4 == 0) {
            intent = new Intent(Numbers_2.this, MainActivity.class);
            startActivity(intent);
        } else if ((ind_1 == 2
                | ind_2 == 2
                | ind_3 == 2
                | ind_4 == 2)
        ) {
            // Any flag at 2 means an overlay is open, so back only hides it and resets the flags.
            // If a flag is still 1 and none is 2, neither branch runs and the press does nothing
            // until the searches finish.
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            ind_1 = 0;
            ind_2 = 0;
            ind_3 = 0;
            ind_4 = 0;
        }
    }

    /**
     * Search 1: reads MainActivity.inputStream_1, writes to file_1, and fills tv_1_1, amount_1 and
     * ind_1.
     */
    class AsyncTask_1 extends AsyncTask<Void, Void, Void>{

        Search search;
        /**
         * All start at 0 and are passed in only to seed Search; after search() they hold its
         * totals, and onPostExecute uses only sum_2.
         */
        int sum_0, sum_10, sum_5, sum_3, sum_6, sum_7, sum_8, sum_9, sum_4, sum_2;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // MODE_PRIVATE replaces any earlier file_1 instead of appending, so the detail
                // view shows only this run's output.
                writer_1 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_1, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Search reads its input through this Scanner, which reads MainActivity's stream from
            // its current position.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_1));
            search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, scanner,
                    writer_1, minHits, exactHits, n_1, n_2, n_3, n_4,
                    n_5, n_6, n_7, n_8, n_9, n_10);
            // Runs on the background thread, keeping the scan and the file writes off the UI
            // thread; the getters below are read only after it returns.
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

        /**
         * Runs on the UI thread after doInBackground returns, so this is where views and the
         * activity's amount and flag fields are updated.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The amount is the count times MainActivity.rate_2_2; for example, sum_2 = 3 with a
            // rate of 50 gives amount_1 = 150.
            amount_1 = sum_2 * MainActivity.rate_2_2;
            tv_1_1.setText(Integer.toString(sum_2));
            try {
                // Closing flushes the buffered writer, so file_1's contents are complete only from
                // here on.
                writer_1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Marks search 1 as done, so onBackPressed can leave once all four flags are 0.
            ind_1 = 0;
            progressBar_1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Search 2: the same steps as AsyncTask_1, using inputStream_2, file_2, tv_1_2, amount_2 and
     * ind_2.
     */
    class AsyncTask_2 extends AsyncTask<Void, Void, Void>{

        Search search;
        int sum_0, sum_10, sum_5, sum_7, sum_3, sum_6, sum_8, sum_9, sum_4, sum_2;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_2 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_2, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_2));
            search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, scanner,
                    writer_2, minHits, exactHits, n_1, n_2, n_3, n_4,
                    n_5, n_6, n_7, n_8, n_9, n_10);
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
            amount_2 = sum_2 * MainActivity.rate_2_2;
            tv_1_2.setText(Integer.toString(sum_2));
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
     * Search 3: the same steps, using inputStream_3, file_3, tv_1_3, amount_3 and ind_3.
     */
    class AsyncTask_3 extends AsyncTask<Void, Void, Void>{

        Search search;
        int sum_0, sum_10, sum_5, sum_7, sum_3, sum_6, sum_8, sum_9, sum_4, sum_2;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_3 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_3, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner s = new Scanner(new InputStreamReader(MainActivity.inputStream_3));
            search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, s,
                    writer_3, minHits, exactHits, n_1, n_2, n_3, n_4,
                    n_5, n_6, n_7, n_8, n_9, n_10);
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
            amount_3 = sum_2 * MainActivity.rate_2_2;
            tv_1_3.setText(Integer.toString(sum_2));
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
     * Search 4: the same steps, using inputStream_4, file_4, tv_1_4, amount_4 and ind_4; its
     * onPostExecute also reveals the controls, because under serial execution it posts after the
     * other three.
     */
    class AsyncTask_4 extends AsyncTask<Void, Void, Void>{

        Search search;
        int sum_0, sum_10, sum_5, sum_7, sum_3, sum_6, sum_8, sum_9, sum_4, sum_2;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_4 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_4, MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Scanner s = new Scanner(new InputStreamReader(MainActivity.inputStream_4));
            search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5,
                    sum_6, sum_7, sum_8, sum_9, sum_10, s,
                    writer_4, minHits, exactHits, n_1, n_2, n_3, n_4,
                    n_5, n_6, n_7, n_8, n_9, n_10);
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
            amount_4 = sum_2 * MainActivity.rate_2_2;
            tv_1_4.setText(Integer.toString(sum_2));
            try {
                writer_4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ind_4 = 0;
            progressBar_4.setVisibility(View.INVISIBLE);
            // Makes every detail and total button, plus back and info, visible and clickable; with
            // the serial queue, the files and amounts for all four searches exist by this point.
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
}
