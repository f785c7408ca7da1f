/*
 * Lets the user set a new password for the account whose id arrives in the launching intent.
 * onCreate turns the device locale into the languageType header value, reads the id and wires the
 * button. A click compares the two fields and calls modifi_pas only when they are non-empty and
 * equal. modifi_pas posts the id and new password as JSON; a reply code of 200 opens
 * ModifiSuccAcitivty, and any other code shows the server's message as a toast.
 */
package com.renbero.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renbero.R;
import com.renbero.data.bean.ModifiPasswordBean;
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

public class ModifiNewPasAcitivty extends AppCompatActivity {
    Button button;
    /**
     * Holds the last parsed server reply; the UI-thread toast reads its message after onResponse
     * has assigned it.
     */
    ModifiPasswordBean modifiPasswordBean;
    EditText password,password2;
    /**
     * Copied from the two fields on each click; modifi_pas sends newPassword, so it must run after
     * a click has set it.
     */
    String newPassword,newPassword2;
    int accountId;
    /**
     * Sent as the languageType header; stays English unless the device language is zh, which maps
     * it to China.
     */
    String header_language="English";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_new_pas);
        String languageStr=this.getResources().getConfiguration().locale.getLanguage();
        if(languageStr.equals("zh")){
            header_language="China";
        }
        Intent intent=getIntent();
        // A missing extra keeps the field's current value, which is 0 on a fresh activity.
        accountId=intent.getIntExtra("accountId",accountId);
        Log.i("liyang","inmodifiNew accountId="+accountId);
        button = (Button) findViewById(R.id.modifi_new_btn);
        password = (EditText) findViewById(R.id.modifi_edt1);
        password2=(EditText) findViewById(R.id.modifi_edt2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPassword=password.getText().toString();//创建新密码输入框
                newPassword2=password2.getText().toString();//然后获取确认密码输入框
                //用if语句处理
                if(newPassword.equals("")){
                    // Only the first field is tested for emptiness; if it has text and the second
                    // matches it, the second has text too.
                    Toast.makeText(ModifiNewPasAcitivty.this,getString(R.string.creat_toast_notnull),Toast.LENGTH_SHORT).show();//两次密码不能为空
                } else if(!newPassword.equals(newPassword2)){
                    Toast.makeText(ModifiNewPasAcitivty.this,getString(R.string.creat_toast_notsame),Toast.LENGTH_SHORT).show();//两次输入密码不同
                }else{
                    // Reached only with equal, non-empty entries, e.g. "abc" and "abc"; "abc" and
                    // "abd" stop at the mismatch toast.
                    modifi_pas();
                }
            }
        });

    }
    /**
     * Builds {"accountId": id, "newPassword": text} with org.json and enqueues it as an
     * asynchronous POST, so this returns before the server answers.
     */
    private void modifi_pas() {
        Log.i("liyang","in modifi_pas");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Log.i("liyang", "accountID="+accountId);
        Map<String, Object> map_com = new HashMap<>();
        map_com.put("accountId", accountId);
        map_com.put("newPassword", newPassword);
        String json = new JSONObject(map_com).toString();
        RequestBody body = RequestBody.create(JSON, json);

        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/account/changePassword").addHeader("languageType",header_language)
                .post(body).build();

        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, not on the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str=response.body().string();
                Log.i("liyang","str="+str);
                Gson gson=new Gson();
                modifiPasswordBean =gson.fromJson(str,ModifiPasswordBean.class);
                Log.i("liyang","modifiPasswordBeanCode=" + modifiPasswordBean.getCode());
                // 200 is the success code; any other code is treated as a rejection whose message
                // is shown to the user.
                if (modifiPasswordBean.getCode()==200) {
                    Intent intent1 = new Intent();
                    intent1.setClass(getApplicationContext(), ModifiSuccAcitivty.class);
                    startActivity(intent1);
                }
                else {
                    Log.i("liyang","in else");
                    // Toasts must be shown from the UI thread, hence the hop off the OkHttp
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ModifiNewPasAcitivty.this,modifiPasswordBean.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }


}
