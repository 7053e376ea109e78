/*
 * Lets the user pick up to ten of sixty numbered balls and passes the picks to one of the
 * Numbers_2 to Numbers_10 screens, chosen by how many were picked. One shared click listener maps
 * each ball view to its number, marks the ball selected and unclickable, updates the visible
 * counter and puts the number into the first empty slot of n_1 to n_10, where 0 marks a slot as
 * empty. The tenth pick, or a Done tap with at least two picks, copies the filled slots into
 * static fields of the matching Numbers class and starts it, also writing the static
 * MainActivity.g and MainActivity.reclame. Cancel rebuilds the board from scratch, an info card
 * can be opened and closed, and both the on-screen back view and the system back start
 * MainActivity unless the card is open.
 */
package com.uni.keno_by;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Extends the plain framework Activity, so the board's state lives in instance fields that a new
 * instance of this class starts over with, as Cancel relies on.
 */
public class Board extends Activity {


    /**
     * Shared by every handler below, each of which assigns a new Intent here just before calling
     * startActivity, so the field only ever holds the most recent navigation request.
     */
    Intent intent;
    /**
     * The ten pick slots, the number of the ball tapped last, and a tap counter. In a
     * multi-variable declaration the "= 0" applies only to total_clicks; the others start at 0
     * through Java's default for int fields. A slot value of 0 means empty, which works because
     * ball numbers run from 1 to 60 and never produce 0.
     */
    int n_1, n_2, n_3, n_4, n_5, n_6, n_7, n_8,n_9, n_10, selected_ball, total_clicks = 0;
    /**
     * Field bt_ball_k holds the view for ball number k; the switch in the ball listener depends on
     * this match, so renaming or reordering these breaks the mapping from view to number.
     */
    TextView bt_ball_1, bt_ball_2, bt_ball_3, bt_ball_4, bt_ball_5, bt_ball_6, bt_ball_7, bt_ball_8, bt_ball_9, bt_ball_10;
    TextView bt_ball_11, bt_ball_12, bt_ball_13, bt_ball_14, bt_ball_15, bt_ball_16, bt_ball_17, bt_ball_18, bt_ball_19, bt_ball_20;
    TextView bt_ball_21, bt_ball_22, bt_ball_23, bt_ball_24, bt_ball_25, bt_ball_26, bt_ball_27, bt_ball_28, bt_ball_29, bt_ball_30;
    TextView bt_ball_31, bt_ball_32, bt_ball_33, bt_ball_34, bt_ball_35, bt_ball_36, bt_ball_37, bt_ball_38, bt_ball_39, bt_ball_40;
    TextView bt_ball_41, bt_ball_42, bt_ball_43, bt_ball_44, bt_ball_45, bt_ball_46, bt_ball_47, bt_ball_48, bt_ball_49, bt_ball_50;
    TextView bt_ball_51, bt_ball_52, bt_ball_53, bt_ball_54, bt_ball_55, bt_ball_56, bt_ball_57, bt_ball_58, bt_ball_59, bt_ball_60;
    /**
     * Although these control fields are typed as TextView, the bt_ ones are given click listeners
     * in onCreate and act as buttons. tv_total_clicks shows the tap counter, and tv_info with
     * tv_results_text_info hold the text of the info card.
     */
    TextView bt_done, bt_cancel, bt_back, bt_close, bt_info, tv_info, tv_total_clicks, tv_results_text_info;
    /**
     * The card that the info button shows and the close button or system back hides again.
     */
    CardView cardView_3;
    /**
     * Set to 1 while the info card is shown and to 0 when it is hidden; onBackPressed reads it to
     * decide between hiding the card and leaving the board.
     */
    int inf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires Activity subclasses to call through to super.onCreate, and throws
        // if they do not.
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before any findViewById call below, otherwise every lookup
        // returns null and the later setOnClickListener calls throw.
        setContentView(R.layout.activity_board);

        // Each time a Board is created it writes 3 to the static MainActivity.g; the ball listener
        // and Done later write 1 to the same field.
        MainActivity.g = 3;

