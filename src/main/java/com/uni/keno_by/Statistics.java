/*
 * Shows the statistics screen by inflating the activity_statistics layout, without receiving any
 * data.
 */
package com.uni.keno_by;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Statistics extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
    }
}
