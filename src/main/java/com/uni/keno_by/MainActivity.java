package com.uni.keno_by;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Menu screen, started by the launcher. It holds the settings that the other screens read through
 * static fields, and opens the draws of the four years for the results screens.
 */
public class MainActivity extends Activity {

    /**
     * g is the screen the user came from: 3 the board, 1 a results screen opened from it, 2 Auto's
     * Check, and 4 Repeating past its search limit. reclame counts the results screens and searches
     * opened since the last advert; Repeating sends the user here once it passes reclame_show_rep.
     */
    static int g, reclame, reclame_show_rep = 5;

    /**
     * The draws of year_1 to year_4. Each results screen reads them to the end, so they are opened
     * again every time this screen is created.
     */
    static InputStream inputStream_1, inputStream_2, inputStream_3, inputStream_4;

    /**
     * Price of one ticket a draw; a year's winnings above ticket_price * 365 are shown in red.
     */
    static int ticket_price = 1;

    /**
     * rate_<hits>_<picks> is the winning of one draw with that many hits for a ticket of that many
     * picked numbers.
     */
    static int rate_2_2 = 5;
    /**
     * NumbersTest finds these by reflection as rate_<hits>_<picks>, so a rate that a results row
     * uses must keep that name. Tickets of 8 to 10 picks also pay at 0 hits.
     */
    static int rate_2_3 = 1, rate_3_3 = 15;
    static int rate_3_4 = 3, rate_4_4 = 50;
    static int rate_3_5 = 1, rate_4_5 = 8, rate_5_5 = 150;
    static int rate_4_6 = 3, rate_5_6 = 20, rate_6_6 = 500;
    static int rate_4_7 = 1, rate_5_7 = 6, rate_6_7 = 60, rate_7_7 = 2000;
    static int rate_0_8 = 2, rate_5_8 = 3, rate_6_8 = 15, rate_7_8 = 150, rate_8_8 = 5000;
    static int rate_0_9 = 3, rate_5_9 = 1, rate_6_9 = 8, rate_7_9 = 50, rate_8_9 = 500, rate_9_9 = 20000;
    static int rate_0_10 = 4, rate_5_10 = 1, rate_6_10 = 3, rate_7_10 = 15, rate_8_10 = 150, rate_9_10 = 2000, rate_10_10 = 50000;

    /**
     * Repeating draws combinations of N numbers until one was drawn in full in at least rep_min_N
     * past draws.
     */
    static int rep_min_2 = 160, rep_min_3 = 50, rep_min_4 = 15, rep_min_5 = 5,
            rep_min_6 = 1, rep_min_7 = 1, rep_min_8 = 1, rep_min_9 = 1, rep_min_10 = 1;

    /**
     * One Intent field serves all four buttons. Each click replaces it before starting, so nothing
     * set for one screen carries over to the next.
     */
    Intent intent;
    TextView bt_board, bt_auto, bt_repeating, bt_statistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);

        // Repeating sends the user here with g = 4 in place of the advert, which is an ad service
        // and not part of this app; the counter starts again so that searching can go on.
        if (g == 4) {
            // reclame is cleared before g, which tells this screen where the user came from, is
            // cleared.
            reclame = 0;
            g = 0;
        }

        // These run after the g check and before any button is wired, so every screen started from
        // this menu finds all four streams at their start.
        inputStream_1 = getResources().openRawResource(R.raw.year_1);
        inputStream_2 = getResources().openRawResource(R.raw.year_2);
        inputStream_3 = getResources().openRawResource(R.raw.year_3);
        inputStream_4 = getResources().openRawResource(R.raw.year_4);

        // Each button is a TextView with a click listener, so the layout ids must exist for every
        // button or setOnClickListener throws.
        bt_board = findViewById(R.id.bt_board);
        bt_auto = findViewById(R.id.bt_auto);
        bt_repeating = findViewById(R.id.bt_repeating);
        bt_statistics = findViewById(R.id.bt_statistics);

        bt_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity.this, Board.class);
                startActivity(intent);
            }
        });

        bt_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity.this, Auto.class);
                startActivity(intent);
            }
        });

        bt_repeating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity.this, Repeating.class);
                startActivity(intent);
            }
        });

        bt_statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity.this, Statistics.class);
                startActivity(intent);
            }
        });
    }
}
