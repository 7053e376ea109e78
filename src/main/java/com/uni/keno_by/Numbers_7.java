/*
 * Displays seven stored numbers, then starts four background tasks that each run a Search over one
 * of MainActivity's input streams, with a private file as output and the counters sum_0 to sum_10
 * read back afterwards. When a task finishes on the UI thread, it fills one column of the 4x4 grid
 * with its counters sum_4 to sum_7, turns them into a winnings amount with MainActivity's rates,
 * closes its file and hides its progress bar. The fourth task also reveals the detail, amount,
 * back and info buttons. Detail buttons reread a task's file into one shared card, and amount
 * buttons show a second card only while pressed. The ind_1 to ind_4 flags are written by the
 * tasks, the buttons and onBackPressed, and decide whether a back press closes the card or starts
 * MainActivity.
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
 * Every view field is filled in onCreate before any listener or task can run, so the listeners and
 * the onPostExecute methods assume they are non-null.
 */
public class Numbers_7 extends Activity {

    /**
     * minHits and exactHits are passed unchanged to every Search. Nothing in this class changes
     * them.
     */
    int minHits = 3;
    int exactHits = -1;

    // amount of winnings
    int amount_1;
    int amount_2;
    int amount_3;
    int amount_4;

    // desired numbers
    static int n_1;
    static int n_2;
    static int n_3;
    static int n_4;
    static int n_5;
    static int n_6;
    static int n_7;
    static int n_8;
    static int n_9;
    static int n_10;

    /**
     * Row labels of the result grid; onCreate sets rows 1 to 4 to the strings for 4, 5, 6 and 7
     * numbers, matching the counters sum_4 to sum_7 shown in those rows.
     */
    TextView tv_1_numbers;
    TextView tv_2_numbers;
    TextView tv_3_numbers;
    TextView tv_4_numbers;

    /**
     * Grid cells named tv_row_column: the row picks the counter (row r shows sum_(r+3)) and the
     * column picks the task, so tv_3_2 shows sum_6 from AsyncTask_2.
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

    /**
     * tv_detail is one text area in cardView_4 shared by all four detail buttons and bt_info, so
     * each of them overwrites what the last one showed; tv_total in cardView_3 is shared the same
     * way by the four amount buttons.
     */
    TextView tv_detail;
    TextView tv_total;

    /**
     * Seven ball views that onCreate fills with n_1 to n_7; n_8 to n_10 are never shown here.
     */
    TextView tv_ball_1;
    TextView tv_ball_2;
    TextView tv_ball_3;
    TextView tv_ball_4;
    TextView tv_ball_5;
    TextView tv_ball_6;
    TextView tv_ball_7;

    TextView tv_results_text_info;

    /**
     * Detail buttons; bt_detail_k reads the file written by AsyncTask_k, and all four are made
     * clickable and visible only in AsyncTask_4.onPostExecute.
     */
    TextView bt_detail_1;
    TextView bt_detail_2;
    TextView bt_detail_3;
    TextView bt_detail_4;

    /**
     * Amount buttons; bt_total_k shows amount_k, which stays 0 until AsyncTask_k has finished.
     */
    TextView bt_total_1;
    TextView bt_total_2;
    TextView bt_total_3;
    TextView bt_total_4;

    TextView bt_close; // closes the "tv_detail" (detail_1,2,3,4)
    TextView bt_back;  // goes back to the main class
    TextView bt_info;  // interpretation of results (detail_1,2,3,4)

    /**
     * progressBar_k is hidden at the end of AsyncTask_k.onPostExecute, so a visible bar means that
     * column is not filled yet.
     */
    ProgressBar progressBar_1;
    ProgressBar progressBar_2;
    ProgressBar progressBar_3;
    ProgressBar progressBar_4;

    /**
     * cardView_3 frames the amount window (tv_total) and cardView_4 frames the detail and info
     * text (tv_detail).
     */
    CardView cardView_3;
    CardView cardView_4;

    /**
     * Values in use: 1 from the start until the matching task finishes, 0 once it has finished or
     * the card was closed, 2 while tv_detail is shown; onBackPressed acts only on these three
     * values.
     */
    int ind_1 = 1; // used "status" of the button bt_detail_1
    int ind_2 = 1; // used "status" of the button bt_detail_2
    int ind_3 = 1; // used "status" of the button bt_detail_3
    int ind_4 = 1; // used "status" of the button bt_detail_4

