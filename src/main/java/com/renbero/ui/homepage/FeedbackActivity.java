/*
 * Collects a subject and message from two text fields and posts them, with an account id, as JSON
 * to the feedback endpoint. onCreate picks the account id, checks the fields and only then calls
 * sendMessage. sendMessage shows a spinner and queues an OkHttp call whose callback, off the main
 * thread, reads the reply with Gson and posts 0 for success or 1 for failure to myhandle. myhandle
 * then shows a toast on the main thread and, on success, replaces the task with the home page.
 */
package com.renbero.ui.homepage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renbero.R;
import com.renbero.data.bean.FeedbackBean;
import com.renbero.util.HttpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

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

public class FeedbackActivity extends AppCompatActivity {
    String header_language="English";
    ImageView feedback_back_img;
    EditText subject_edittext;
    EditText message_edittext;
    Button sendBtn;
    String subject;
    String message;
    /**
     * The id that sendMessage puts in the request body; 0 until onCreate resolves it.
     */
    int accountId=0;
    FeedbackBean feedbackBean;
    /**
     * Fallback id read from preferences; stays 0 when no "accountId" key is stored.
     */
    int accountId2;
    String language;
    ProgressDialog progressDialog2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        SharedPreferences preferences2 = getSharedPreferences("data", MODE_PRIVATE);
        // Passing the field itself as the default means a missing key yields 0, its initial value.
        accountId2 = preferences2.getInt("accountId", accountId2);
        Log.i("devtag","from SharedPreferences accountId2="+accountId2);

        Intent accountintent=getIntent();
        // The intent extra wins here. Without it the stored account's id is sent.
        accountId=accountintent.getIntExtra("accountId",accountId2);
        Log.i("devtag","in feedback accountId="+accountId);

        // Two-letter language code of the current locale, e.g. "zh" on a Chinese device, which
        // sets header_language to "China".
        language = getResources().getConfiguration().locale.getLanguage();
        if(language.equals("zh"))
            header_language="China";

        feedback_back_img=(ImageView)findViewById(R.id.feedback_backicon_img);
        subject_edittext=(EditText)findViewById(R.id.feedback_subject_EditText);
        message_edittext=(EditText)findViewById(R.id.feedback_message_EditText);
        sendBtn=(Button)findViewById(R.id.feedback_send_btn);

        //发送消息按钮监听器
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取subject和message
                subject=subject_edittext.getText().toString();
                message=message_edittext.getText().toString();
                // Subject is checked before message, so at most one toast shows, for the first
                // empty field; only the empty string is rejected, so a subject of "  " passes.
                if(subject.equals("")){
                    Toast.makeText(FeedbackActivity.this,getString(R.string.feedback_subject_notnull),Toast.LENGTH_SHORT).show();
                }else if(message.equals("")){
                    Toast.makeText(FeedbackActivity.this,getString(R.string.feedback_message_notnull),Toast.LENGTH_SHORT).show();
                }else{
                    sendMessage();
                }
            }
        });

        //返回按钮监听器
        feedback_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //点击发送按钮，通过OKHttp与后台交互，发送消息
    private void sendMessage(){
        // Non-cancelable so the user cannot dismiss it while the call is pending; both callback
        // branches dismiss it.
        progressDialog2 = new ProgressDialog(this);
        progressDialog2.setIndeterminate(false);
        progressDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog2.setMessage("loading...");
        progressDialog2.setCancelable(false);
        progressDialog2.show();

        Log.i("devtag","in sendMessage()");
        Log.i("devtag","in sendMessage subject="+subject);
        Log.i("devtag","in sendMessage message="+message);
        Log.i("devtag","in sendMessage accountId="+accountId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");//数据类型为json格式，
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("accountId",accountId);
        requestMap.put("messageInfo",message);
        requestMap.put("subject",subject);
        // The body looks like {"accountId":12,"messageInfo":"...","subject":"..."}; the message
        // text goes under the key messageInfo.
        JSONObject jsonObject2 = new JSONObject(requestMap);
        RequestBody body = RequestBody.create(JSON, jsonObject2.toString());
        //建立请求
        Request request=new Request.Builder()
                .url(HttpUtil.url+"/recycle/account/feedback")
                .post(body)
                .build();
        // A new client is built for each send.
        OkHttpClient okHttpClient=new OkHttpClient();
        //发送请求
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network or connection errors land here and take the same failure path as a bad
                // reply.
                Log.i("devtag","in sendMessage onFailure");
                progressDialog2.dismiss();
                myhandle.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, which is why UI work is handed to myhandle
                // instead of done here.
                String str=response.body().string();
                Log.i("devtag","in sendMessage onResponse str="+str);
                Gson gson=new Gson();
                // A reply that is not valid JSON for FeedbackBean leaves feedbackBean null.
                // Success needs the parsed code to be 200, so a body like {"code":500} counts as
                // failure even with HTTP 200.
                try {
                    feedbackBean=gson.fromJson(str,FeedbackBean.class);
                } catch (JsonParseException e) {
                    feedbackBean=null;
                }
                if(feedbackBean!=null && feedbackBean.getCode()==200){
                    progressDialog2.dismiss();
                    myhandle.sendEmptyMessage(0);
                }else{
                    progressDialog2.dismiss();
                    myhandle.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Built during field initialisation on the main thread, so its no-argument constructor binds
     * it to the main looper and handleMessage may touch views.
     */
    public Handler myhandle=new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(msg.what==0) {
                Toast.makeText(FeedbackActivity.this,getString(R.string.feedback_success_message),Toast.LENGTH_SHORT).show();
                // The clearing flags remove this activity and everything under it, so the fresh
                // home page is the only screen. The CurrentItem extra chooses its starting page.
                finish();
                Intent intent_sentok=new Intent(FeedbackActivity.this,HomepageActivity.class);
                intent_sentok.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent_sentok.putExtra("CurrentItem",3);//返回到account页面
                startActivity(intent_sentok);
            }else if(msg.what==1)
                Toast.makeText(FeedbackActivity.this,getString(R.string.onFailure),Toast.LENGTH_SHORT).show();
        }
    };

}
