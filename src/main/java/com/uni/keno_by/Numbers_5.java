/*
 * Displays, for five chosen numbers, how many draws in four separate data sets matched three, four
 * or five of them, with a payout sum for each set. onCreate shows the numbers and starts four
 * background tasks. Each task scans one stream from MainActivity with a Search object, writes
 * detail lines to its own private file and puts its counts into one column of the table. The last
 * task then shows the detail and total buttons. The detail buttons read those files back into a
 * card, the total buttons show a sum while pressed, and the ind_* flags drive what Back does.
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
 * Single screen that owns all views, the four result files and the counters filled by the inner
 * tasks; every field below is shared between the UI listeners and those tasks.
 */
public class Numbers_5 extends Activity {

    /**
     * View references looked up once in onCreate; tv_R_C cells form a grid where R picks the hit
     * count (1 = three, 2 = four, 3 = five numbers, matching the tv_*_numbers labels) and C picks
     * the data set / task 1 to 4.
     */
    TextView tv_ball_1, tv_ball_2, tv_ball_3, tv_ball_4, tv_ball_5, tv_1_numbers, tv_2_numbers, tv_3_numbers, tv_detail, tv_total,
            tv_1_1, tv_2_1, tv_3_1, tv_1_2, tv_2_2, tv_3_2, tv_1_3, tv_2_3, tv_3_3, tv_1_4, tv_2_4, tv_3_4,
            bt_detail_1, bt_detail_2, bt_detail_3, bt_detail_4, tv_results_text_info,
            bt_total_1, bt_total_2, bt_total_3, bt_total_4, bt_close, bt_back, bt_info;
    /**
     * cardView_3 holds the press-and-hold total, cardView_4 holds the scrollable detail or info
     * text.
     */
    CardView cardView_3,  cardView_4;
    ProgressBar progressBar_1, progressBar_2, progressBar_3, progressBar_4;

    // чтение данных в файлах ...
    static String fileName_1 = "file_1";
    /**
     * Each task writes to one of these private file names and the matching detail button reads the
     * same name back, so task k and bt_detail_k must keep using the same index.
     */
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";

    // переменные для записи в файлы  результатов статистики ...
    BufferedWriter writer_1;
    BufferedWriter writer_2;
    BufferedWriter writer_3;
    BufferedWriter writer_4;
    /**
     * One reader shared by all four detail listeners; they all run on the UI thread, so it is
     * reopened and closed within a single click.
     */
    BufferedReader bufferedReader;

    /**
     * Payout sum per data set, computed in the task's onPostExecute; stays 0 until that task has
     * finished.
     */
    int amount_1;
    int amount_2;
    int amount_3;
    int amount_4;

    /**
     * Screen state per data set as the code uses it: 1 while the task is still running, 0 once it
     * has finished or a card was closed, 2 while the detail or info card is open; onBackPressed
     * branches on these values.
     */
    int ind_1 = 1; // индикатор ...
    int ind_2 = 1; // индикатор ...
    int ind_3 = 1; // индикатор ...
    int ind_4 = 1; // индикатор ...

    /**
     * Passed unchanged to every Search constructor.
     */
    int minHits = 2;
    int exactHits = -1;

    // выбранные числа для поиска статистики
    static int n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10;

    Intent intent;