    Intent intent; // used to go to the main class

    // names of the files
    static String fileName_1 = "file_1";
    /**
     * Each name is written by one AsyncTask through openFileOutput and read by the detail button
     * with the same number through openFileInput, so both sides must keep using the same field.
     */
    static String fileName_2 = "file_2";
    static String fileName_3 = "file_3";
    static String fileName_4 = "file_4";

    // used for reading files
    BufferedReader bufferedReader;

    // used for writing files
    BufferedWriter writer_1;
    /**
     * writer_k is opened in AsyncTask_k.doInBackground and closed in its onPostExecute; one field
     * per task keeps the four tasks from sharing a writer.
     */
    BufferedWriter writer_2;
    BufferedWriter writer_3;
    BufferedWriter writer_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, or findViewById returns null and the
        // first call on that view fails.
        setContentView(R.layout.activity_statistics);

        tv_ball_1 = findViewById(R.id.tv_ball_1);
        tv_ball_2 = findViewById(R.id.tv_ball_2);
        tv_ball_3 = findViewById(R.id.tv_ball_3);
        tv_ball_4 = findViewById(R.id.tv_ball_4);
        tv_ball_5 = findViewById(R.id.tv_ball_5);
        tv_ball_6 = findViewById(R.id.tv_ball_6);
        tv_ball_7 = findViewById(R.id.tv_ball_7);

        tv_1_numbers = findViewById(R.id.tv_1_numbers);
        tv_2_numbers = findViewById(R.id.tv_2_numbers);
        tv_3_numbers = findViewById(R.id.tv_3_numbers);
        tv_4_numbers = findViewById(R.id.tv_4_numbers);

        tv_1_1 = findViewById(R.id.tv_1_1);
        tv_2_1 = findViewById(R.id.tv_2_1);
        tv_3_1 = findViewById(R.id.tv_3_1);
        tv_4_1 = findViewById(R.id.tv_4_1);

        tv_1_2 = findViewById(R.id.tv_1_2);
        tv_2_2 = findViewById(R.id.tv_2_2);
        tv_3_2 = findViewById(R.id.tv_3_2);
        tv_4_2 = findViewById(R.id.tv_4_2);

        tv_1_3 = findViewById(R.id.tv_1_3);
        tv_2_3 = findViewById(R.id.tv_2_3);
        tv_3_3 = findViewById(R.id.tv_3_3);
        tv_4_3 = findViewById(R.id.tv_4_3);

        tv_1_4 = findViewById(R.id.tv_1_4);
        tv_2_4 = findViewById(R.id.tv_2_4);
        tv_3_4 = findViewById(R.id.tv_3_4);
        tv_4_4 = findViewById(R.id.tv_4_4);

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

        // All seven balls are shown because this screen always displays seven numbers.
        tv_ball_1.setVisibility(View.VISIBLE);
        tv_ball_2.setVisibility(View.VISIBLE);
        tv_ball_3.setVisibility(View.VISIBLE);
        tv_ball_4.setVisibility(View.VISIBLE);
        tv_ball_5.setVisibility(View.VISIBLE);
        tv_ball_6.setVisibility(View.VISIBLE);
        tv_ball_7.setVisibility(View.VISIBLE);

        // Row k is labelled for k+3 numbers, in step with the grid rows.
        tv_1_numbers.setText(R.string.str_4_numbers);
        tv_2_numbers.setText(R.string.str_5_numbers);
        tv_3_numbers.setText(R.string.str_6_numbers);
        tv_4_numbers.setText(R.string.str_7_numbers);

        // Nothing in this class assigns n_1 to n_10, so they keep whatever value was stored in the
        // static fields beforehand, 0 if none was.
        tv_ball_1.setText(Integer.toString(n_1));
        tv_ball_2.setText(Integer.toString(n_2));
        tv_ball_3.setText(Integer.toString(n_3));
        tv_ball_4.setText(Integer.toString(n_4));
        tv_ball_5.setText(Integer.toString(n_5));
        tv_ball_6.setText(Integer.toString(n_6));
        tv_ball_7.setText(Integer.toString(n_7));

