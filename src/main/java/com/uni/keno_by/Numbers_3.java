/*
 * Runs a search for the chosen numbers n_1 to n_10 over four input streams and shows, for each
 * stream, the two counts that Search returns as sum_2 and sum_3, plus a money amount derived from
 * them. onCreate binds the views, fills in the first three numbers and starts four background
 * tasks. Each task hands one MainActivity stream and one freshly emptied private file to a Search
 * object, then on the main thread shows its counts and stores amount_1 to amount_4. The detail
 * buttons later read those files back into a card, and the total buttons show the stored amounts
 * while held down. The ind_1 to ind_4 flags, shared by the listeners, the tasks and onBackPressed,
 * decide whether a back press closes an open card or returns to MainActivity.
 */
package com.uni.keno_by;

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
 * Its fields are shared between the listeners set up in onCreate, onBackPressed and the four inner
 * task classes. The task classes are non-static so that they can write the outer views, writers,
 * amounts and flags directly.
 */
public class Numbers_3 extends Activity {

    /**
     * Static, so values stored here before the activity starts are still there in onCreate and in
     * the tasks; all ten go to every Search, while only n_1 to n_3 are displayed.
     */
    static int n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10;
    /**
     * Names of private app files, one per stream. Each task recreates its file with MODE_PRIVATE,
     * which replaces any earlier contents, and the matching detail button reads it back.
     */
    static String fileName_1 = "file_1";
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";
    /**
     * Money totals set in each task's onPostExecute; each stays 0 until its own task has finished.
     */
    int amount_1, amount_2, amount_3, amount_4;
    Intent intent;
    TextView tv_ball_1, tv_ball_2, tv_ball_3, tv_1_numbers, tv_2_numbers;
    TextView tv_1_1, tv_2_1, tv_1_2, tv_2_2, tv_1_3, tv_2_3, tv_1_4, tv_2_4;
    TextView tv_results_text_info, tv_detail, tv_total;
    TextView bt_detail_1, bt_detail_2, bt_detail_3, bt_detail_4;
    TextView bt_total_1, bt_total_2, bt_total_3, bt_total_4, bt_close, bt_back, bt_info;
    ProgressBar progressBar_1, progressBar_2, progressBar_3, progressBar_4;
    CardView cardView_3, cardView_4;
    /**
     * Each writer is opened on the background thread and closed in onPostExecute on the main
     * thread, after Search has used it.
     */
    BufferedWriter writer_1, writer_2, writer_3, writer_4;
    /**
     * One reader field is reused by all four detail buttons; each click opens and closes it twice
     * before returning, so it is never left open between clicks.
     */
    BufferedReader bufferedReader;
    /**
     * Per-stream state: 1 while the task runs, 0 once it has finished or a card was closed, 2
     * while a card is shown. onBackPressed checks all four.
     */
    int ind_1 =1, ind_2 =1, ind_3 =1, ind_4 =1;
    /**
     * Passed unchanged to every Search; nothing in this class changes them.
     */
    int minHits =1, exactHits =-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout and
        // would return null without it.
        setContentView(R.layout.activity_statistics);

        tv_ball_1 = findViewById(R.id.tv_ball_1);
        tv_ball_2 = findViewById(R.id.tv_ball_2);
        tv_ball_3 = findViewById(R.id.tv_ball_3);
        tv_1_numbers = findViewById(R.id.tv_1_numbers);
        tv_2_numbers = findViewById(R.id.tv_2_numbers);

        tv_1_1 = findViewById(R.id.tv_1_1);
        tv_2_1 = findViewById(R.id.tv_2_1);
        tv_1_2 = findViewById(R.id.tv_1_2);
        tv_2_2 = findViewById(R.id.tv_2_2);
        tv_1_3 = findViewById(R.id.tv_1_3);
        tv_2_3 = findViewById(R.id.tv_2_3);
        tv_1_4 = findViewById(R.id.tv_1_4);
        tv_2_4 = findViewById(R.id.tv_2_4);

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

        // Shows the first three chosen numbers, and the two captions label the two count columns
        // filled in by the tasks.
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_1_numbers.setText(R.string.str_2_numbers);
        tv_2_numbers.setText(R.string.str_3_numbers);
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        // The close button is hidden until a card is opened by a detail or info button.
        bt_close.setVisibility(View.INVISIBLE);

        // On current platforms execute() uses the serial executor, so the four tasks run one after
        // another in this order and AsyncTask_4 finishes last; its onPostExecute relies on that to
        // enable the buttons for all four streams.
        new AsyncTask_1().execute();
        new AsyncTask_2().execute();
        new AsyncTask_3().execute();
        new AsyncTask_4().execute();