    /**
     * Sets up the screen, fills the ball views, starts the four tasks and wires the buttons; the
     * result buttons become usable only when AsyncTask_4 finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        tv_ball_1 = findViewById ( R.id.tv_ball_1 );
        tv_ball_2 = findViewById ( R.id.tv_ball_2 );
        tv_ball_3 = findViewById ( R.id.tv_ball_3 );
        tv_ball_4 = findViewById ( R.id.tv_ball_4 );
        tv_ball_5 = findViewById ( R.id.tv_ball_5 );
        tv_1_numbers = findViewById ( R.id.tv_1_numbers );
        tv_2_numbers = findViewById ( R.id.tv_2_numbers );
        tv_3_numbers = findViewById ( R.id.tv_3_numbers );
        tv_1_1 = findViewById ( R.id.tv_1_1 );
        tv_2_1 = findViewById ( R.id.tv_2_1 );
        tv_3_1 = findViewById ( R.id.tv_3_1 );
        tv_1_2 = findViewById ( R.id.tv_1_2 );
        tv_2_2 = findViewById ( R.id.tv_2_2 );
        tv_3_2 = findViewById ( R.id.tv_3_2 );
        tv_1_3 = findViewById ( R.id.tv_1_3 );
        tv_2_3 = findViewById ( R.id.tv_2_3 );
        tv_3_3 = findViewById ( R.id.tv_3_3 );
        tv_1_4 = findViewById ( R.id.tv_1_4 );
        tv_2_4 = findViewById ( R.id.tv_2_4 );
        tv_3_4 = findViewById ( R.id.tv_3_4 );
        tv_detail = findViewById ( R.id.tv_detail );
        tv_total = findViewById ( R.id.tv_total );
        tv_results_text_info = findViewById ( R.id.tv_results_text_info );
        bt_detail_1 = findViewById ( R.id.bt_detail_1 );
        bt_detail_2 = findViewById ( R.id.bt_detail_2 );
        bt_detail_3 = findViewById ( R.id.bt_detail_3 );
        bt_detail_4 = findViewById ( R.id.bt_detail_4 );
        bt_total_1 = findViewById ( R.id.bt_total_1 );
        bt_total_2 = findViewById ( R.id.bt_total_2 );
        bt_total_3 = findViewById ( R.id.bt_total_3 );
        bt_total_4 = findViewById ( R.id.bt_total_4 );
        bt_close = findViewById ( R.id.bt_close );
        bt_back = findViewById ( R.id.bt_back );
        bt_info = findViewById ( R.id.bt_info );
        progressBar_1 = findViewById ( R.id.progressBar_1 );
        progressBar_2 = findViewById ( R.id.progressBar_2 );
        progressBar_3 = findViewById ( R.id.progressBar_3 );
        progressBar_4 = findViewById ( R.id.progressBar_4 );
        cardView_3 = findViewById ( R.id.cardView_3 );
        cardView_4 = findViewById ( R.id.cardView_4 );

        // The five ball views are forced visible here because this screen always shows exactly
        // five numbers; only n_1 to n_5 are displayed even though all ten values go to Search.
        tv_ball_1.setVisibility ( View.VISIBLE );
        tv_ball_2.setVisibility ( View.VISIBLE );
        tv_ball_3.setVisibility ( View.VISIBLE );
        tv_ball_4.setVisibility ( View.VISIBLE );
        tv_ball_5.setVisibility ( View.VISIBLE );

        // 3 числа
        tv_1_numbers.setText ( R.string.str_3_numbers );
        // 4 числа
        tv_2_numbers.setText ( R.string.str_4_numbers );
        // 5 чисел
        tv_3_numbers.setText ( R.string.str_5_numbers );

        // n_1..n_10 are static, so they hold whatever value was last assigned to them when this
        // activity is created; a value never assigned shows as 0.
        tv_ball_1.setText ( Integer.toString ( n_1 ) );
        tv_ball_2.setText ( Integer.toString ( n_2 ) );
        tv_ball_3.setText ( Integer.toString ( n_3 ) );
        tv_ball_4.setText ( Integer.toString ( n_4 ) );
        tv_ball_5.setText ( Integer.toString ( n_5 ) );

        // активируем классы - AsyncTask ...
        new AsyncTask_1().execute ();
        // execute() without an executor queues the four tasks on AsyncTask's default serial
        // executor, so their doInBackground calls run one after another in order 1 to 4 and their
        // onPostExecute calls reach the UI thread in that same order.
        new AsyncTask_2().execute ();
        new AsyncTask_3().execute ();
        new AsyncTask_4().execute ();

        // просмотр деталей поиска статистики ...
        bt_detail_1.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail card for data set 1 and marks it with ind_1 = 2 so that Back
                // closes the card instead of leaving the screen.
                cardView_4.setVisibility ( View.VISIBLE );
                tv_results_text_info.setText ( getResources().getString ( R.string.results_text ) );
                ind_1 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                // First pass only checks whether file_1 has any line; an empty file sets the text
                // to a single space so the card does not keep text from an earlier detail or info
                // view.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_1 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText( " " );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The reader is reopened because the first pass already used up the first line;
                // reading all lines needs a fresh stream from the start of the file.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_1 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Lines are appended with a newline and the text view is updated after each one,
                // so when the loop ends it holds the whole file; for a file with lines "a" and "b"
                // the final text is "a\nb\n".
                try {
                    String str = "";
                    while ( ( str = bufferedReader.readLine() ) != null) {
                        stringBuilder.append ( str + "\n" );
                        tv_detail.setText ( stringBuilder );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The close button is shown only once the card is filled; its handler resets every
                // ind_* flag and hides the card again.
                bt_close.setVisibility ( View.VISIBLE );
            }
        } );

        bt_detail_2.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as bt_detail_1 but for data set 2: file_2 is read and ind_2 is set to
                // 2.
                cardView_4.setVisibility ( View.VISIBLE );
                tv_results_text_info.setText ( getResources().getString ( R.string.results_text ) );
                ind_2 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_2 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText( " " );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_2 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String str = "";
                    while ( ( str = bufferedReader.readLine() ) != null) {
                        stringBuilder.append ( str + "\n" );
                        tv_detail.setText ( stringBuilder );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility ( View.VISIBLE );
            }
        } );

        bt_detail_3.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as bt_detail_1 but for data set 3: file_3 is read and ind_3 is set to
                // 2.
                cardView_4.setVisibility ( View.VISIBLE );
                tv_results_text_info.setText ( getResources().getString ( R.string.results_text ) );
                ind_3 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_3 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText( " " );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_3 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String str = "";
                    while ( ( str = bufferedReader.readLine() ) != null) {
                        stringBuilder.append ( str + "\n" );
                        tv_detail.setText ( stringBuilder );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility ( View.VISIBLE );
            }
        } );

        bt_detail_4.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as bt_detail_1 but for data set 4: file_4 is read and ind_4 is set to
                // 2.
                cardView_4.setVisibility ( View.VISIBLE );
                tv_results_text_info.setText ( getResources().getString ( R.string.results_text ) );
                ind_4 = 2;

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_4 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    if (bufferedReader.readLine() == null) {
                        tv_detail.setText( " " );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader ( openFileInput ( fileName_4 ) ) );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    String str = "";
                    while ( ( str = bufferedReader.readLine() ) != null) {
                        stringBuilder.append ( str + "\n" );
                        tv_detail.setText ( stringBuilder );
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bt_close.setVisibility ( View.VISIBLE );
            }
        } );

        // просмотр суммы выигрыша на 1год игры ...
        bt_total_1.setOnTouchListener ( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The threshold is the ticket price times 365; with a price of 2 it is 730, so an
                // amount_1 of 800 switches the text to color_3_r. The check runs on every touch
                // event before the action test, but on ACTION_UP and ACTION_CANCEL the color is
                // set back to white right after it.
                if (amount_1 > MainActivity.ticket_price * 365 ) tv_total.setTextColor ( getResources().getColor ( R.color.color_3_r ) );
                // Press shows the total card, release or cancel hides it, so the sum is visible
                // only while the finger is down.
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility ( View.VISIBLE );
                    tv_total.setVisibility ( View.VISIBLE );
                    tv_total.setText ( "\n\t\t\t\t" + getResources().getString ( R.string.amount ) + "\t\t" +
                            getResources().getString ( R.string.year_1 ) + ":\t\t\t\t\n\n" + amount_1 + "\t\t" + getResources().getString ( R.string.currency ) +
                            "\n\n" + getResources().getString ( R.string.rate ) + "\n" );
                } else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                    // Resetting to white here matters because tv_total is shared by all four total
                    // buttons; without it the next button would show its sum in color_3_r even
                    // when it is under the threshold.
                    cardView_3.setVisibility ( View.INVISIBLE );
                    tv_total.setVisibility ( View.INVISIBLE );
                    tv_total.setTextColor ( getResources().getColor ( R.color.white ) );
                }
                // Returning false leaves the event to the view's own handling; the button is made
                // clickable in AsyncTask_4, so it keeps getting the rest of the gesture and the up
                // or cancel event still reaches this listener.
                return false;
            }
        } );

        bt_total_2.setOnTouchListener ( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same press-and-hold display as bt_total_1, using amount_2 and the year_2 label.
                if (amount_2 > MainActivity.ticket_price * 365 ) tv_total.setTextColor ( getResources().getColor ( R.color.color_3_r ) );
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility ( View.VISIBLE );
                    tv_total.setVisibility ( View.VISIBLE );
                    tv_total.setText ( "\n\t\t\t\t" + getResources().getString ( R.string.amount ) + "\t\t" +
                            getResources().getString ( R.string.year_2 ) + ":\t\t\t\t\n\n" + amount_2 + "\t\t" + getResources().getString ( R.string.currency ) +
                            "\n\n" + getResources().getString ( R.string.rate ) + "\n" );
                } else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                    cardView_3.setVisibility ( View.INVISIBLE );
                    tv_total.setVisibility ( View.INVISIBLE );
                    tv_total.setTextColor ( getResources().getColor ( R.color.white ) );
                }
                return false;
            }
        } );

        bt_total_3.setOnTouchListener ( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same press-and-hold display as bt_total_1, using amount_3 and the year_3 label.
                if (amount_3 > MainActivity.ticket_price * 365 ) tv_total.setTextColor ( getResources().getColor ( R.color.color_3_r ) );
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility ( View.VISIBLE );
                    tv_total.setVisibility ( View.VISIBLE );
                    tv_total.setText ( "\n\t\t\t\t" + getResources().getString ( R.string.amount ) + "\t\t" +
                            getResources().getString ( R.string.year_3 ) + ":\t\t\t\t\n\n" + amount_3 + "\t\t" + getResources().getString ( R.string.currency ) +
                            "\n\n" + getResources().getString ( R.string.rate ) + "\n" );
                } else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                    cardView_3.setVisibility ( View.INVISIBLE );
                    tv_total.setVisibility ( View.INVISIBLE );
                    tv_total.setTextColor ( getResources().getColor ( R.color.white ) );
                }
                return false;
            }
        } );

        bt_total_4.setOnTouchListener ( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same press-and-hold display as bt_total_1, using amount_4 and the year_4 label.
                if (amount_4 > MainActivity.ticket_price * 365 ) tv_total.setTextColor ( getResources().getColor ( R.color.color_3_r ) );
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardView_3.setVisibility ( View.VISIBLE );
                    tv_total.setVisibility ( View.VISIBLE );
                    tv_total.setText ( "\n\t\t\t\t" + getResources().getString ( R.string.amount ) + "\t\t" +
                            getResources().getString ( R.string.year_4 ) + ":\t\t\t\t\n\n" + amount_4 + "\t\t" + getResources().getString ( R.string.currency ) +
                            "\n\n" + getResources().getString ( R.string.rate ) + "\n" );
                } else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                    cardView_3.setVisibility ( View.INVISIBLE );
                    tv_total.setVisibility ( View.INVISIBLE );
                    tv_total.setTextColor ( getResources().getColor ( R.color.white ) );
                }
                return false;
            }
        } );

        // закрыть показ деталей статистики ...
        bt_close.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing a card sets every flag to 0, so the next Back press leaves for
                // MainActivity; a task still running at this moment loses its 1 here, but it sets
                // its flag to 0 anyway when it finishes.
                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;
                cardView_4.setVisibility ( View.INVISIBLE );
                bt_close.setVisibility ( View.INVISIBLE );
                // Re-enables the back button that bt_info disables.
                bt_back.setClickable ( true );
            }
        } );

        // возврат на главный экран ...
        bt_back.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity as a new activity; this screen is not finished here.
                intent = new Intent ( Numbers_5.this, MainActivity.class );
                startActivity ( intent );
            }
        } );

        // справочник ...
        bt_info.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info card reuses the detail views: the header and body text are replaced and
                // tv_detail loses any file contents shown before.
                tv_results_text_info.setText ( getResources().getString ( R.string.information ) );
                tv_detail.setText ( getResources().getString ( R.string.text_info_s ) );
                bt_close.setVisibility ( View.VISIBLE );
                cardView_4.setVisibility ( View.VISIBLE );
                // All flags become 2 so that onBackPressed takes its close-card branch no matter
                // which data set was last viewed.
                ind_1 = 2;
                ind_2 = 2;
                ind_3 = 2;
                ind_4 = 2;
                // The on-screen back button stays disabled while the info card is open; bt_close
                // or the system Back press enables it again.
                bt_back.setClickable ( false );
            }
        } );

    }

    // данный метод отслеживает кнопку обработки данных "BACK ..." ...
    @Override
    public void onBackPressed() {
        // Enabled first so that any path through Back leaves the on-screen back button usable.
        bt_back.setClickable ( true );
        // Leaves for MainActivity only when all four flags are 0, which is the case after all
        // tasks have finished and no card is open. While any task is still running its flag is 1,
        // and if no flag is 2 neither branch runs, so Back does nothing.
        if ( ind_1 == 0 & ind_2 == 0 & ind_3 == 0 & ind_4 == 0  ) {
            intent = new Intent ( this, MainActivity.class );
            startActivity ( intent );
        } else if ( ind_1 == 2 | ind_2 == 2 | ind_3 == 2 | ind_4 == 2 ){
            // Any open card (any flag at 2) is closed and all flags are reset to 0, so the next
            // Back press takes the first branch.
            cardView_4.setVisibility ( View.INVISIBLE );
            bt_close.setVisibility ( View.INVISIBLE );
            ind_1 = 0;
            ind_2 = 0;
            ind_3 = 0;
            ind_4 = 0;
        }
    }

    /**
     * Runs the search for data set 1 off the UI thread, then on the UI thread fills column 1 of
     * the table, computes amount_1 and closes writer_1.
     */
    class AsyncTask_1 extends AsyncTask <Void, Void, Void >{