        // Resolves the sixty ball views one by one from the layout; each resolved view is wired to
        // the shared listener further down.
        bt_ball_1 = findViewById(R.id.bt_ball_1);
        bt_ball_2 = findViewById(R.id.bt_ball_2);
        bt_ball_3 = findViewById(R.id.bt_ball_3);
        bt_ball_4 = findViewById(R.id.bt_ball_4);
        bt_ball_5 = findViewById(R.id.bt_ball_5);
        bt_ball_6 = findViewById(R.id.bt_ball_6);
        bt_ball_7 = findViewById(R.id.bt_ball_7);
        bt_ball_8 = findViewById(R.id.bt_ball_8);
        bt_ball_9 = findViewById(R.id.bt_ball_9);
        bt_ball_10 = findViewById(R.id.bt_ball_10);
        bt_ball_11 = findViewById(R.id.bt_ball_11);
        bt_ball_12 = findViewById(R.id.bt_ball_12);
        bt_ball_13 = findViewById(R.id.bt_ball_13);
        bt_ball_14 = findViewById(R.id.bt_ball_14);
        bt_ball_15 = findViewById(R.id.bt_ball_15);
        bt_ball_16 = findViewById(R.id.bt_ball_16);
        bt_ball_17 = findViewById(R.id.bt_ball_17);
        bt_ball_18 = findViewById(R.id.bt_ball_18);
        bt_ball_19 = findViewById(R.id.bt_ball_19);
        bt_ball_20 = findViewById(R.id.bt_ball_20);
        bt_ball_21 = findViewById(R.id.bt_ball_21);
        bt_ball_22 = findViewById(R.id.bt_ball_22);
        bt_ball_23 = findViewById(R.id.bt_ball_23);
        bt_ball_24 = findViewById(R.id.bt_ball_24);
        bt_ball_25 = findViewById(R.id.bt_ball_25);
        bt_ball_26 = findViewById(R.id.bt_ball_26);
        bt_ball_27 = findViewById(R.id.bt_ball_27);
        bt_ball_28 = findViewById(R.id.bt_ball_28);
        bt_ball_29 = findViewById(R.id.bt_ball_29);
        bt_ball_30 = findViewById(R.id.bt_ball_30);
        bt_ball_31 = findViewById(R.id.bt_ball_31);
        bt_ball_32 = findViewById(R.id.bt_ball_32);
        bt_ball_33 = findViewById(R.id.bt_ball_33);
        bt_ball_34 = findViewById(R.id.bt_ball_34);
        bt_ball_35 = findViewById(R.id.bt_ball_35);
        bt_ball_36 = findViewById(R.id.bt_ball_36);
        bt_ball_37 = findViewById(R.id.bt_ball_37);
        bt_ball_38 = findViewById(R.id.bt_ball_38);
        bt_ball_39 = findViewById(R.id.bt_ball_39);
        bt_ball_40 = findViewById(R.id.bt_ball_40);
        bt_ball_41 = findViewById(R.id.bt_ball_41);
        bt_ball_42 = findViewById(R.id.bt_ball_42);
        bt_ball_43 = findViewById(R.id.bt_ball_43);
        bt_ball_44 = findViewById(R.id.bt_ball_44);
        bt_ball_45 = findViewById(R.id.bt_ball_45);
        bt_ball_46 = findViewById(R.id.bt_ball_46);
        bt_ball_47 = findViewById(R.id.bt_ball_47);
        bt_ball_48 = findViewById(R.id.bt_ball_48);
        bt_ball_49 = findViewById(R.id.bt_ball_49);
        bt_ball_50 = findViewById(R.id.bt_ball_50);
        bt_ball_51 = findViewById(R.id.bt_ball_51);
        bt_ball_52 = findViewById(R.id.bt_ball_52);
        bt_ball_53 = findViewById(R.id.bt_ball_53);
        bt_ball_54 = findViewById(R.id.bt_ball_54);
        bt_ball_55 = findViewById(R.id.bt_ball_55);
        bt_ball_56 = findViewById(R.id.bt_ball_56);
        bt_ball_57 = findViewById(R.id.bt_ball_57);
        bt_ball_58 = findViewById(R.id.bt_ball_58);
        bt_ball_59 = findViewById(R.id.bt_ball_59);
        bt_ball_60 = findViewById(R.id.bt_ball_60);
        // The control views and the three text views; bt_close and cardView_3 are shown and hidden
        // together by the info, close and back handlers.
        bt_done = findViewById(R.id.bt_done);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_close = findViewById(R.id.bt_close);
        bt_back = findViewById(R.id.bt_back);
        bt_info = findViewById(R.id.bt_info);
        tv_total_clicks = findViewById(R.id.tv_total_clicks);
        tv_info = findViewById(R.id.tv_info);
        tv_results_text_info = findViewById(R.id.tv_results_text_info);