        // With the default serial executor used by execute, the four tasks run one after another
        // in this order, not side by side.
        new AsyncTask_1().execute();
        new AsyncTask_2().execute();
        new AsyncTask_3().execute();
        new AsyncTask_4().execute();

        // activity for the DETAIL バ
        /**********************************************************************************************************************************/
        bt_detail_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cardView_4.setVisibility(View.VISIBLE); // this CardView (tv_detail) is used by all results!
                tv_results_text_info.setText(getResources().getString(R.string.results_text)); // the string res
                ind_1 = 2; // status that the tv_detail are currently used

                // Collects the file's lines so the whole text can be shown at once.
                StringBuilder stringBuilder = new StringBuilder();

                try
                {
                    // openFileInput reads the app's private file_1, written by AsyncTask_1 and
                    // complete only after that task closed its writer.
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                // the "file_1" is EMPTY
                try
                {
                    // This first read only checks for an empty file; then tv_detail gets a single
                    // space, so text left by another detail button or by bt_info is cleared.
                    if (bufferedReader.readLine() == null)
                    {
                        tv_detail.setText(" ");
                    }

                    // The reader is closed because the check above already used up the first line,
                    // so the file has to be opened again to show it.
                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                try
                {
                    // This reopens the file so the display loop starts at the first line.
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_1)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                String string;

                try
                {
                    // Every line is appended with a newline and tv_detail is updated each time, so
                    // the last update shows the whole file; lines "a" and "b" end up as "a\nb\n".
                    while ((string = bufferedReader.readLine()) != null)
                    {
                        stringBuilder.append(string + "\n");
                        tv_detail.setText(stringBuilder);
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                // bt_close is the visible way to hide cardView_4 and reset the ind flags again.
                bt_close.setVisibility(View.VISIBLE); // after activating BT_DETAIL_1 you have to close the tv_detail

            }

        });
        /**********************************************************************************************************************************/
        bt_detail_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same steps as bt_detail_1, but on file_2 from AsyncTask_2 and with ind_2 as the
                // flag.
                cardView_4.setVisibility(View.VISIBLE); // this CardView is used by all results!
                tv_results_text_info.setText(getResources().getString(R.string.results_text)); // the string res
                ind_2 = 2; // status that the tv_detail are currently used

                StringBuilder stringBuilder = new StringBuilder();

                try
                {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                // the "file_2" is EMPTY
                try
                {
                    // Empty file_2 clears the shared tv_detail to a single space.
                    if (bufferedReader.readLine() == null)
                    {
                        tv_detail.setText(" ");
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                try
                {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_2)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                String string;

                try
                {
                    while ((string = bufferedReader.readLine()) != null)
                    {
                        stringBuilder.append(string + "\n");
                        tv_detail.setText(stringBuilder);
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE); // after activating BT_DETAIL_2 you have to close the tv_detail

            }

        });
        /**********************************************************************************************************************************/
        bt_detail_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same steps as bt_detail_1, but on file_3 from AsyncTask_3 and with ind_3 as the
                // flag.
                cardView_4.setVisibility(View.VISIBLE); // this CardView is used by all results!
                tv_results_text_info.setText(getResources().getString(R.string.results_text)); // the string res
                ind_3 = 2; // status that the tv_detail are currently used

                StringBuilder stringBuilder = new StringBuilder();

                try
                {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                // the "file_3" is EMPTY
                try
                {
                    if (bufferedReader.readLine() == null)
                    {
                        tv_detail.setText(" ");
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                try
                {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_3)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                String string;

                try
                {
                    while ((string = bufferedReader.readLine()) != null)
                    {
                        stringBuilder.append(string + "\n");
                        tv_detail.setText(stringBuilder);
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                bt_close.setVisibility(View.VISIBLE); // after activating BT_DETAIL_3 you have to close the tv_detail

            }

        });
        /**********************************************************************************************************************************/
        bt_detail_4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same steps as bt_detail_1, but on file_4 from AsyncTask_4 and with ind_4 as the
                // flag.
                cardView_4.setVisibility(View.VISIBLE); // this CardView is used by all results!
                tv_results_text_info.setText(getResources().getString(R.string.results_text)); // the string res
                ind_4 = 2; // status that the tv_detail are currently used

                StringBuilder stringBuilder = new StringBuilder();

                try
                {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_4)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                // the "file_4" is EMPTY
                try
                {
                    if (bufferedReader.readLine() == null)
                    {
                        tv_detail.setText(" ");
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                try
                {
                    bufferedReader = new BufferedReader(new InputStreamReader(openFileInput(fileName_4)));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }

                String string;

                try
                {
                    while ((string = bufferedReader.readLine()) != null)
                    {
                        stringBuilder.append(string + "\n");
                        tv_detail.setText(stringBuilder);
                    }

                    bufferedReader.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
                // Shows bt_close so the detail card can be dismissed.
                bt_close.setVisibility(View.VISIBLE);
            }

        });
        /**********************************************************************************************************************************/


        // activity for the AMOUNT ￥
        /**********************************************************************************************************************************/
        bt_total_1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Runs on every touch event, before the action is checked, so the colour is chosen
                // on ACTION_DOWN; if ticket_price were 2, the limit would be 730, and an amount of
                // 800 turns the text to color_3_r.
                if (amount_1 > MainActivity.ticket_price * 365)
                {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }

                // The amount window is shown only while the finger is pressed. A cancelled
                // gesture closes it as ACTION_UP does.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    cardView_3.setVisibility(View.VISIBLE); // used CardView

                    tv_total.setVisibility(View.VISIBLE);  // open the window for AMOUNT

                    // The window shows the amount label, the year_1 label, amount_1 and the
                    // currency, then the rate text; amount_1 is 0 if AsyncTask_1 has not finished.
                    tv_total.setText("\n\t\t\t\t"
                            + getResources().getString(R.string.amount)
                            + "\t\t"
                            + getResources().getString(R.string.year_1)
                            + ":\t\t\t\t\n\n"
                            + amount_1
                            + "\t\t"
                            + getResources().getString(R.string.currency)
                            + "\n\n"
                            + getResources().getString(R.string.rate)
                            + "\n"
                    );
                }
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE);

                    tv_total.setVisibility(View.INVISIBLE);  // close the window for AMOUNT
                    // The colour goes back to white because the check above only ever sets
                    // color_3_r, so without this reset a later amount under the limit would keep
                    // the colour.
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }

                // Returning false lets the view's own touch handling run too; the view is made
                // clickable when the results are ready, which keeps the gesture's later events,
                // such as ACTION_UP, coming to this listener.
                return false;

            }
        });
        /**********************************************************************************************************************************/
        bt_total_2.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Same limit check as bt_total_1, applied to amount_2.
                if (amount_2 > MainActivity.ticket_price * 365)
                {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    cardView_3.setVisibility(View.VISIBLE); // used CardView

                    tv_total.setVisibility(View.VISIBLE);  // open the window for AMOUNT

                    // Same layout as bt_total_1's window, with the year_2 label and amount_2.
                    tv_total.setText("\n\t\t\t\t"
                            + getResources().getString(R.string.amount)
                            + "\t\t"
                            + getResources().getString(R.string.year_2)
                            + ":\t\t\t\t\n\n"
                            + amount_2
                            + "\t\t"
                            + getResources().getString(R.string.currency)
                            + "\n\n"
                            + getResources().getString(R.string.rate)
                            + "\n"
                    );
                }
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE);

                    tv_total.setVisibility(View.INVISIBLE);  // close the window for AMOUNT
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }

                return false;

            }
        });
        /**********************************************************************************************************************************/
        bt_total_3.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Same limit check as bt_total_1, applied to amount_3.
                if (amount_3 > MainActivity.ticket_price * 365)
                {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    cardView_3.setVisibility(View.VISIBLE); // used CardView

                    tv_total.setVisibility(View.VISIBLE);  // open the window for AMOUNT

                    tv_total.setText("\n\t\t\t\t"
                            + getResources().getString(R.string.amount)
                            + "\t\t"
                            + getResources().getString(R.string.year_3)
                            + ":\t\t\t\t\n\n"
                            + amount_3
                            + "\t\t"
                            + getResources().getString(R.string.currency)
                            + "\n\n"
                            + getResources().getString(R.string.rate)
                            + "\n"
                    );
                }
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE);

                    tv_total.setVisibility(View.INVISIBLE);  // close the window for AMOUNT
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }

                return false;

            }
        });
        /**********************************************************************************************************************************/
        bt_total_4.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Same limit check as bt_total_1, applied to amount_4.
                if (amount_4 > MainActivity.ticket_price * 365)
                {
                    tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    cardView_3.setVisibility(View.VISIBLE); // used CardView

                    tv_total.setVisibility(View.VISIBLE);  // open the window for AMOUNT

                    tv_total.setText("\n\t\t\t\t"
                            + getResources().getString(R.string.amount)
                            + "\t\t"
                            + getResources().getString(R.string.year_4)
                            + ":\t\t\t\t\n\n"
                            + amount_4
                            + "\t\t"
                            + getResources().getString(R.string.currency)
                            + "\n\n"
                            + getResources().getString(R.string.rate)
                            + "\n"
                    );
                }
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    cardView_3.setVisibility(View.INVISIBLE);

                    tv_total.setVisibility(View.INVISIBLE);  // close the window for AMOUNT
                    tv_total.setTextColor(getResources().getColor(R.color.white));
                }

                return false;

            }
        });
        /**********************************************************************************************************************************/

        // status for results before clicking on the next button
        bt_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // All four flags drop to 0 even if a task is still running (flag 1), so after this
                // a back press can start MainActivity before every column is filled.
                ind_1 = 0;
                ind_2 = 0;
                ind_3 = 0;
                ind_4 = 0;

                cardView_4.setVisibility(View.INVISIBLE); // "tv_detail" status
                bt_close.setVisibility(View.INVISIBLE);

                // Undoes the setClickable(false) done by bt_info.
                bt_back.setClickable(true);
            }
        });

        // going back to MainActivity
        bt_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts MainActivity; this listener does not finish the current activity.
                intent = new Intent(Numbers_7.this, MainActivity.class);

                startActivity(intent);

            }
        });

        // status and interpretation of results before clicking on the next button
        bt_info.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // to open the tv_detail when is closed
                tv_results_text_info.setText(getResources().getString(R.string.information)); // the string res

                // Replaces whatever detail text was showing with the info text, in the same card
                // the detail buttons use.
                tv_detail.setText(getResources().getString(R.string.text_info_s));
                bt_close.setVisibility(View.VISIBLE);
                cardView_4.setVisibility(View.VISIBLE);

                // Setting every flag to 2 makes the next back press close the card instead of
                // starting MainActivity.
                ind_1 = 2; // status that the tv_detail are currently used
                ind_2 = 2; // status that the tv_detail are currently used
                ind_3 = 2; // status that the tv_detail are currently used
                ind_4 = 2; // status that the tv_detail are currently used

                // bt_back stays unclickable while the info is shown; bt_close and onBackPressed
                // make it clickable again.
                bt_back.setClickable(false);
            }
        });

    } // END OF "onCreate"

    // returns to the main class, or closes the "tv_detail" when it is open
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so a back press never finishes the activity by
        // default: with all flags 0 it starts MainActivity, with any flag 2 it closes the card,
        // and otherwise nothing happens, for example with ind_3 still 1 and the others 0 while
        // AsyncTask_3 runs.
        bt_back.setClickable(true);

        // no "tv_detail" in use
        if ((ind_1 == 0) & (ind_2 == 0) & (ind_3 == 0) & (ind_4 == 0))
        {
            // the statistics activity is closed
            intent = new Intent(Numbers_7.this, MainActivity.class);

            // The four flags are combined with the non-short-circuit & operator, so this branch
            // needs all four to be 0.
            startActivity(intent);
        }

        else if ((ind_1 == 2) | (ind_2 == 2) | (ind_3 == 2) | (ind_4 == 2))
        {
            // Closes the shared detail card and resets all four flags, so the next back press
            // takes the first branch once every task has finished.
            cardView_4.setVisibility(View.INVISIBLE); // "tv_detail" status
            bt_close.setVisibility(View.INVISIBLE);
            ind_1 = 0;
            ind_2 = 0;
            ind_3 = 0;
            ind_4 = 0;
        }

    }

    // MARK - AsyncTask
    class AsyncTask_1 extends AsyncTask <Void, Void, Void>
    {
        /**
         * The counters start at 0 and are passed to Search by value, so Search cannot change these
         * fields; the results are copied back from its getters after search() returns.
         */
        int sum_0;
        int sum_2;
        int sum_3;
        int sum_4;
        int sum_5;
        int sum_6;
        int sum_7;
        int sum_8;
        int sum_9;
        int sum_10;

        @Override
        protected Void doInBackground(Void... args)
        {
            try
            {
                // MODE_PRIVATE replaces any old content of file_1, so each run of this screen
                // starts the file fresh.
                writer_1 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_1, MODE_PRIVATE)));
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }

            // Reads from the stream MainActivity keeps in inputStream_1; the Scanner is not closed
            // in this class.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_1));

            /*********************************************************************************************************/

            Search search = new Search(sum_0, sum_2, sum_3,
                    sum_4, sum_5, sum_6,
                    sum_7, sum_8, sum_9,
                    sum_10, scanner, writer_1,
                    minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5,
                    n_6, n_7, n_8, n_9, n_10);

            // search() runs on the background thread and uses the scanner and writer_1 given
            // above; the counters are read only after it returns.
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

            /*********************************************************************************************************/
            return null;
        }

        // executed by the UI thread
        @Override
        protected void onPostExecute(Void result)
        {
            // onPostExecute runs on the UI thread, so the views below may be updated here.
            super.onPostExecute(result);

            // WINNINGS for 4 balls in taken numbers:
            // + 5   (from 5 balls)
            // + 6   (from 6 balls)
            // + 7   (from 7 balls)

            amount_1 = sum_4 * MainActivity.rate_4_7 + sum_5 * MainActivity.rate_5_7 +
                    sum_6 * MainActivity.rate_6_7 + sum_7 * MainActivity.rate_7_7;

            // Column 1 of the grid gets this task's counts, from sum_4 in row 1 to sum_7 in row 4.
            tv_1_1.setText(Integer.toString(sum_4));
            tv_2_1.setText(Integer.toString(sum_5));
            tv_3_1.setText(Integer.toString(sum_6));
            tv_4_1.setText(Integer.toString(sum_7));

            try
            {
                // Closing flushes the buffered text into file_1, so bt_detail_1 can see the full
                // content only after this line.
                writer_1.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            // Flag 0 marks column 1 as done, one of the four conditions for a back press to start
            // MainActivity.
            ind_1 = 0;
            progressBar_1.setVisibility(View.INVISIBLE);
        }

    }

    // MARK - AsyncTask
    class AsyncTask_2 extends AsyncTask <Void, Void, Void>
    {
        /**
         * Counters for the second stream; they start at 0 and are filled from the getters of this
         * task's Search.
         */
        int sum_0;
        int sum_2;
        int sum_3;
        int sum_4;
        int sum_5;
        int sum_6;
        int sum_7;
        int sum_8;
        int sum_9;
        int sum_10;

        @Override
        protected Void doInBackground(Void... args)
        {
            try
            {
                // Replaces any old content of file_2, which bt_detail_2 reads later.
                writer_2 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_2, MODE_PRIVATE)));
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }

            // Reads from the stream MainActivity keeps in inputStream_2.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_2));

            /*********************************************************************************************************/

            Search search = new Search(sum_0, sum_2, sum_3,
                    sum_4, sum_5, sum_6,
                    sum_7, sum_8, sum_9,
                    sum_10, scanner, writer_2,
                    minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5,
                    n_6, n_7, n_8, n_9, n_10);

            // Runs on the background thread and uses scanner and writer_2; the getters below are
            // read only after it returns.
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

            /*********************************************************************************************************/
            return null;
        }

        // executed by the UI thread
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            // WINNINGS for 4 balls in taken numbers:
            // + 5   (from 5 balls)
            // + 6   (from 6 balls)
            // + 7   (from 7 balls)

            amount_2 = sum_4 * MainActivity.rate_4_7 + sum_5 * MainActivity.rate_5_7 +
                    sum_6 * MainActivity.rate_6_7 + sum_7 * MainActivity.rate_7_7;

            // Column 2 of the grid gets this task's counts.
            tv_1_2.setText(Integer.toString(sum_4));
            tv_2_2.setText(Integer.toString(sum_5));
            tv_3_2.setText(Integer.toString(sum_6));
            tv_4_2.setText(Integer.toString(sum_7));

            try
            {
                // Flushes file_2 so bt_detail_2 shows the complete content.
                writer_2.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            ind_2 = 0;
            progressBar_2.setVisibility(View.INVISIBLE);
        }
    }

    // MARK - AsyncTask
    class AsyncTask_3 extends AsyncTask <Void, Void, Void>
    {
        /**
         * Counters for the third stream, filled from the getters after search() returns.
         */
        int sum_0;
        int sum_2;
        int sum_3;
        int sum_4;
        int sum_5;
        int sum_6;
        int sum_7;
        int sum_8;
        int sum_9;
        int sum_10;

        @Override
        protected Void doInBackground(Void... args)
        {
            try
            {
                // Replaces any old content of file_3, which bt_detail_3 reads later.
                writer_3 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_3, MODE_PRIVATE)));
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }

            // Reads from the stream MainActivity keeps in inputStream_3.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_3));

            /*********************************************************************************************************/

            Search search = new Search(sum_0, sum_2, sum_3,
                    sum_4, sum_5, sum_6,
                    sum_7, sum_8, sum_9,
                    sum_10, scanner, writer_3,
                    minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5,
                    n_6, n_7, n_8, n_9, n_10);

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

            /*********************************************************************************************************/
            return null;
        }

        // executed by the UI thread
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            // WINNINGS for 4 balls in taken numbers:
            // + 5   (from 5 balls)
            // + 6   (from 6 balls)
            // + 7   (from 7 balls)

            amount_3 = sum_4 * MainActivity.rate_4_7 + sum_5 * MainActivity.rate_5_7 +
                    sum_6 * MainActivity.rate_6_7 + sum_7 * MainActivity.rate_7_7;

            // Column 3 of the grid gets this task's counts.
            tv_1_3.setText(Integer.toString(sum_4));
            tv_2_3.setText(Integer.toString(sum_5));
            tv_3_3.setText(Integer.toString(sum_6));
            tv_4_3.setText(Integer.toString(sum_7));

            try
            {
                // Flushes file_3 so bt_detail_3 shows the complete content.
                writer_3.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            ind_3 = 0;
            progressBar_3.setVisibility(View.INVISIBLE);
        }
    }

    // MARK - AsyncTask
    class AsyncTask_4 extends AsyncTask <Void, Void, Void>
    {
        /**
         * Counters for the fourth stream, filled from the getters after search() returns.
         */
        int sum_0;
        int sum_2;
        int sum_3;
        int sum_4;
        int sum_5;
        int sum_6;
        int sum_7;
        int sum_8;
        int sum_9;
        int sum_10;

        @Override
        protected Void doInBackground(Void... args)
        {
            try
            {
                // Replaces any old content of file_4, which bt_detail_4 reads later.
                writer_4 = new BufferedWriter(new OutputStreamWriter(openFileOutput(fileName_4, MODE_PRIVATE)));
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }

            // Reads from the stream MainActivity keeps in inputStream_4.
            Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_4));

            /*********************************************************************************************************/

            Search search = new Search(sum_0, sum_2, sum_3,
                    sum_4, sum_5, sum_6,
                    sum_7, sum_8, sum_9,
                    sum_10, scanner, writer_4,
                    minHits, exactHits,
                    n_1, n_2, n_3, n_4, n_5,
                    n_6, n_7, n_8, n_9, n_10);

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

            /*********************************************************************************************************/
            return null;
        }

        // executed by the UI thread
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            // WINNINGS for 4 balls in taken numbers:
            // + 5   (from 5 balls)
            // + 6   (from 6 balls)
            // + 7   (from 7 balls)

            amount_4 = sum_4 * MainActivity.rate_4_7 + sum_5 * MainActivity.rate_5_7 +
                    sum_6 * MainActivity.rate_6_7 + sum_7 * MainActivity.rate_7_7;

            // Column 4 of the grid gets this task's counts.
            tv_1_4.setText(Integer.toString(sum_4));
            tv_2_4.setText(Integer.toString(sum_5));
            tv_3_4.setText(Integer.toString(sum_6));
            tv_4_4.setText(Integer.toString(sum_7));

            try
            {
                // Flushes file_4 so bt_detail_4 shows the complete content.
                writer_4.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            ind_4 = 0;
            progressBar_4.setVisibility(View.INVISIBLE);

            // below is activated after the results after completion of the AsyncTaskS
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

            // Back and info appear together with the result buttons, once the last task has
            // finished.
            bt_back.setVisibility(View.VISIBLE);
            bt_info.setVisibility(View.VISIBLE);

        }
    }

}