        /**
         * These start at 0 as int fields and are passed as the starting values to Search; after
         * search() they are replaced with the totals read back through its getters.
         */
        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            // MODE_PRIVATE opens file_1 for writing from the start, so each run of this screen
            // replaces the previous detail lines. If opening fails, writer_1 keeps its old value
            // and is passed as it is.
            try {
                writer_1 = new BufferedWriter(new OutputStreamWriter ( openFileOutput ( fileName_1, MODE_PRIVATE ) ) );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Wraps the shared stream MainActivity.inputStream_1; each task uses a different
            // stream, so the four tasks never read the same source.
            Scanner scanner = new Scanner(new InputStreamReader ( MainActivity.inputStream_1 ) );
            // writer_1 is handed to Search and is not written anywhere else in this file, so
            // whatever file_1 holds after the run comes from this Search call.
            Search search = new Search ( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_1, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10 );
            // search() blocks this background thread until it returns; only after that are the
            // counts copied back below.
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
            // Only the three-, four- and five-number counts earn money, each multiplied by its
            // rate from MainActivity; for example, with counts 4, 1, 0 and rates 10, 100, 1000 the
            // sum is 4*10 + 1*100 + 0*1000 = 140.
            amount_1 = ( sum_3 * MainActivity.rate_3_5) + ( sum_4 * MainActivity.rate_4_5) + ( sum_5 * MainActivity.rate_5_5);
            // Column 1: three-, four- and five-number counts for data set 1, in the rows labelled
            // in onCreate.
            tv_1_1.setText ( Integer.toString ( sum_3 ) );
            tv_2_1.setText ( Integer.toString ( sum_4 ) );
            tv_3_1.setText ( Integer.toString ( sum_5 ) );
            // The writer is closed only here, after search() has returned, so the buffered lines
            // are flushed before any detail button can read file_1.
            try {
                writer_1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Marks data set 1 as finished for onBackPressed.
            ind_1 = 0;
            progressBar_1.setVisibility ( View.INVISIBLE );
        }
    }

