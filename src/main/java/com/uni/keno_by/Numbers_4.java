/*
 * Runs four background searches, one over each of four input streams held by MainActivity, all
 * with the same ten static numbers, and shows two counts per search plus a derived amount. Each
 * AsyncTask_k opens a private file and hands it with a Scanner to a Search. Its onPostExecute then
 * closes the file, fills the slot's two count views, computes amount_k and hides its progress bar;
 * the fourth task also reveals the buttons. Detail buttons read a slot's file back into the shared
 * tv_detail card, and total buttons show amount_k while held. The ind_k fields track each slot's
 * state, which onBackPressed uses to choose between leaving the screen and closing the card.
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

public class Numbers_4 extends Activity {

	/**
	 * Passed unchanged to every Search; nothing in this class assigns them again.
	 */
	int minHits=2, exactHits=-1;
	/**
	 * Most views come in four slots, suffix _1 to _4, matching the four tasks; tv_1_k and tv_2_k
	 * hold the two counts of task k, while tv_detail, tv_total and bt_close are shared by all
	 * slots.
	 */
	TextView bt_back, bt_detail_1, bt_detail_2, tv_ball_1, tv_ball_2, tv_1_1, tv_2_1, tv_1_2,tv_2_2,
	tv_total, tv_detail, bt_total_1,bt_total_2,bt_close, tv_1_numbers,tv_2_numbers, bt_detail_3,
	bt_detail_4,tv_1_3,tv_1_4, tv_2_3, tv_2_4, bt_total_3, bt_total_4, tv_ball_3,tv_ball_4,
			tv_results_text_info, bt_info;
	/**
	 * cardView_3 is shown only while a total button is held; cardView_4 is the card used for both
	 * the detail text and the info text.
	 */
	CardView cardView_3, cardView_4;
	ProgressBar progressBar_1,progressBar_2,progressBar_3,progressBar_4;
	Intent intent;
	/**
	 * One reader field reused by all four detail listeners; each listener reassigns it before
	 * reading.
	 */
	BufferedReader bufferedReader;
	/**
	 * App-private file names, one per task; each task opens its file with MODE_PRIVATE, which
	 * replaces earlier content, so a detail view shows only the latest run.
	 */
	static String fileName_1 = "file_1";
	static String fileName_2 = "file_2";
	static String fileName_3 = "file_3";
	static String fileName_4 = "file_4";
	/**
	 * Each is opened in its task's doInBackground and closed in that task's onPostExecute.
	 */
	BufferedWriter writer_1, writer_2, writer_3, writer_4;
	/**
	 * Assigned only in onPostExecute, so each stays 0 until the matching task has finished.
	 */
	int amount_1,amount_2,amount_3,amount_4;
	/**
	 * Per-slot state: 1 while its task runs (the initial value), 0 once the task finishes or the
	 * card is closed, 2 while the card is open; onBackPressed reads all four together.
	 */
	int ind_1=1, ind_2=1, ind_3=1, ind_4=1;
	/**
	 * Static, so shared by every instance of the class; all ten go into each Search, and only n_1
	 * to n_4 are shown in the ball views.
	 */
	static int n_1, n_2, n_3, n_4, n_5,n_6, n_7, n_8, n_9, n_10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistics);
		tv_ball_1 = findViewById(R.id.tv_ball_1); tv_ball_2 = findViewById(R.id.tv_ball_2);
		tv_ball_3 = findViewById(R.id.tv_ball_3); tv_ball_4 = findViewById(R.id.tv_ball_4);
		tv_1_numbers = findViewById(R.id.tv_1_numbers); tv_2_numbers = findViewById(R.id.tv_2_numbers);
		tv_1_1 = findViewById(R.id.tv_1_1); tv_2_1 = findViewById(R.id.tv_2_1);
		tv_1_2 = findViewById(R.id.tv_1_2); tv_2_2 = findViewById(R.id.tv_2_2);
		tv_1_3 = findViewById(R.id.tv_1_3); tv_2_3 = findViewById(R.id.tv_2_3);
		tv_1_4 = findViewById(R.id.tv_1_4); tv_2_4 = findViewById(R.id.tv_2_4);
		tv_detail = findViewById(R.id.tv_detail);  tv_total = findViewById(R.id.tv_total);
		tv_results_text_info = findViewById(R.id.tv_results_text_info);
		bt_detail_1 = findViewById(R.id.bt_detail_1); bt_detail_2=findViewById(R.id.bt_detail_2);
		bt_detail_3=findViewById(R.id.bt_detail_3); bt_detail_4=findViewById(R.id.bt_detail_4);
		bt_total_1 = findViewById(R.id.bt_total_1); bt_total_2 = findViewById(R.id.bt_total_2);
		bt_total_3 = findViewById(R.id.bt_total_3); bt_total_4 = findViewById(R.id.bt_total_4);
		bt_close = findViewById(R.id.bt_close); 
		bt_back = findViewById(R.id.bt_back); 
		bt_info = findViewById(R.id.bt_info); 
		progressBar_1 = findViewById(R.id.progressBar_1); progressBar_2 = findViewById(R.id.progressBar_2);
		progressBar_3 = findViewById(R.id.progressBar_3); progressBar_4 = findViewById(R.id.progressBar_4);
		cardView_3 = findViewById(R.id.cardView_3);cardView_4 = findViewById(R.id.cardView_4);
		tv_ball_1.setVisibility(View.VISIBLE); tv_ball_2.setVisibility(View.VISIBLE);
		tv_ball_3.setVisibility(View.VISIBLE);tv_ball_4.setVisibility(View.VISIBLE);
		tv_1_numbers.setText(R.string.str_3_numbers);tv_2_numbers.setText(R.string.str_4_numbers);
		tv_ball_1.setText(Integer.toString(n_1));tv_ball_2.setText(Integer.toString(n_2));
		tv_ball_3.setText(Integer.toString(n_3));tv_ball_4.setText(Integer.toString(n_4));
		// Kept hidden until a detail or info card opens, since its only job is to dismiss that
		// card.
		bt_close.setVisibility(View.INVISIBLE);
		// execute() with no executor runs AsyncTasks one after another on the default serial
		// executor, so these four searches run in order and task 4 completes last.
		new AsyncTask_1().execute();
		new AsyncTask_2().execute();
		new AsyncTask_3().execute();
		new AsyncTask_4().execute();
				
		bt_detail_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reuses the shared card: sets the results title, then replaces tv_detail with
				// file_1's contents.
				cardView_4.setVisibility(View.VISIBLE); tv_results_text_info.setText(getResources().getString(R.string.results_text));
				// Marks slot 1 as card-open, so Back closes the card instead of leaving the
				// screen.
				ind_1=2;
				StringBuilder msg = new StringBuilder();
				// This first pass only checks whether the file has any line; for an empty file it
				// blanks tv_detail so text from an earlier card does not remain.
				try {bufferedReader = new BufferedReader(
						new InputStreamReader(openFileInput(fileName_1)));
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();}
				try {
					if(bufferedReader.readLine() == null)
						tv_detail.setText(" ");
					bufferedReader.close();
				} catch (IOException e2) {
					e2.printStackTrace();}
				try {
					// Reopened because the first reader already consumed the first line and was
					// closed.
					bufferedReader = new BufferedReader(
							new InputStreamReader(openFileInput(fileName_1)));
				} catch (FileNotFoundException e3) {
					e3.printStackTrace();}
				try {
					String currentLine="";
					while((currentLine = bufferedReader.readLine()) != null){
						// msg grows by one line per iteration and the whole text is set each time;
						// for lines "a" and "b" the view ends with "a\nb\n".
						tv_detail.setText(msg.append(currentLine + "\n"));}
					bufferedReader.close();
				} catch (IOException e4) {
					e4.printStackTrace();}
				bt_close.setVisibility(View.VISIBLE);
			}
		});

		// Same steps as the bt_detail_1 listener, for file_2 and slot 2.
		bt_detail_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cardView_4.setVisibility(View.VISIBLE); tv_results_text_info.setText(getResources().getString(R.string.results_text));
				ind_2=2;
				StringBuilder msg = new StringBuilder();
				try {bufferedReader = new BufferedReader(
						new InputStreamReader(openFileInput(fileName_2)));
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();}
				try {
					if(bufferedReader.readLine() == null)
						tv_detail.setText(" ");
					bufferedReader.close();
				} catch (IOException e2) {
					e2.printStackTrace();}
				try {
					bufferedReader = new BufferedReader(
							new InputStreamReader(openFileInput(fileName_2)));
				} catch (FileNotFoundException e3) {
					e3.printStackTrace();}
				try {
					String currentLine="";
					while((currentLine = bufferedReader.readLine()) != null){
						tv_detail.setText(msg.append(currentLine + "\n"));}
					bufferedReader.close();
				} catch (IOException e4) {
					e4.printStackTrace();}
				bt_close.setVisibility(View.VISIBLE);
			}
		});
		
		
		// Same steps as the bt_detail_1 listener, for file_3 and slot 3.
		bt_detail_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cardView_4.setVisibility(View.VISIBLE); tv_results_text_info.setText(getResources().getString(R.string.results_text));
				ind_3=2;
				StringBuilder msg = new StringBuilder();
				try {bufferedReader = new BufferedReader(
						new InputStreamReader(openFileInput(fileName_3)));
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();}
				try {
					if(bufferedReader.readLine() == null)
						tv_detail.setText(" ");
					bufferedReader.close();
				} catch (IOException e2) {
					e2.printStackTrace();}
				try {
					bufferedReader = new BufferedReader(
							new InputStreamReader(openFileInput(fileName_3)));
				} catch (FileNotFoundException e3) {
					e3.printStackTrace();}
				try {
					String currentLine="";
					while((currentLine = bufferedReader.readLine()) != null){
						tv_detail.setText(msg.append(currentLine + "\n"));}
					bufferedReader.close();
				} catch (IOException e4) {
					e4.printStackTrace();}
				bt_close.setVisibility(View.VISIBLE);
			}
		});

		
		// Same steps as the bt_detail_1 listener, for file_4 and slot 4.
		bt_detail_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cardView_4.setVisibility(View.VISIBLE); tv_results_text_info.setText(getResources().getString(R.string.results_text));
				ind_4=2;
				StringBuilder msg = new StringBuilder();
				try {bufferedReader = new BufferedReader(
						new InputStreamReader(openFileInput(fileName_4)));
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();}
				try {
					if(bufferedReader.readLine() == null)
						tv_detail.setText(" ");
					bufferedReader.close();
				} catch (IOException e2) {
					e2.printStackTrace();}
				try {
					bufferedReader = new BufferedReader(
							new InputStreamReader(openFileInput(fileName_4)));
				} catch (FileNotFoundException e3) {
					e3.printStackTrace();}
				try {
					String currentLine="";
					while((currentLine = bufferedReader.readLine()) != null){
						tv_detail.setText(msg.append(currentLine + "\n"));}
					bufferedReader.close();
				} catch (IOException e4) {
					e4.printStackTrace();}
				bt_close.setVisibility(View.VISIBLE);
			}
		});
		
		
		// A touch listener rather than a click listener, so the total shows on press and hides on
		// release; returning false leaves the event to the button's own handling.
		bt_total_1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// The colour is chosen on every touch event, before the action check: amount_1
				// above ticket_price*365 turns the text colour_3_r. With a ticket_price of 10 the
				// limit is 3650, so 4000 is coloured and 3650 is not.
				if(amount_1 > (MainActivity.ticket_price*365))
					tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
				// The popup text is rebuilt on each press from amount_1 and string resources, so
				// it always reflects the current amount.
				if(event.getAction()==MotionEvent.ACTION_DOWN) {
					cardView_3.setVisibility(View.VISIBLE); tv_total.setVisibility(View.VISIBLE);
					tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + 
							"\t\t" + getResources().getString(R.string.year_1) + ":\t\t\t\t\n\n"
							+amount_1+ "\t\t" + getResources().getString(R.string.currency) + "\n\n"+
							getResources().getString(R.string.rate) + "\n");
				} else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){ 
					// Up and cancel both hide the popup and restore white; tv_total is shared, so
					// without this a red colour would carry over to another slot's press.
					cardView_3.setVisibility(View.INVISIBLE); tv_total.setVisibility(View.INVISIBLE);
					tv_total.setTextColor(getResources().getColor(R.color.white));
				}return false;
			}
		});

		
		// Same as bt_total_1, using amount_2 and the year_2 label.
		bt_total_2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(amount_2 > (MainActivity.ticket_price*365))
					tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
				if(event.getAction()==MotionEvent.ACTION_DOWN) {
					cardView_3.setVisibility(View.VISIBLE); tv_total.setVisibility(View.VISIBLE);
					tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + 
							"\t\t" + getResources().getString(R.string.year_2) + ":\t\t\t\t\n\n"
							+amount_2+ "\t\t" + getResources().getString(R.string.currency) + "\n\n"+
							getResources().getString(R.string.rate) + "\n");
				} else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){ 
					cardView_3.setVisibility(View.INVISIBLE); tv_total.setVisibility(View.INVISIBLE);
					tv_total.setTextColor(getResources().getColor(R.color.white));
				}return false;
			}
		});
		
		// Same as bt_total_1, using amount_3 and the year_3 label.
		bt_total_3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(amount_3 > (MainActivity.ticket_price*365))
					tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
				if(event.getAction()==MotionEvent.ACTION_DOWN) {
					cardView_3.setVisibility(View.VISIBLE); tv_total.setVisibility(View.VISIBLE);
					tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + 
							"\t\t" + getResources().getString(R.string.year_3) + ":\t\t\t\t\n\n"
							+amount_3+ "\t\t" + getResources().getString(R.string.currency) + "\n\n"+
							getResources().getString(R.string.rate) + "\n");
				} else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){ 
					cardView_3.setVisibility(View.INVISIBLE); tv_total.setVisibility(View.INVISIBLE);
					tv_total.setTextColor(getResources().getColor(R.color.white));
				}return false;
			}
		});
		
		// Same as bt_total_1, using amount_4 and the year_4 label.
		bt_total_4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(amount_4 > (MainActivity.ticket_price*365))
					tv_total.setTextColor(getResources().getColor(R.color.color_3_r));
				if(event.getAction()==MotionEvent.ACTION_DOWN) {
					cardView_3.setVisibility(View.VISIBLE); tv_total.setVisibility(View.VISIBLE);
					tv_total.setText("\n\t\t\t\t" + getResources().getString(R.string.amount) + 
							"\t\t" + getResources().getString(R.string.year_4) + ":\t\t\t\t\n\n"
							+amount_4+ "\t\t" + getResources().getString(R.string.currency) + "\n\n"+
							getResources().getString(R.string.rate) + "\n");
				} else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){ 
					cardView_3.setVisibility(View.INVISIBLE); tv_total.setVisibility(View.INVISIBLE);
					tv_total.setTextColor(getResources().getColor(R.color.white));
				}return false;
			}
		});
		
		
		bt_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets every slot to 0 whichever card was open, and re-enables bt_back, which
				// the info card disables.
				ind_1 = 0; ind_2 = 0; ind_3 = 0; ind_4 = 0;
				cardView_4.setVisibility(View.INVISIBLE); bt_close.setVisibility(View.INVISIBLE);
				bt_back.setClickable(true);
			}
		});
		
		
		bt_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
						// While the info card has made bt_back unclickable, taps on it do not
						// reach this listener.
						intent = new Intent(Numbers_4.this, MainActivity.class);
						startActivity(intent);
			}
		});
		
		
		bt_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the info text in the same card and sets all four slots to 2, so Back
				// closes it; bt_back stays unclickable until bt_close or Back re-enables it.
				tv_results_text_info.setText(getResources().getString(R.string.information));
				tv_detail.setText(getResources().getString(R.string.text_info_s));
				bt_close.setVisibility(View.VISIBLE); cardView_4.setVisibility(View.VISIBLE);
				ind_1=2; ind_2=2; ind_3=2; ind_4=2; bt_back.setClickable(false);
			}
		});
		
	}


	// Back returns to the main screen when nothing is open, otherwise closes the open detail card
	@Override
	public void onBackPressed() {
		
		// Re-enabled first, because the info card may have disabled it.
		bt_back.setClickable(true);
		// Three outcomes: all slots 0 opens MainActivity, any slot 2 closes the card and zeroes
		// every slot, and otherwise (some task still at 1, none at 2) Back does nothing.
		if(ind_1==0 &ind_2==0 &ind_3==0 &ind_4==0) {
			intent = new Intent(Numbers_4.this, MainActivity.class);
			startActivity(intent);
		}else if (ind_1==2|ind_2==2|ind_3==2|ind_4==2){
			cardView_4.setVisibility(View.INVISIBLE);
			bt_close.setVisibility(View.INVISIBLE);
			ind_1=0; ind_2=0; ind_3=0 ; ind_4=0;
		}
	}


	
	/**
	 * Background search over MainActivity.inputStream_1 that writes into file_1; the sum_* fields
	 * start at 0, go to Search as initial values and are then replaced by its getters.
	 */
	class AsyncTask_1 extends AsyncTask <Void, Void, Void>{
		int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
		    sum_8, sum_9, sum_10;
 
		@Override
		protected Void doInBackground(Void... voids) {
			try {
				writer_1 = new BufferedWriter(new OutputStreamWriter(
						openFileOutput(
								fileName_1, Context.MODE_PRIVATE)));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			// Runs off the UI thread, so no view is touched here; results reach onPostExecute only
			// through the sum_* fields.
			Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_1));
			Search search= new Search (sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
					sum_8, sum_9, sum_10, scanner, writer_1,minHits, exactHits, n_1, n_2, n_3, n_4,
					n_5, n_6, n_7, n_8, n_9, n_10);
			search.search();
			// Counts are read back after search() returns, so onPostExecute sees their final
			// values.
			sum_0=search.getSum_0(); sum_2=search.getSum_2();sum_3=search.getSum_3();
			sum_4=search.getSum_4();sum_5=search.getSum_5();sum_6=search.getSum_6();
			sum_7=search.getSum_7();sum_8=search.getSum_8();sum_9=search.getSum_9();
			sum_10=search.getSum_10();
			return null;
		}
		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// The amount is sum_3 times rate_3_4 plus sum_4 times rate_4_4; counts of 5 and 1 with
			// rates of 10 and 100 give 5*10 + 1*100 = 150.
			amount_1= (sum_3*MainActivity.rate_3_4)+ (sum_4*MainActivity.rate_4_4);
			tv_1_1.setText(Integer.toString(sum_3));
			tv_2_1.setText(Integer.toString(sum_4));
			try {
				// Closing flushes the buffered output, so file_1 holds the full output only from
				// here on.
				writer_1.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Slot 1 leaves its loading state; Back leaves the screen once every slot is 0.
			ind_1=0;
			progressBar_1.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Same flow as AsyncTask_1, for inputStream_2, file_2, writer_2 and slot 2.
	 */
	class AsyncTask_2 extends AsyncTask <Void, Void, Void>{
		int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
		    sum_8, sum_9, sum_10;

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				writer_2 = new BufferedWriter(new OutputStreamWriter(
						openFileOutput(
								fileName_2, Context.MODE_PRIVATE)));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_2));
			Search search= new Search (sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
					sum_8, sum_9, sum_10, scanner, writer_2,minHits, exactHits, n_1, n_2, n_3, n_4,
					n_5, n_6, n_7, n_8, n_9, n_10);
			search.search();
			sum_0=search.getSum_0(); sum_2=search.getSum_2();sum_3=search.getSum_3();
			sum_4=search.getSum_4();sum_5=search.getSum_5();sum_6=search.getSum_6();
			sum_7=search.getSum_7();sum_8=search.getSum_8();sum_9=search.getSum_9();
			sum_10=search.getSum_10();

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			amount_2= (sum_3*MainActivity.rate_3_4)+ (sum_4*MainActivity.rate_4_4);
			tv_1_2.setText(Integer.toString(sum_3));
			tv_2_2.setText(Integer.toString(sum_4));
			try {
				writer_2.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			ind_2=0;
			progressBar_2.setVisibility(View.INVISIBLE);
		}
	}

	
	/**
	 * Same flow as AsyncTask_1, for inputStream_3, file_3, writer_3 and slot 3.
	 */
	class AsyncTask_3 extends AsyncTask <Void, Void, Void>{
		int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
		    sum_8, sum_9, sum_10;

		
		@Override
		protected Void doInBackground(Void... voids) {
			try {
				writer_3 = new BufferedWriter(new OutputStreamWriter(
						openFileOutput(
								fileName_3, Context.MODE_PRIVATE)));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_3));
			Search search= new Search (sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
					sum_8, sum_9, sum_10, scanner, writer_3,minHits, exactHits, n_1, n_2, n_3, n_4,
					n_5, n_6, n_7, n_8, n_9, n_10);
			search.search();
			sum_0=search.getSum_0(); sum_2=search.getSum_2();sum_3=search.getSum_3();
			sum_4=search.getSum_4();sum_5=search.getSum_5();sum_6=search.getSum_6();
			sum_7=search.getSum_7();sum_8=search.getSum_8();sum_9=search.getSum_9();
			sum_10=search.getSum_10();

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			amount_3= (sum_3*MainActivity.rate_3_4)+ (sum_4*MainActivity.rate_4_4);
			tv_1_3.setText(Integer.toString(sum_3));
			tv_2_3.setText(Integer.toString(sum_4));
			try {
				writer_3.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			ind_3=0;
			progressBar_3.setVisibility(View.INVISIBLE);
		}
	}

	
	/**
	 * Same flow as AsyncTask_1, for inputStream_4, file_4 and slot 4; because the serial executor
	 * makes it finish last, its onPostExecute also reveals the buttons.
	 */
	class AsyncTask_4 extends AsyncTask <Void, Void, Void>{
		int sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
		    sum_8, sum_9, sum_10;		
		
		
		@Override
		protected Void doInBackground(Void... voids) {
			try {
				writer_4 = new BufferedWriter(new OutputStreamWriter(
						openFileOutput(
								fileName_4, Context.MODE_PRIVATE)));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			Scanner scanner = new Scanner(new InputStreamReader(MainActivity.inputStream_4));
			Search search= new Search (sum_0, sum_2, sum_3, sum_4, sum_5, sum_6, sum_7,
					sum_8, sum_9, sum_10, scanner, writer_4,minHits, exactHits, n_1, n_2, n_3, n_4,
					n_5, n_6, n_7, n_8, n_9, n_10);
			search.search();
			sum_0=search.getSum_0(); sum_2=search.getSum_2();sum_3=search.getSum_3();
			sum_4=search.getSum_4();sum_5=search.getSum_5();sum_6=search.getSum_6();
			sum_7=search.getSum_7();sum_8=search.getSum_8();sum_9=search.getSum_9();
			sum_10=search.getSum_10();

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			amount_4= (sum_3*MainActivity.rate_3_4)+ (sum_4*MainActivity.rate_4_4);
			tv_1_4.setText(Integer.toString(sum_3));
			tv_2_4.setText(Integer.toString(sum_4));
			try {
				writer_4.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			ind_4=0;
			progressBar_4.setVisibility(View.INVISIBLE);
			// the last task also enables the detail, total, back and info buttons
			bt_detail_1.setClickable(true); bt_detail_1.setVisibility(View.VISIBLE);
			bt_detail_2.setClickable(true); bt_detail_2.setVisibility(View.VISIBLE);
			bt_detail_3.setClickable(true); bt_detail_3.setVisibility(View.VISIBLE);
			bt_detail_4.setClickable(true); bt_detail_4.setVisibility(View.VISIBLE);
			bt_total_1.setClickable(true); bt_total_1.setVisibility(View.VISIBLE);
			bt_total_2.setClickable(true); bt_total_2.setVisibility(View.VISIBLE);
			bt_total_3.setClickable(true); bt_total_3.setVisibility(View.VISIBLE);
			bt_total_4.setClickable(true); bt_total_4.setVisibility(View.VISIBLE);
			// bt_back and bt_info are only made visible here; their clickability is left as it
			// was.
			bt_back.setVisibility(View.VISIBLE);
			bt_info.setVisibility(View.VISIBLE);
		}
	}

}