        cardView_3 = findViewById(R.id.cardView_3);

        // Clears all ten slots so a new Board starts with every slot free and the first tap lands
        // in n_1.
        n_1 = 0;
        n_2= 0;
        n_3 = 0;
        n_4 = 0;
        n_5 = 0;
        n_6 = 0;
        n_7 = 0;
        n_8=0;
        n_9 = 0;
        n_10 = 0;



        // A single listener serves all sixty balls. It first works out which ball was tapped and
        // updates that view, then records the number in a slot, and on the tenth recorded pick
        // opens Numbers_10.
        View.OnClickListener myClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Maps the tapped view's id to its ball number. The listener is registered only on
                // the sixty ball views, so one case always matches and selected_ball is always set
                // before the slot chain below reads it.
                switch (view.getId()) {
                    case R.id.bt_ball_1:
                        selected_ball = 1;
                        // Swapping in the selected drawable is the only visual mark of a pick;
                        // Cancel relies on a fresh layout to bring back the unselected look.
                        bt_ball_1.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        // Turning off clicks on a ball once it is picked means the same view
                        // cannot fire this listener a second time, so no number can fill two slots
                        // and the counter cannot count one ball twice. Every case below repeats
                        // these same four steps for its own ball.
                        bt_ball_1.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_2:
                        selected_ball = 2;
                        bt_ball_2.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_2.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_3:
                        selected_ball = 3;
                        bt_ball_3.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_3.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_4:
                        selected_ball = 4;
                        bt_ball_4.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_4.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_5:
                        selected_ball = 5;
                        bt_ball_5.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_5.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_6:
                        selected_ball = 6;
                        bt_ball_6.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_6.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_7:
                        selected_ball = 7;
                        bt_ball_7.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_7.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_8:
                        selected_ball = 8;
                        bt_ball_8.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_8.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_9:
                        selected_ball = 9;
                        bt_ball_9.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_9.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_10:
                        selected_ball = 10;
                        bt_ball_10.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_10.setClickable(false);
                        total_clicks++;
                        // Cases for balls 11 to 60 follow the same pattern, with selected_ball set
                        // to the number in the view's name.
                        break;

                    case R.id.bt_ball_11:
                        selected_ball = 11;
                        bt_ball_11.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_11.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_12:
                        selected_ball = 12;
                        bt_ball_12.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_12.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_13:
                        selected_ball = 13;
                        bt_ball_13.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_13.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_14:
                        selected_ball = 14;
                        bt_ball_14.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_14.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_15:
                        selected_ball = 15;
                        bt_ball_15.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_15.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_16:
                        selected_ball = 16;
                        bt_ball_16.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_16.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_17:
                        selected_ball = 17;
                        bt_ball_17.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_17.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_18:
                        selected_ball = 18;
                        bt_ball_18.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_18.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_19:
                        selected_ball = 19;
                        bt_ball_19.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_19.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_20:
                        selected_ball = 20;
                        bt_ball_20.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_20.setClickable(false);
                        total_clicks++;
                        break;

                    case R.id.bt_ball_21:
                        selected_ball = 21;
                        bt_ball_21.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_21.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_22:
                        selected_ball = 22;
                        bt_ball_22.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_22.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_23:
                        selected_ball = 23;
                        bt_ball_23.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_23.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_24:
                        selected_ball = 24;
                        bt_ball_24.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_24.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_25:
                        selected_ball = 25;
                        bt_ball_25.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_25.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_26:
                        selected_ball = 26;
                        bt_ball_26.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_26.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_27:
                        selected_ball = 27;
                        bt_ball_27.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_27.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_28:
                        selected_ball = 28;
                        bt_ball_28.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_28.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_29:
                        selected_ball = 29;
                        bt_ball_29.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_29.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_30:
                        selected_ball = 30;
                        bt_ball_30.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_30.setClickable(false);
                        total_clicks++;
                        break;

                    case R.id.bt_ball_31:
                        selected_ball = 31;
                        bt_ball_31.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_31.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_32:
                        selected_ball = 32;
                        bt_ball_32.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_32.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_33:
                        selected_ball = 33;
                        bt_ball_33.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_33.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_34:
                        selected_ball = 34;
                        bt_ball_34.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_34.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_35:
                        selected_ball = 35;
                        bt_ball_35.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_35.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_36:
                        selected_ball = 36;
                        bt_ball_36.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_36.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_37:
                        selected_ball = 37;
                        bt_ball_37.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_37.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_38:
                        selected_ball = 38;
                        bt_ball_38.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_38.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_39:
                        selected_ball = 39;
                        bt_ball_39.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_39.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_40:
                        selected_ball = 40;
                        bt_ball_40.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_40.setClickable(false);
                        total_clicks++;
                        break;

                    case R.id.bt_ball_41:
                        selected_ball = 41;
                        bt_ball_41.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_41.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_42:
                        selected_ball = 42;
                        bt_ball_42.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_42.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_43:
                        selected_ball = 43;
                        bt_ball_43.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_43.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_44:
                        selected_ball = 44;
                        bt_ball_44.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_44.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_45:
                        selected_ball = 45;
                        bt_ball_45.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_45.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_46:
                        selected_ball = 46;
                        bt_ball_46.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_46.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_47:
                        selected_ball = 47;
                        bt_ball_47.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_47.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_48:
                        selected_ball = 48;
                        bt_ball_48.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_48.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_49:
                        selected_ball = 49;
                        bt_ball_49.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_49.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_50:
                        selected_ball = 50;
                        bt_ball_50.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_50.setClickable(false);
                        total_clicks++;
                        break;

                    case R.id.bt_ball_51:
                        selected_ball = 51;
                        bt_ball_51.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_51.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_52:
                        selected_ball = 52;
                        bt_ball_52.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_52.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_53:
                        selected_ball = 53;
                        bt_ball_53.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_53.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_54:
                        selected_ball = 54;
                        bt_ball_54.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_54.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_55:
                        selected_ball = 55;
                        bt_ball_55.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_55.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_56:
                        selected_ball = 56;
                        bt_ball_56.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_56.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_57:
                        selected_ball = 57;
                        bt_ball_57.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_57.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_58:
                        selected_ball = 58;
                        bt_ball_58.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_58.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_59:
                        selected_ball = 59;
                        bt_ball_59.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_59.setClickable(false);
                        total_clicks++;
                        break;
                    case R.id.bt_ball_60:
                        selected_ball = 60;
                        bt_ball_60.setBackground(getResources().getDrawable(R.drawable.ball_selected_style));
                        bt_ball_60.setClickable(false);
                        total_clicks++;
                        // Last case; a ball number outside 1 to 60 cannot arise because only these
                        // sixty views carry this listener.
                        break;
                }
                // The count is turned into a String first because TextView.setText(int) would
                // treat the number as a string resource id rather than as text to show.
                tv_total_clicks.setText(Integer.toString(total_clicks));