    /**
     * Same flow as AsyncTask_1 for data set 2: inputStream_2 in, file_2 out, column 2 and amount_2
     * filled.
     */
    class AsyncTask_2 extends AsyncTask <Void, Void, Void >{

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_2 = new BufferedWriter(new OutputStreamWriter ( openFileOutput ( fileName_2, MODE_PRIVATE ) ) );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(new InputStreamReader ( MainActivity.inputStream_2 ) );
            Search search = new Search ( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_2, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10 );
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
            amount_2 = ( sum_3 * MainActivity.rate_3_5) + ( sum_4 * MainActivity.rate_4_5) + ( sum_5 * MainActivity.rate_5_5);
            tv_1_2.setText ( Integer.toString ( sum_3 ) );
            tv_2_2.setText ( Integer.toString ( sum_4 ) );
            tv_3_2.setText ( Integer.toString ( sum_5 ) );
            try {
                writer_2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ind_2 = 0;
            progressBar_2.setVisibility ( View.INVISIBLE );
        }
    }

    /**
     * Same flow as AsyncTask_1 for data set 3: inputStream_3 in, file_3 out, column 3 and amount_3
     * filled.
     */
    class AsyncTask_3 extends AsyncTask <Void, Void, Void >{

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_3 = new BufferedWriter(new OutputStreamWriter ( openFileOutput ( fileName_3, MODE_PRIVATE ) ) );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(new InputStreamReader ( MainActivity.inputStream_3 ) );
            Search search = new Search ( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_3, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10 );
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
            amount_3 = ( sum_3 * MainActivity.rate_3_5) + ( sum_4 * MainActivity.rate_4_5) + ( sum_5 * MainActivity.rate_5_5);
            tv_1_3.setText ( Integer.toString ( sum_3 ) );
            tv_2_3.setText ( Integer.toString ( sum_4 ) );
            tv_3_3.setText ( Integer.toString ( sum_5 ) );
            try {
                writer_3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ind_3 = 0;
            progressBar_3.setVisibility ( View.INVISIBLE );
        }
    }

