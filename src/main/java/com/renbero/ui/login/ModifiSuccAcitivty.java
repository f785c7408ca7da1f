/*
 * Shows the confirmation screen reached after a successful password change; its one button starts
 * LoginActivity with a plain intent that carries no extras or flags.
 */
package com.renbero.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.renbero.R;
import com.renbero.activity.LoginActivity;

public class ModifiSuccAcitivty extends AppCompatActivity {
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifi_succ);
        button=(Button) findViewById(R.id.modifi_succ_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with setClass, which gives the same explicit intent for LoginActivity as
                // the class constructor would.
                Intent intent2 = new Intent();
                intent2.setClass(ModifiSuccAcitivty.this, LoginActivity.class);
                startActivity(intent2);
            }
        });

    }
}