                // Store the chosen ball in the first free slot; the tenth pick opens the results screen
                if (n_1 == 0) {
                    // Example: tapping balls 17, 5 and 42 in that order sets n_1 = 17, n_2 = 5 and
                    // n_3 = 42, leaves n_4 to n_10 at 0, and shows 3 in the counter.
                    n_1 = selected_ball;
                } else if (n_2 == 0) {
                    n_2 = selected_ball;
                } else if (n_3 == 0) {
                    n_3 = selected_ball;
                } else if (n_4 == 0) {
                    n_4 = selected_ball;
                } else if (n_5 == 0) {
                    n_5 = selected_ball;
                } else if (n_6 == 0) {
                    n_6 = selected_ball;
                } else if (n_7 == 0) {
                    n_7 = selected_ball;
                }else if (n_8 == 0) {
                    n_8 = selected_ball;
                }else if (n_9 == 0) {
                    n_9 = selected_ball;
                } else if (n_10 == 0) {
                    // Reached when n_1 to n_9 already hold picks, so this tap is the tenth and
                    // completes the set.
                    n_10 = selected_ball;
                    // The picks are handed over through static fields of Numbers_10 instead of
                    // Intent extras, and they are all written before startActivity so they already
                    // hold the ten numbers when that screen is created.
                    Numbers_10.n_1 = n_1;
                    Numbers_10.n_2 = n_2;
                    Numbers_10.n_3 = n_3;
                    Numbers_10.n_4 = n_4;
                    Numbers_10.n_5 = n_5;
                    Numbers_10.n_6 = n_6;
                    Numbers_10.n_7 = n_7;
                    Numbers_10.n_8 = n_8;
                    Numbers_10.n_9 = n_9;
                    Numbers_10.n_10 = n_10;

                    intent = new Intent(Board.this, Numbers_10.class);
                    // This Board is not finished here, so it stays in the back stack under
                    // Numbers_10 with its slots and selected balls as they were.
                    startActivity(intent);

                    // These two static updates run after startActivity in this branch, whereas
                    // Done makes the same kind of updates before opening a screen.
                    MainActivity.g = 1;
                    // Incremented once for each time this branch opens Numbers_10; Done increments
                    // the same counter under its own condition.
                    MainActivity.reclame++;
                }
            }
        };


        // Registers the shared listener on each ball; a ball view left out of this list would
        // never be marked or counted.
        bt_ball_1.setOnClickListener(myClickListener);
        bt_ball_2.setOnClickListener(myClickListener);
        bt_ball_3.setOnClickListener(myClickListener);
        bt_ball_4.setOnClickListener(myClickListener);
        bt_ball_5.setOnClickListener(myClickListener);
        bt_ball_6.setOnClickListener(myClickListener);
        bt_ball_7.setOnClickListener(myClickListener);
        bt_ball_8.setOnClickListener(myClickListener);
        bt_ball_9.setOnClickListener(myClickListener);
        bt_ball_10.setOnClickListener(myClickListener);

        bt_ball_11.setOnClickListener(myClickListener);
        bt_ball_12.setOnClickListener(myClickListener);
        bt_ball_13.setOnClickListener(myClickListener);
        bt_ball_14.setOnClickListener(myClickListener);
        bt_ball_15.setOnClickListener(myClickListener);
        bt_ball_16.setOnClickListener(myClickListener);
        bt_ball_17.setOnClickListener(myClickListener);
        bt_ball_18.setOnClickListener(myClickListener);
        bt_ball_19.setOnClickListener(myClickListener);
        bt_ball_20.setOnClickListener(myClickListener);

        bt_ball_21.setOnClickListener(myClickListener);
        bt_ball_22.setOnClickListener(myClickListener);
        bt_ball_23.setOnClickListener(myClickListener);
        bt_ball_24.setOnClickListener(myClickListener);
        bt_ball_25.setOnClickListener(myClickListener);
        bt_ball_26.setOnClickListener(myClickListener);
        bt_ball_27.setOnClickListener(myClickListener);
        bt_ball_28.setOnClickListener(myClickListener);
        bt_ball_29.setOnClickListener(myClickListener);
        bt_ball_30.setOnClickListener(myClickListener);

        bt_ball_31.setOnClickListener(myClickListener);
        bt_ball_32.setOnClickListener(myClickListener);
        bt_ball_33.setOnClickListener(myClickListener);
        bt_ball_34.setOnClickListener(myClickListener);
        bt_ball_35.setOnClickListener(myClickListener);
        bt_ball_36.setOnClickListener(myClickListener);
        bt_ball_37.setOnClickListener(myClickListener);
        bt_ball_38.setOnClickListener(myClickListener);
        bt_ball_39.setOnClickListener(myClickListener);
        bt_ball_40.setOnClickListener(myClickListener);

        bt_ball_41.setOnClickListener(myClickListener);
        bt_ball_42.setOnClickListener(myClickListener);
        bt_ball_43.setOnClickListener(myClickListener);
        bt_ball_44.setOnClickListener(myClickListener);
        bt_ball_45.setOnClickListener(myClickListener);
        bt_ball_46.setOnClickListener(myClickListener);
        bt_ball_47.setOnClickListener(myClickListener);
        bt_ball_48.setOnClickListener(myClickListener);
        bt_ball_49.setOnClickListener(myClickListener);
        bt_ball_50.setOnClickListener(myClickListener);

        bt_ball_51.setOnClickListener(myClickListener);
        bt_ball_52.setOnClickListener(myClickListener);
        bt_ball_53.setOnClickListener(myClickListener);
        bt_ball_54.setOnClickListener(myClickListener);
        bt_ball_55.setOnClickListener(myClickListener);
        bt_ball_56.setOnClickListener(myClickListener);
        bt_ball_57.setOnClickListener(myClickListener);
        bt_ball_58.setOnClickListener(myClickListener);
        bt_ball_59.setOnClickListener(myClickListener);
        bt_ball_60.setOnClickListener(myClickListener);


        // Done opens the results screen that matches the number of picks so far. Because slots
        // fill in order, testing from n_10 downward finds the pick count. For example, four picks
        // leave n_4 set and n_5 at 0, so Numbers_4 opens. Ten picks reach this chain only when
        // the board shows again after the tenth tap opened Numbers_10.
        bt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because slots fill in order, n_2 != 0 holds exactly when a screen will open
                // below. With three picks, for example, n_3 is set and n_4 is 0, so Numbers_3
                // opens and reclame rises by one. With zero or one pick nothing opens and reclame
                // is left unchanged.
                if (n_2 != 0) {
                    MainActivity.reclame++;
                }
                // Written on every Done tap, including the zero- and one-pick cases where no
                // screen is started.
                MainActivity.g = 1;
                if (n_10 != 0) {
                    Numbers_10.n_1 = n_1;
                    Numbers_10.n_2 = n_2;
                    Numbers_10.n_3 = n_3;
                    Numbers_10.n_4 = n_4;
                    Numbers_10.n_5 = n_5;
                    Numbers_10.n_6 = n_6;
                    Numbers_10.n_7 = n_7;
                    Numbers_10.n_8 = n_8;
                    Numbers_10.n_9 = n_9;
                    Numbers_10.n_10 = n_10;
                    intent = new Intent(Board.this, Numbers_10.class);
                    startActivity(intent);
                } else if (n_9 != 0) {
                    // Each Numbers class receives only as many slots as picks were made; here n_10
                    // is 0 and is not copied.
                    Numbers_9.n_1 = n_1;
                    Numbers_9.n_2 = n_2;
                    Numbers_9.n_3 = n_3;
                    Numbers_9.n_4 = n_4;
                    Numbers_9.n_5 = n_5;
                    Numbers_9.n_6 = n_6;
                    Numbers_9.n_7 = n_7;
                    Numbers_9.n_8 = n_8;
                    Numbers_9.n_9 = n_9;
                    intent = new Intent(Board.this, Numbers_9.class);
                    startActivity(intent);
                } else if (n_8 != 0) {
                    Numbers_8.n_1 = n_1;
                    Numbers_8.n_2 = n_2;
                    Numbers_8.n_3 = n_3;
                    Numbers_8.n_4 = n_4;
                    Numbers_8.n_5 = n_5;
                    Numbers_8.n_6 = n_6;
                    Numbers_8.n_7 = n_7;
                    Numbers_8.n_8 = n_8;
                    intent = new Intent(Board.this, Numbers_8.class);
                    startActivity(intent);
                } else if (n_7 != 0) {
                    Numbers_7.n_1 = n_1;
                    Numbers_7.n_2 = n_2;
                    Numbers_7.n_3 = n_3;
                    Numbers_7.n_4 = n_4;
                    Numbers_7.n_5 = n_5;
                    Numbers_7.n_6 = n_6;
                    Numbers_7.n_7 = n_7;
                    intent = new Intent(Board.this, Numbers_7.class);
                    startActivity(intent);
                } else if (n_6 != 0) {
                    Numbers_6.n_1 = n_1;
                    Numbers_6.n_2 = n_2;
                    Numbers_6.n_3 = n_3;
                    Numbers_6.n_4 = n_4;
                    Numbers_6.n_5 = n_5;
                    Numbers_6.n_6 = n_6;
                    intent = new Intent(Board.this, Numbers_6.class);
                    startActivity(intent);
                } else if (n_5 != 0) {
                    Numbers_5.n_1 = n_1;
                    Numbers_5.n_2 = n_2;
                    Numbers_5.n_3 = n_3;
                    Numbers_5.n_4 = n_4;
                    Numbers_5.n_5 = n_5;
                    intent = new Intent(Board.this, Numbers_5.class);
                    startActivity(intent);
                } else if (n_4 != 0) {
                    Numbers_4.n_1 = n_1;
                    Numbers_4.n_2 = n_2;
                    Numbers_4.n_3 = n_3;
                    Numbers_4.n_4 = n_4;
                    intent = new Intent(Board.this, Numbers_4.class);
                    startActivity(intent);
                } else if (n_3 != 0) {
                    Numbers_3.n_1 = n_1;
                    Numbers_3.n_2 = n_2;
                    Numbers_3.n_3 = n_3;
                    intent = new Intent(Board.this, Numbers_3.class);
                    startActivity(intent);
                } else if (n_2 != 0) {
                    // Lowest branch: with fewer than two picks none of these conditions hold and
                    // the tap has no visible effect.
                    Numbers_2.n_1 = n_1;
                    Numbers_2.n_2 = n_2;
                    intent = new Intent(Board.this, Numbers_2.class);
                    startActivity(intent);
                }
            }
        });

        // Cancel clears this instance's slots and counter, then starts a fresh Board and finishes
        // this one. The new instance inflates the layout again, so every ball shows its unselected
        // style and can be tapped again.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets this instance's slots and counter before it is finished, leaving its
                // fields consistent in case a callback runs before the activity is destroyed.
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
                total_clicks = 0;
                // A dash is shown instead of 0 to mark that no count is active; the replacement
                // Board rebuilds the layout anyway.
                tv_total_clicks.setText("-");

                intent = new Intent(Board.this, Board.class);
                startActivity(intent);
                finish();
            }
        });

        // Shows the info card with its title and body from string resources, makes the close view
        // visible, and records the open state in inf.
        bt_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inf = 1;
                tv_results_text_info.setText(getResources().getString(R.string.information));
                tv_info.setText(getResources().getString(R.string.text_info_b));
                bt_close.setVisibility(View.VISIBLE);
                cardView_3.setVisibility(View.VISIBLE);
                // While the card is open the on-screen back view ignores taps, so leaving the
                // board needs the card to be closed first, or the system back, which closes it.
                bt_back.setClickable(false);

            }
        });

        // Undoes every change the info button made: hides the card and the close view, turns
        // clicks on the back view back on, and clears inf.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cardView_3.setVisibility(View.INVISIBLE);
                bt_close.setVisibility(View.INVISIBLE);
                bt_back.setClickable(true);
                inf = 0;

            }
        });

        // Starts MainActivity on top of this board without finishing it, so the board keeps its
        // picks underneath.
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(Board.this, MainActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Overrides system back without calling super.onBackPressed, so the framework's default of
     * finishing this activity never runs; this method alone decides what back does.
     */
    @Override
    public void onBackPressed() {

        // Runs in both branches, so after any system back press the on-screen back view can be
        // tapped again, matching what the close view does.
        bt_back.setClickable(true);

        // With the card open, back only hides it and clears inf; a second press then takes the
        // else branch.
        if (inf == 1) {
            cardView_3.setVisibility(View.INVISIBLE);
            bt_close.setVisibility(View.INVISIBLE);
            inf = 0;
        } else {
            // Same navigation as the on-screen back view: MainActivity is started on top and this
            // Board stays in the back stack.
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }
}
