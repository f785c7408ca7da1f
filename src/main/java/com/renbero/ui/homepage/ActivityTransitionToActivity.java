package com.renbero.ui.homepage;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Target of the shared-element transition test of the old quote detail (v1). Nothing starts it
 * (QuoteDetailActivity.transition has no caller).
 */
public class ActivityTransitionToActivity extends AppCompatActivity {
}