        // Opens the result card and fills it with the text of file_1 as written during
        // AsyncTask_1.
        bt_detail_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                // Marks the card as open, so a back press closes it instead of leaving the screen.
                ind_1 = 2;
                StringBuilder text = new StringBuilder();
                String line;
                // openFileInput reads from the app's private files directory, the same place
                // openFileOutput wrote to.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    // The first reader only checks for an empty file, so the detail text is
                    // cleared to a blank instead of keeping the previous result. It is closed,
                    // and the file is opened again below to read it from the start.
                    if ((line = bufferedReader.readLine()) == null) {
                        tv_detail.setText(" ");
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    // The view is set after every line, so it ends holding the whole file; for
                    // lines a and b the final text is a, newline, b, newline. An empty file skips
                    // the loop and keeps the blank set above.
                    while ((line = bufferedReader.readLine()) != null) {
                        text.append(line + "\n");
                        tv_detail.setText(text);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Shown last, once the card holds its text, so the card can be dismissed.
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as the first detail button, for file_2 and ind_2.
        bt_detail_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                ind_2 = 2;
                StringBuilder text = new StringBuilder();
                String line;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if ((line = bufferedReader.readLine()) == null) {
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
                        text.append(line + "\n");
                        tv_detail.setText(text);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as the first detail button, for file_3 and ind_3.
        bt_detail_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                ind_3 = 2;
                StringBuilder text = new StringBuilder();
                String line;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if ((line = bufferedReader.readLine()) == null) {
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
                        text.append(line + "\n");
                        tv_detail.setText(text);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Same steps as the first detail button, for file_4 and ind_4.
        bt_detail_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView_4.setVisibility(View.VISIBLE);
                tv_results_text_info.setText(getResources().getString(R.string.results_text));

                ind_4 = 2;
                StringBuilder text = new StringBuilder();
                String line;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_4)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if ((line = bufferedReader.readLine()) == null) {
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
                        text.append(line + "\n");
                        tv_detail.setText(text);
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility(View.VISIBLE);
            }
        });

        // Shows the stored total for the first stream only while the finger is held down; a touch
        // listener is used instead of a click so the press and the release can be told apart.
        bt_total_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Runs on every touch event before the action is checked, so the text turns
                // color_3_r on the press when amount_1 is above ticket_price times 365. For a
                // ticket price of 2 the threshold is 730, and a total of 731 is colored. The
                // release branch sets the color back to white.
                if(amount_1 > (MainActivity.ticket_price*365)){
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    // Builds a padded block: the amount caption with the year label, then the
                    // amount with its currency, then the rate text; the tabs and newlines only
                    // position the text.
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_1) + ":" + "\t\t\t\t\n\n"
                            + amount_1 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // ACTION_CANCEL is handled too, so the card also hides when the gesture is
                    // taken away, not only when the finger lifts.
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                // Returning false does not consume the event, so the view's own touch handling
                // still runs after this listener.
                return false;
            }
        });

        // Same as the first total button, using amount_2 and the year_2 label.
        bt_total_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(amount_2 > (MainActivity.ticket_price*365)){
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_2) + ":" + "\t\t\t\t\n\n"
                            + amount_2 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same as the first total button, using amount_3 and the year_3 label.
        bt_total_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(amount_3 > (MainActivity.ticket_price*365)){
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_3) + ":" + "\t\t\t\t\n\n"
                            + amount_3 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Same as the first total button, using amount_4 and the year_4 label.
        bt_total_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(amount_4 > (MainActivity.ticket_price*365)){
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));

                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);
                    tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + "\t\t"
                            + getResources().getString(R.string.year_4) + ":" + "\t\t\t\t\n\n"
                            + amount_4 + "\t\t" + getResources().getString(R.string.currency) + "\n\n" + getResources().getString(R.string.rate) + "\n");

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cardView_3.setVisibility(View.INVISIBLE);
                    tv_total.setVisibility(View.INVISIBLE);
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }
                return false;
            }
        });

        // Closes whatever card is open and resets all four flags to 0, so a following back press
        // goes to MainActivity. It also restores the clicks on bt_back that the info button turned
        // off.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;
                cardView_4.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                bt_back.setClickable(true);
            }
        });

        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with a new Intent; this activity is not finished here.
                intent = new Intent(Numbers_3.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Reuses the result card to show an info text. All four flags become 2 so back closes the
        // card, and bt_back stays unclickable until the card is closed by bt_close or by back.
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
                bt_back.setClickable(false);
            }
        });

    } //end of onCreate


    @Override
    public void onBackPressed() {
        // Re-enabled first, so every back press restores the button that bt_info turned off,
        // whichever branch follows.
        bt_back.setClickable(true);

        // All four flags at 0 means no card is open and no task is running, so MainActivity
        // starts. Any flag at 2 closes the card and resets the flags. Otherwise, for example with
        // flags 1, 0, 0, 0 while AsyncTask_1 is still running, the press does nothing, because
        // super is not called.
        if(ind_1 ==0 & ind_2 ==0 & ind_3 ==0 & ind_4 ==0){
            intent = new Intent(Numbers_3.this, MainActivity.class);
            startActivity(intent);
        } else if(ind_1 ==2 | ind_2 ==2 | ind_3 ==2| ind_4 ==2){
            cardView_4.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            ind_1 =0;
            ind_2 = 0;
            ind_3 = 0;
            ind_4 = 0;
        }

    }



    /**
     * Runs the search for the first stream on a background thread and publishes its results on the
     * main thread.
     */
    class AsyncTask_1 extends AsyncTask<Void, Void, Void> {
        /**
         * Still 0 when passed to the Search constructor; they only hold results once the getters
         * have been read after search().
         */
        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Created before Search runs, so the writer it receives points to a freshly
                // emptied file_1.
                writer_1 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_1, Context.MODE_PRIVATE)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Wraps MainActivity.inputStream_1 in a Scanner that Search reads from.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_1));
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_1, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
            // Must run before the getters below, which read back the counts it produced.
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
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            // Only sum_2 and sum_3 feed the total, each times its own rate. With rates of 10 and
            // 50, a sum_2 of 4 and a sum_3 of 1 give 4*10 + 1*50 = 90.
            amount_1 = (sum_2*MainActivity.rate_2_3) + (sum_3*MainActivity.rate_3_3);

            tv_1_1.setText(Integer.toString(sum_2));
            tv_2_1.setText(Integer.toString(sum_3));
            try {
                // Closing flushes the buffered output, so file_1 is complete on disk only after
                // this point, which is when the detail button can show it in full.
                writer_1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Marks stream one as finished; onBackPressed needs all four flags at 0 before it
            // leaves the screen.
            ind_1 = 0;
            // Hiding the bar is the visible sign that this stream's counts are final.
            progressBar_1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same flow as AsyncTask_1 for the second stream, using inputStream_2, writer_2 and file_2,
     * with results in tv_1_2, tv_2_2 and amount_2.
     */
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
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_2, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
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
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            amount_2 = (sum_2*MainActivity.rate_2_3) + (sum_3*MainActivity.rate_3_3);
            tv_1_2.setText(Integer.toString(sum_2));
            tv_2_2.setText(Integer.toString(sum_3));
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
     * Same flow as AsyncTask_1 for the third stream, using inputStream_3, writer_3 and file_3,
     * with results in tv_1_3, tv_2_3 and amount_3.
     */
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
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_3, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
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
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            amount_3 = (sum_2*MainActivity.rate_2_3) + (sum_3*MainActivity.rate_3_3);
            tv_1_3.setText(Integer.toString(sum_2));
            tv_2_3.setText(Integer.toString(sum_3));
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
     * Same flow as AsyncTask_1 for the fourth stream, using inputStream_4, writer_4 and file_4;
     * its onPostExecute also makes the screen's buttons usable.
     */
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
            Search search = new Search(sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_4, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10);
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
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            amount_4 = (sum_2*MainActivity.rate_2_3) + (sum_3*MainActivity.rate_3_3);
            tv_1_4.setText(Integer.toString(sum_2));
            tv_2_4.setText(Integer.toString(sum_3));
            try {
                writer_4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ind_4 = 0;
            progressBar_4.setVisibility(View.INVISIBLE);
            // Enables and shows the detail, total, back and info buttons only here, because with
            // serial execution this is the last task to finish, so all four files and amounts are
            // ready by then.
            bt_detail_1.setClickable(true);
            bt_detail_2.setClickable(true);
            bt_detail_3.setClickable(true);
            bt_detail_4.setClickable(true);
            bt_total_1.setClickable(true);
            bt_total_2.setClickable(true);
            bt_total_3.setClickable(true);
            bt_total_4.setClickable(true);
            bt_detail_1.setVisibility(View.VISIBLE);
            bt_detail_2.setVisibility(View.VISIBLE);
            bt_detail_3.setVisibility(View.VISIBLE);
            bt_detail_4.setVisibility(View.VISIBLE);
            bt_total_1.setVisibility(View.VISIBLE);
            bt_total_2.setVisibility(View.VISIBLE);
            bt_total_3.setVisibility(View.VISIBLE);
            bt_total_4.setVisibility(View.VISIBLE);
            bt_back.setVisibility(View.VISIBLE);
            bt_info.setVisibility(View.VISIBLE);
        }
    }
}
