package com.ai.renbero.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.renbero.util.CommonUtil;

/**
 * Base of the AI module's screens: they show in the host app's language.
 */
public class AiBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CommonUtil.switchLanguage(this);
        super.onCreate(savedInstanceState);
    }
}
