/*
 * Asks the user for the verification code that was sent to an email address and checks it with the
 * server before going on to set a new password. The email and account id arrive as intent extras.
 * Tapping the button copies the typed code into a field and posts it, with the account id, as
 * JSON. The reply is parsed into CheckVerificationCode. Code 200 opens ModifiNewPasAcitivty with
 * the account id, and any other code shows the server message as a toast.
 */
package com.renbero.ui.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renbero.R;
import com.renbero.data.bean.CheckVerificationCode;
import com.renbero.util.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ForgotActivity extends AppCompatActivity {
    TextView email_textview;
    EditText verificationCode_edt;
    Button button;
    /**
     * Sent as the languageType request header; stays "English" unless the locale language is "zh",
     * which switches it to "China".
     */
    String header_language = "English";
    String email;
    CheckVerificationCode checkVerificationCode;
    String verificationCode;
    int accountID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        button = (Button) findViewById(R.id.forget_btn);
        email_textview = (TextView) findViewById(R.id.forgot_tv2);
        verificationCode_edt = (EditText) findViewById(R.id.forgot_edt);


        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        String language = config.locale.getLanguage();
        if (language.equals("zh")) {
            header_language = "China";
        }
        Log.i("forgot", "language=" + language);
        Log.i("forgot", "header_language=" + header_language);

        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        // The field's current value is the default, which is 0 on first creation, so a missing
        // extra leaves accountID at 0.
        accountID = intent.getIntExtra("accountID", accountID);
        Log.i("forgot", "email==" + email);
        Log.i("forgot", "accountID==" + accountID);

        if (language.equals("zh")) {
            email_textview.setText("输入发送到" + email + "的6位验证码");
        }else{
            email_textview.setText("Enter the 6-digit verification code sent to " + email );

        }


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field because checkVerificationCode takes no parameters and reads the
                // code from there; the value is read at click time, so later edits count.
                verificationCode = verificationCode_edt.getText().toString();
                checkVerificationCode();
            }
        });
    }


    private void checkVerificationCode() {
        MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");

        Log.i("forgot", "accountID=" + accountID);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountID);
        map.put("verificationCode", verificationCode);


        // With accountID 42 and code "123456", the body is a JSON object holding accountId 42 and
        // verificationCode "123456".
        RequestBody requestBodyJson = RequestBody.create(JSON, new JSONObject(map).toString());
        Request request = new Request.Builder()
                .url(HttpUtil.url + "/recycle/account/checkVerificationCode")
                .addHeader("languageType", header_language)
                .post(requestBodyJson)
                .build();
        OkHttpClient client = new OkHttpClient();
        // 发起异步请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, not the UI thread; the body is read once, in
                // full, as a string.
                String res = response.body().string();

                Log.i("forgot", res);

                Gson gson = new Gson();
                // 解析 JSON 字符串为 Java 对象
                checkVerificationCode = gson.fromJson(res, CheckVerificationCode.class);
                Log.i("forgot", "checkVerificationCode" + checkVerificationCode.getCode());

                // Only server code 200 counts as success and forwards the same account id to the
                // new-password screen.
                if (checkVerificationCode.getCode() == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("accountId", accountID);
                    intent.setClass(getApplicationContext(), ModifiNewPasAcitivty.class);
                    startActivity(intent);
                } else {
                    // A Toast must be shown from the UI thread, so the server message is posted
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ForgotActivity.this, checkVerificationCode.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }


}