    /**
     * Same flow as AsyncTask_1 for data set 4, and it also makes the result controls usable once
     * it is done.
     */
    class AsyncTask_4 extends AsyncTask <Void, Void, Void >{

        int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                writer_4 = new BufferedWriter(new OutputStreamWriter ( openFileOutput ( fileName_4, MODE_PRIVATE ) ) );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Scanner scanner = new Scanner(new InputStreamReader ( MainActivity.inputStream_4 ) );
            Search search = new Search ( sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7, sum_8, sum_9, sum_10,
                    scanner, writer_4, minHits, exactHits, n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8, n_9, n_10 );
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
            amount_4 = ( sum_3 * MainActivity.rate_3_5) + ( sum_4 * MainActivity.rate_4_5) + ( sum_5 * MainActivity.rate_5_5);
            tv_1_4.setText ( Integer.toString ( sum_3 ) );
            tv_2_4.setText ( Integer.toString ( sum_4 ) );
            tv_3_4.setText ( Integer.toString ( sum_5 ) );
            try {
                writer_4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Marks data set 4 as finished; the other flags were cleared by the earlier tasks, so
            // at this point Back with no card open returns to MainActivity.
            ind_4 = 0;
            progressBar_4.setVisibility ( View.INVISIBLE );
            // Only this last task shows the detail, total, back and info buttons. Because the
            // default executor runs the tasks in order, tasks 1 to 3 have already filled their
            // files, amounts and columns when this runs, so every button reads finished data.
            bt_detail_1.setClickable ( true );
            bt_detail_1.setVisibility ( View.VISIBLE );
            bt_detail_2.setClickable ( true );
            bt_detail_2.setVisibility ( View.VISIBLE );
            bt_detail_3.setClickable ( true );
            bt_detail_3.setVisibility ( View.VISIBLE );
            bt_detail_4.setClickable ( true );
            bt_detail_4.setVisibility ( View.VISIBLE );
            bt_total_1.setClickable ( true );
            bt_total_1.setVisibility ( View.VISIBLE );
            bt_total_2.setClickable ( true );
            bt_total_2.setVisibility ( View.VISIBLE );
            bt_total_3.setClickable ( true );
            bt_total_3.setVisibility ( View.VISIBLE );
            bt_total_4.setClickable ( true );
            bt_total_4.setVisibility ( View.VISIBLE );
            bt_back.setVisibility ( View.VISIBLE );
            bt_info.setVisibility ( View.VISIBLE );
        }
    }

}
