/*
 * Runs the sign-up screen. When the screen is created it fetches the country, business-type, port,
 * ramp and destination-port lists from the server, then lets the user pick from them in dialogs.
 * It checks the form and posts it as JSON to the registration endpoint. Network replies arrive on
 * OkHttp worker threads: they store parsed beans and lists in fields and hand UI changes to
 * myHandler or runOnUiThread. Leaving the invitation code field starts a lookup whose reply fills
 * in the company and user type and decides which destination controls are shown. Picked ids and
 * labels stay in fields until the sign-up button copies them, with the typed text, into map and
 * calls sign_up.
 */
package com.renbero.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.renbero.R;
import com.renbero.adapter.CountryAdapter;
import com.renbero.data.bean.GetCountryBean;
import com.renbero.data.bean.InviteCodeBean;
import com.renbero.data.bean.Post_Sign_upBean;
import com.renbero.util.Checkemail;
import com.renbero.util.HttpUtil;
import com.renbero.util.SpinnearBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds all form state in instance fields. Dialog listeners, network callbacks and the submit
 * handler share these fields, so a value set in one dialog is read later at submit.
 */
public class SignupActivity extends Activity {
    private TextView cancel_tv;
    /**
     * country_edt and business_type_edt are tapped to open picker dialogs rather than typed into.
     * company_edt is filled from the invitation code lookup.
     */
    private EditText first_name_edt,last_name_edt,invitation_code_edt,company_edt,country_edt,business_type_edt,email_edt,password_edt,verify_password_edt,number_edt;
    private RadioButton ramp_button,port_button;
    /**
     * fas_or_cnf shows the FAS or CNF label, followed by the chosen ramp or port for suppliers.
     * sign_destination_PORT_tv is tapped to open the destination-port dialog and then shows the
     * pick.
     */
    private TextView supplier_or_buyer_tv,fas_or_cnf,sign_destination_PORT_tv,agree_tv;
    private ImageView sign_destination_PORT_img;
    private Button button;
    private CheckBox aggree_cb;

    private int supplier_or_buyer = 0;

    private ArrayList<SpinnearBean> mSpinner4List;
    private static final String TAG = "sign_up";

    /**
     * In each cn/us pair, the cn list holds the dictLabel and the us list holds the dictValue of
     * the same reply rows, in reply order. Index i in either list therefore matches row i of the
     * bean's data, and the country dialog relies on this to map a picked row back to its
     * dictDataId.
     */
    List<String> cnCountryList,usCountryList;
    List<String> cnbiz_typeList,usbiz_typeList;
    List<String> cnportList,usportList;
    List<String> cnrampList,usrampList;
    List<String> cnDESTINATION_PORTList,usDESTINATION_PORTList;
    CountryAdapter mapAdapter;
    /**
     * Labels ticked in the business-type dialog, in the order they were ticked. It is cleared each
     * time that dialog opens.
     */
    List<String> choose = new ArrayList<>();
    /**
     * Scratch copies of the language's list for the country dialog, rebuilt from the cn or us list
     * each time it opens.
     */
    List<String> Language_CountryList = new ArrayList<>();
    List<String> language_biz_typeList = new ArrayList<>();
    List<String> language_DESTINATION_PORTList = new ArrayList<>();
    /**
     * Ramp and port scratch lists, refilled from cnrampList/usrampList or cnportList/usportList
     * whenever the matching radio button is checked.
     */
    List<String> languag_rampList = new ArrayList<>(),languag_portList = new ArrayList<>();
    boolean can_sign_up = true;

    /**
     * system_languge is read from the locale in onCreate and picks which list (labels or values)
     * every dialog shows. header_language is sent as the languageType header on the invitation
     * lookup and on sign-up.
     */
    String system_languge,header_language="English";
    /**
     * inviteCode is the text sent to the lookup when the invitation field loses focus.
     * inviteCode_string is the raw reply body.
     */
    String inviteCode,inviteCode_string;
    int back_code;

    /**
     * Last parsed invitation lookup reply. The worker callback writes it, and handler message 2
     * reads it to fill the company and user type.
     */
    InviteCodeBean incodeBean;
    /**
     * Beans from the five dictionary loads. Each stays null until its reply arrives, which is why
     * the dialogs check for null and code 200 before opening.
     */
    GetCountryBean getCountryBean,getbiz_typeBean,getportBean,getrampBean,getDESTINATION_PORTBean;
    OkHttpClient okHttpClient;
    /**
     * Raw map whose keys become the JSON request body in sign_up. It is refilled on every tap of
     * the sign-up button before the checks run, so a later successful tap sends only the values
     * read at that tap.
     */
    Map map = new HashMap();
    /**
     * destination and destinationType are set only by the last confirmed ramp, port or
     * destination-port dialog. realinviteCode and userType are set only by a lookup reply with
     * code 200 and are cleared by any other reply.
     */
    String firstName,lastName,realinviteCode,phoneNumber,email,password,verify_password,bizType,destination,destinationType,userType;
    /**
     * companyId comes from the lookup. country_id is the dictDataId of the confirmed country, and
     * 0 means none was chosen, which the submit check treats as missing.
     */
    int countryId,companyId,country_id;
    Post_Sign_upBean sign_up_bean;

    boolean hasFirstName=false,hasLastName=false,hasInviteCode=false,hasCountry=false,hascompanyType=false,hasEmail=false,hasNumber=false,hasPassword=false,hasDestination=false;

    /**
     * Row index shared by the country, ramp, port and destination-port dialogs. Each dialog resets
     * it to -1 on opening. -1 at confirm means no row was tapped, so confirm falls back to row 0,
     * which the dialog shows pre-checked.
     */
    int yourChoice;
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Message 0 rebuilds mapAdapter from cnCountryList when the locale's country is CN,
            // and from usCountryList otherwise. This test uses the region, while the dialogs
            // choose by language.
            if(msg.what==0){
                if(getResources().getConfiguration().locale.getCountry().equals("CN")){
                    mapAdapter = new CountryAdapter(cnCountryList,
                            SignupActivity.this);
                }else{
                    mapAdapter = new CountryAdapter(usCountryList,
                            SignupActivity.this);
                }
            }
            // Message 2 copies the company name and user type into the form. "Buyer" shows the
            // destination-port text and hides both radios. "Supplier" does the reverse. Any other
            // user type leaves visibility unchanged.
            if(msg.what == 2){
                company_edt.setText(incodeBean.getData().getCompanyName());
                supplier_or_buyer_tv.setText(incodeBean.getData().getBizUserType());

                if(incodeBean.getData().getBizUserType().equals("Buyer")){
                    fas_or_cnf.setText(R.string.sign_cnf_tv);
                    port_button.setVisibility(View.INVISIBLE);
                    ramp_button.setVisibility(View.INVISIBLE);
                    sign_destination_PORT_tv.setVisibility(View.VISIBLE);

                } else if(incodeBean.getData().getBizUserType().equals("Supplier")){
                    fas_or_cnf.setText(R.string.sign_fas_tv);
                    port_button.setVisibility(View.VISIBLE);
                    ramp_button.setVisibility(View.VISIBLE);
                    sign_destination_PORT_tv.setVisibility(View.INVISIBLE);
                }
            }
            // Message 3 shows the success dialog, and its confirm button closes this activity.
            if(msg.what == 3){
                AlertDialog.Builder alertbuilder = new AlertDialog.Builder(SignupActivity.this);
                alertbuilder.setTitle(getString(R.string.dialog_sign_up_succ_title));
                alertbuilder.setMessage(getString(R.string.dialog_sgin_up_succ_message)).setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
            }
        };
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        system_languge = getResources().getConfiguration().locale.getLanguage();
        Log.i(TAG, "system_languge="+system_languge);
        // Only the language code "zh" switches the header to "China". For example, "en" or "fr"
        // keeps "English".
        if(system_languge.equals("zh")){
            header_language = "China";
        }
        Log.i(TAG, "language="+system_languge);
        Log.i(TAG, "header_language="+header_language);

        // All five requests run at once and may finish in any order. Each dialog checks its own
        // data, so it does nothing, or shows an empty list, until its reply has arrived.
        loadCountry();
        loadbiz_type();
        loadport();
        loadramp();
        loadDESTINATION_PORT();
        findviews();

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reads the typed fields, fills map, then runs the checks in a fixed order. The first
        // failing check shows its centered toast and returns without sending anything.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = email_edt.getText().toString();
                phoneNumber = number_edt.getText().toString();
                password = password_edt.getText().toString();
                verify_password = verify_password_edt.getText().toString();
                firstName = first_name_edt.getText().toString();
                lastName = last_name_edt.getText().toString();
                // map is filled before validation, so it always mirrors this tap's values. sign_up
                // reads only map, not the individual fields.
                map.put("bizType",bizType);
                map.put("companyId",companyId);
                map.put("countryId",country_id);
                map.put("destination",destination);
                map.put("destinationType",destinationType);
                map.put("email",email);
                map.put("firstName",firstName);
                map.put("inviteCode",realinviteCode);
                map.put("lastName",lastName);
                map.put("password",password);
                map.put("phoneNumber",phoneNumber);
                map.put("userType",userType);
                // Failing checks on typed fields also move focus to the field at fault. Country,
                // business type and destination come from dialogs, so those checks only show a
                // toast.
                if(firstName.equals("")){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_firstName_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    first_name_edt.requestFocus();
                    return;

                }
                else if(lastName.equals("")){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_lastName_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    last_name_edt.requestFocus();
                    return;

                }
                else if(realinviteCode == null){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_invitation_code_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    invitation_code_edt.requestFocus();
                    return;

                }
                else if(country_id == 0){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_country_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;

                }
                else if(bizType == null){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_Businiss_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;

                }
                else if(email.equals("") | !Checkemail.check(email)){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_email_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    email_edt.requestFocus();
                    return;

                }
                else if(phoneNumber.equals("")){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_number_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    number_edt.requestFocus();
                    return;

                }
                else if(password.equals("")){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_password_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    password_edt.requestFocus();
                    return;

                }
                else if(!password.equals(verify_password)){
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.creat_toast_notsame), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    verify_password_edt.requestFocus();
                    return;

                }
                else if(destination == null){
                    can_sign_up = false;
                    Toast toast = Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_destination_toast), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;

                }
                // The agreement box is checked last, after every field has passed.
                if(!aggree_cb.isChecked()){
                    can_sign_up = false;
                    Toast.makeText(SignupActivity.this, getString(R.string.sign_up_no_aggree_cb_toast), Toast.LENGTH_SHORT).show();
                    return;
                }
                sign_up();

            }
        });

        // Opens a single-choice dialog of countries in the screen's language. Confirming stores
        // both the shown name and the row's dictDataId.
        country_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yourChoice = -1;
                // "zh" lists the dictLabel names, and any other language lists the dictValue
                // names. If the country reply has not arrived, the list stays empty.
                if(system_languge.equals("zh")){
                    Language_CountryList.clear();
                    if(cnCountryList != null){
                        for(int i=0;i<cnCountryList.size();i++){
                            Language_CountryList.add(cnCountryList.get(i));
                        }
                    }
                }else{
                    Language_CountryList.clear();
                    if(usCountryList != null){
                        for(int i=0;i<usCountryList.size();i++){
                            Language_CountryList.add(usCountryList.get(i));
                        }
                    }
                }
                Log.i(TAG, "Language_CountryList的size="+Language_CountryList.size());
                // The builder needs an array, and the confirm listener indexes this same array, so
                // the shown names and the stored name always match.
                String [] date = new String[Language_CountryList.size()];
                List<String> arrayList = new ArrayList<>();
                for(int i=0;i<Language_CountryList.size();i++){
                    arrayList.add(Language_CountryList.get(i));
                }
                arrayList.toArray(date);
                Log.i(TAG, "date的length="+date.length);
                AlertDialog.Builder builder = new AlertDialog.Builder(SignupActivity.this);
                builder.setTitle(getString(R.string.sign_up_country_edt));
                // Row 0 is drawn checked, but yourChoice stays -1 until a row is tapped.
                builder.setSingleChoiceItems(date, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        yourChoice = which;
                        Log.i(TAG, "inlistener which="+which);
                        Log.i(TAG, "inlistener yourChoice="+yourChoice);

                    }
                });
                builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no tap and a list of, say, three countries, the else branch takes
                        // row 0. With an empty list nothing changes and country_id stays 0.
                        if(yourChoice != -1){
                            Log.i(TAG, "which="+which);
                            Log.i(TAG, "yourChoice="+yourChoice);
                            Toast.makeText(SignupActivity.this,date[yourChoice],Toast.LENGTH_SHORT).show();
                            Log.i(TAG, "Language_CountryList="+date[yourChoice]);
                            // The country id is the dictDataId of the chosen row.
                            country_id = getCountryBean.getData().get(yourChoice).getDictDataId();
                            Log.i(TAG, "country_idt="+country_id);
                            country_edt.setText(date[yourChoice]);
                        }else if(date.length > 0){
                            Toast.makeText(SignupActivity.this,date[0],Toast.LENGTH_SHORT).show();
                            Log.i(TAG, "Language_CountryList="+date[0]);
                            // The fallback also takes the id from row 0 of the bean, matching
                            // date[0] by the shared order of the lists.
                            country_id = getCountryBean.getData().get(0).getDictDataId();
                            country_edt.setText(date[0]);
                            Log.i(TAG, "country_idt="+country_id);
                        }

                    }
                });
                builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();

            }
        });

        // Opens a multi-choice dialog of business types. Confirm joins the ticked labels into
        // bizType.
        business_type_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SignupActivity.this);
                builder.setTitle(getString(R.string.sign_up_business_type_edt));
                // Clearing here drops ticks from any earlier opening, but bizType keeps its old
                // value until confirm is pressed again.
                choose.clear();
                // If the reply is missing, not code 200, or has no data, the tap does nothing.
                if(getbiz_typeBean == null ||getbiz_typeBean.getCode() != 200 || getbiz_typeBean.getData() == null){
                    return;
                }
                else{
                    if(system_languge.equals("zh")){
                        Log.i(TAG, "biz in 中文");
                        Log.i(TAG, "cnCountryList的size="+cnbiz_typeList.size());

                        language_biz_typeList.clear();

                        for(int i = 0;i<cnbiz_typeList.size();i++){
                            language_biz_typeList.add(cnbiz_typeList.get(i));
                        }

                    }else{
                        Log.i(TAG, "biz not in 中文");
                        Log.i(TAG, "usCountryList的size="+usbiz_typeList.size());
                        language_biz_typeList.clear();
                        for(int i = 0;i<usbiz_typeList.size();i++){
                            language_biz_typeList.add(usbiz_typeList.get(i));
                        }
                    }


                    // The array is sized from the bean's row count and filled at the same indices
                    // from the language list built from those rows.
                    String [] date = new String[getbiz_typeBean.getData().size()];
                    List<String> arrayList = new ArrayList<>();
                    for(int i = 0;i<getbiz_typeBean.getData().size();i++){
                        arrayList.add(language_biz_typeList.get(i));
                    }
                    arrayList.toArray(date);
                    Log.i(TAG, date.toString());

                    // A null checked array means every row starts unticked, even if bizType
                    // already holds earlier picks.
                    builder.setMultiChoiceItems(date, null, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            if(isChecked){
                                Log.i(TAG, "choose="+choose.toString());
                                choose.add(date[which]);
                            }
                            else{
                                Log.i(TAG, "choose="+choose.toString());
                                // remove(Object) drops the first label equal to the unticked one,
                                // leaving the order of the others intact.
                                choose.remove(date[which]);
                            }
                        }
                    });




                    builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Joins the picks with commas and drops the trailing one, so ["A","B"]
                            // gives "A,B". With nothing picked, bizType becomes null, so the
                            // bizType check at submit stops it.
                            StringBuffer sbuffer = new StringBuffer();
                            for(int i = 0;i<choose.size();i++){

                                sbuffer.append(choose.get(i)+",");
                            }
                            Log.i(TAG, "sbuffer="+sbuffer.toString());
                            if(!sbuffer.toString().equals(""))
                                sbuffer.deleteCharAt(sbuffer.length() - 1);
                            bizType = sbuffer.length() > 0 ? sbuffer.toString() : null;
                            Log.i(TAG, "bizType="+bizType);
                            Toast.makeText(SignupActivity.this,choose.toString(),Toast.LENGTH_SHORT).show();
                            business_type_edt.setText(bizType);
                        }
                    });

                    builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });

        // When the invitation field loses focus, looks the code up on the server. The reply
        // decides the company, user type and which destination controls are visible.
        invitation_code_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only logs. The request is sent on the way out, so each focus loss
                // sends a new lookup.
                if(hasFocus)
                    Log.i(TAG,"edt3hasfocus");
                else{
                    Log.i(TAG, "edt3unfocus");
                    Log.i(TAG, "header_language="+header_language);
                    OkHttpClient okHttpClient = new OkHttpClient();
                    inviteCode = invitation_code_edt.getText().toString();
                    // Uri.encode percent-escapes the code, so for example "A B" is sent as
                    // "A%20B".
                    String url = HttpUtil.url + "/recycle/company/getCompanyByInviteCode?inviteCode="+Uri.encode(inviteCode);
                    Request request = new Request.Builder().url(url).addHeader("languageType",header_language).get().build();
                    Call call = okHttpClient.newCall(request);
                    Log.i(TAG, url);
                    call.enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            Log.d(TAG, "onFailure: " );
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            // The body can be read once, so it is kept as a string for logging and
                            // parsing.
                            inviteCode_string = response.body().string();

                            Log.d(TAG, "onResponse: " + inviteCode_string);
                            Gson gson = new Gson();
                            incodeBean = gson.fromJson(inviteCode_string,InviteCodeBean.class);
                            back_code = incodeBean.getCode();
                            // The server's message is shown for every reply, success or not, on
                            // the main thread.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), incodeBean.getMessage(),Toast.LENGTH_SHORT).show();

                                }
                            });
                            // Only a 200 reply stores the code, company id and user type. Any
                            // other reply clears them.
                            if(back_code == 200){
                                realinviteCode = inviteCode;
                                companyId = incodeBean.getData().getCompanyId();
                                userType = incodeBean.getData().getBizUserType();
                                // The UI update for message 2 runs on the main thread through
                                // myHandler, because this callback is on a worker thread.
                                myHandler.sendEmptyMessage(2);
                            }else{
                                realinviteCode = null;
                                companyId = 0;
                                userType = null;
                            }

                        }

                    });
                }
            }
        });

        // Picking the ramp radio opens a ramp list for suppliers. The listener fires only when the
        // checked state changes, and only the checked case does anything.
        ramp_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Nothing opens until the ramp reply has arrived with code 200 and data.
                    if(getrampBean == null ||getrampBean.getCode() != 200 || getrampBean.getData() == null){
                        return;
                    }
                    else{
                        yourChoice = -1;
                        // "zh" shows the dictLabel names, and other languages show the dictValue
                        // names. The shown text is what becomes destination.
                        if(system_languge.equals("zh")){
                            languag_rampList = new ArrayList<>();
                            for(int i=0;i<cnrampList.size();i++){
                                languag_rampList.add(cnrampList.get(i));
                            }

                        }else{
                            languag_rampList.clear();
                            for(int i=0;i<usrampList.size();i++){
                                languag_rampList.add(usrampList.get(i));
                            }
                        }
                        String [] date = new String[languag_rampList.size()];
                        List<String> arrayList = new ArrayList<>();
                        for(int i=0;i<languag_rampList.size();i++){
                            arrayList.add(languag_rampList.get(i));

                        }
                        arrayList.toArray(date);
                        AlertDialog.Builder builder = new AlertDialog.Builder(SignupActivity.this);
                        builder.setTitle("RAMP");
                        builder.setSingleChoiceItems(date, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i(TAG, "inlistener which="+which);
                                yourChoice = which;

                            }
                        });
                        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(yourChoice != -1){
                                    Toast.makeText(SignupActivity.this,"你选择了"+date[yourChoice],Toast.LENGTH_SHORT).show();
                                    // Stores the shown name as destination with type "RAMP".
                                    // fas_or_cnf then reads as the FAS label followed directly by
                                    // that name.
                                    destination = date[yourChoice];
                                    destinationType = "RAMP";
                                    fas_or_cnf.setText(getString(R.string.sign_fas_tv)+date[yourChoice]);
                                    Log.i(TAG, "destination="+destination);
                                    Log.i(TAG, "destinationType="+destinationType);
                                }else{
                                    Toast.makeText(SignupActivity.this,"你选择了"+date[0],Toast.LENGTH_SHORT).show();
                                    destination = date[0];
                                    destinationType = "RAMP";
                                    fas_or_cnf.setText(getString(R.string.sign_fas_tv)+date[0]);
                                    Log.i(TAG, "destination="+destination);
                                    Log.i(TAG, "destinationType="+destinationType);
                                }
                            }
                        });
                        builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            }
        });

        // Mirror of the ramp listener for ports. It uses the port reply and sets destinationType
        // to "PORT".
        port_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Nothing opens until the port reply has arrived with code 200 and data.
                    if(getportBean == null ||getportBean.getCode() != 200 || getportBean.getData() == null){
                        return;
                    }
                    else{
                        yourChoice = -1;
                        if(system_languge.equals("zh")){
                            languag_portList = new ArrayList<>();
                            for(int i=0;i<cnportList.size();i++){
                                languag_portList.add(cnportList.get(i));
                            }
                        }else{
                            languag_portList.clear();
                            for(int i=0;i<usportList.size();i++){
                                languag_portList.add(usportList.get(i));
                            }
                        }
                        String [] date = new String[languag_portList.size()];
                        List<String> arrayList = new ArrayList<>();
                        for(int i=0;i<languag_portList.size();i++){
                            arrayList.add(languag_portList.get(i));

                        }
                        arrayList.toArray(date);

                        AlertDialog.Builder builder = new AlertDialog.Builder(SignupActivity.this);
                        builder.setTitle("PORT");
                        builder.setSingleChoiceItems(date, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i(TAG, "inlistener which="+which);
                                yourChoice = which;

                            }
                        });
                        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(yourChoice != -1){
                                    Toast.makeText(SignupActivity.this,date[yourChoice],Toast.LENGTH_SHORT).show();
                                    fas_or_cnf.setText(getString(R.string.sign_fas_tv)+date[yourChoice]);
                                    Log.i(TAG, getString(R.string.sign_fas_tv)+date[yourChoice]);

                                    // A later port pick overwrites any earlier ramp pick, since
                                    // both write the same two fields.
                                    destination = date[yourChoice];
                                    destinationType = "PORT";
                                    Log.i(TAG, "destination="+destination);
                                    Log.i(TAG, "destinationType="+destinationType);
                                }else{
                                    Toast.makeText(SignupActivity.this,date[0],Toast.LENGTH_SHORT).show();
                                    fas_or_cnf.setText(getString(R.string.sign_fas_tv)+date[0]);
                                    destination = date[0];
                                    destinationType = "PORT";
                                    Log.i(TAG, "destination="+destination);
                                    Log.i(TAG, "destinationType="+destinationType);
                                }
                            }
                        });
                        builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            }
        });


        // Destination-port picker for buyers, shown in place of the ramp and port radios after a
        // "Buyer" lookup.
        sign_destination_PORT_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without showing a dialog until the destination-port response has arrived
                // with code 200 and data.
                if(getDESTINATION_PORTBean == null || getDESTINATION_PORTBean.getCode() != 200 || getDESTINATION_PORTBean.getData() == null){
                    return;
                }
                else{

                    if(system_languge.equals("zh")){
                        Log.i(TAG, "destination_PORT in 中文");
                        Log.i(TAG, "cnDESTINATION_PORTList的size"+cnDESTINATION_PORTList.size());

                        language_DESTINATION_PORTList.clear();

                        for(int i = 0;i<cnDESTINATION_PORTList.size();i++){
                            language_DESTINATION_PORTList.add(cnDESTINATION_PORTList.get(i));
                        }

                    }else{
                        Log.i(TAG, "biz not in 中文");
                        Log.i(TAG, "usDESTINATION_PORTList的size="+usDESTINATION_PORTList.size());
                        language_DESTINATION_PORTList.clear();
                        for(int i = 0;i<usDESTINATION_PORTList.size();i++){
                            language_DESTINATION_PORTList.add(usDESTINATION_PORTList.get(i));
                        }
                    }

                    // Reset so that confirming without a tap falls back to row 0, which the dialog
                    // draws as checked.
                    yourChoice = -1;
                    String [] date = new String[language_DESTINATION_PORTList.size()];
                    List<String> arrayList = new ArrayList<>();
                    for(int i = 0;i<language_DESTINATION_PORTList.size();i++){
                        arrayList.add(language_DESTINATION_PORTList.get(i));

                    }
                    arrayList.toArray(date);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SignupActivity.this);
                    builder.setTitle(getString(R.string.sign_DESTINATION_PORT_tv));
                    builder.setSingleChoiceItems(date, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            yourChoice = which;

                        }
                    });
                    builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(yourChoice != -1){
                                Toast.makeText(SignupActivity.this,date[yourChoice],Toast.LENGTH_SHORT).show();
                                destination = date[yourChoice];
                                // The type is "DESTINATION PORT", and the text view itself shows
                                // the pick, unlike the supplier path, which writes into
                                // fas_or_cnf.
                                destinationType = "DESTINATION PORT";
                                sign_destination_PORT_tv.setText(destination);
                                Log.i(TAG, "destination="+destination);
                                Log.i(TAG, "destinationType="+destinationType);
                            }else{
                                Toast.makeText(SignupActivity.this,date[0],Toast.LENGTH_SHORT).show();
                                destination = date[0];
                                destinationType = "DESTINATION PORT";
                                sign_destination_PORT_tv.setText(destination);
                                Log.i(TAG, "destination="+destination);
                                Log.i(TAG, "destinationType="+destinationType);
                            }
                        }
                    });
                    builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });

        // Opens AgreementActivity on top of this screen, so the form stays filled on return.
        agree_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), AgreementActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Posts map as JSON to the registration endpoint while a blocking spinner is shown. The
     * outcome is reported through handler message 3 or a toast.
     */
    private void sign_up(){
        final ProgressDialog progressDialog = new ProgressDialog(SignupActivity.this);
        progressDialog.setIndeterminate(false);//设置进度条是否为不明确
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//旋转进度条风格
        progressDialog.setMessage("loading...");
        // Not cancelable, so the spinner stays up until a reply or a failure dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        Log.i(TAG, "in sign_up()");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Log.i(TAG, ""+map.get("bizType"));
        Log.i(TAG, ""+map.get("companyId"));
        Log.i(TAG, ""+map.get("countryId"));
        Log.i(TAG, ""+map.get("destination"));
        Log.i(TAG, ""+map.get("destinationType"));

        Log.i(TAG, ""+map.get("email"));
        Log.i(TAG, ""+map.get("firstName"));
        Log.i(TAG, ""+map.get("inviteCode"));
        Log.i(TAG, ""+map.get("lastName"));
        Log.i(TAG, ""+map.get("phoneNumber"));
        Log.i(TAG, ""+map.get("userType"));


        // JSONObject turns map's keys and values into the body, such as "companyId" as a number
        // and "email" as a string.
        RequestBody body = RequestBody.create(JSON, (new JSONObject(map)).toString()); // 创建requestBody
        // The languageType header carries "China" or "English" from onCreate, as the lookup does.
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/account/registered").addHeader("languageType",header_language).post(body).build(); // 创建http请求
        OkHttpClient client = new OkHttpClient();
        // 发送请求获取响应
        Call call = client.newCall(request);
        // Both callbacks run on an OkHttp worker thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "sign_up onFailure");
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String str1 = response.body().string();
                Log.i(TAG, "sign_up onResponse");
                Log.i(TAG, "str===============================" +str1);
                Gson gson = new Gson();
                sign_up_bean = gson.fromJson(str1,Post_Sign_upBean.class);
                // Code 200 dismisses the spinner and sends message 3 for the success dialog. Any
                // other code shows the server's message instead.
                if(sign_up_bean.getCode() == 200){
                    Log.i(TAG, "sign_up success");
                    progressDialog.dismiss();
                    myHandler.sendEmptyMessage(3); //发送空消息

                }else {
                    // The Toast is shown on the main thread, since this callback runs on an OkHttp
                    // worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(SignupActivity.this,sign_up_bean.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }

    /**
     * Only logs, then runs the normal lifecycle step.
     */
    @Override
    protected void onStart() {
        Log.i(TAG,"activity on start");
        super.onStart();
    }

    @Override
    protected void onResume() {
        Log.i(TAG,"activity on resume");
        super.onResume();
    }

    /**
     * Posts {"dictType":"port"} to the dictionary endpoint and parses the reply into a
     * GetCountryBean, the same row shape as countries. It then rebuilds the label and value port
     * lists in reply order.
     */
    private void loadport(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map map1 = new HashMap();
        map1.put("dictType","port");
        RequestBody body = RequestBody.create(JSON, (new JSONObject(map1)).toString()); // 创建requestBody
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/dictData/getDictDataList").post(body).build(); // 创建http请求
        OkHttpClient client = new OkHttpClient();
        // 发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "postportFailure");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.i(TAG, "postportResponse");
                String str1 = response.body().string();
                Log.i(TAG, "str="+str1);
                Gson gson = new Gson();
                getportBean = gson.fromJson(str1,GetCountryBean.class);
                // Fresh lists on each reply. With no data they stay empty, and the port dialog's
                // checks on the bean still decide whether it opens.
                cnportList = new ArrayList<>();
                usportList = new ArrayList<>();
                if(getportBean.getData() != null){
                    Log.i(TAG,"getportBean的size"+getportBean.getData().size());
                    for(int i = 0;i < getportBean.getData().size();i++){
                        cnportList.add(getportBean.getData().get(i).getDictLabel());
                        usportList.add(getportBean.getData().get(i).getDictValue());
                        Log.i(TAG,"cnportList"+i+cnportList.get(i));
                        Log.i(TAG,"usportList"+i+usportList.get(i));
                    }
                }
            }
        });
    }

    /**
     * Same request as loadport with dictType "ramp". It fills getrampBean and the ramp label and
     * value lists.
     */
    private void loadramp(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map map1 = new HashMap();
        map1.put("dictType","ramp");
        RequestBody body = RequestBody.create(JSON, (new JSONObject(map1)).toString()); // 创建requestBody
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/dictData/getDictDataList").post(body).build(); // 创建http请求
        OkHttpClient client = new OkHttpClient();
        // 发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "postrampFailure");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.i(TAG, "postrampResponse");
                String str1 = response.body().string();
                Log.i(TAG, "loadramp str="+str1);
                Gson gson = new Gson();
                getrampBean = gson.fromJson(str1,GetCountryBean.class);
                cnrampList = new ArrayList<>();
                usrampList = new ArrayList<>();
                if(getrampBean.getData() != null){
                    Log.i(TAG,"getrampBean的size"+getrampBean.getData().size());
                    for(int i = 0;i < getrampBean.getData().size();i++){
                        cnrampList.add(getrampBean.getData().get(i).getDictLabel());
                        usrampList.add(getrampBean.getData().get(i).getDictValue());
                        Log.i(TAG,"cnrampList"+i+cnrampList.get(i));
                        Log.i(TAG,"usrampList"+i+usrampList.get(i));
                    }
                }
            }
        });
    }

    /**
     * Same request with dictType "DESTINATION PORT". It fills the bean and lists behind the
     * buyer's destination-port dialog.
     */
    private void loadDESTINATION_PORT(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map map1 = new HashMap();
        map1.put("dictType","DESTINATION PORT");
        RequestBody body = RequestBody.create(JSON, (new JSONObject(map1)).toString()); // 创建requestBody
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/dictData/getDictDataList").post(body).build(); // 创建http请求
        OkHttpClient client = new OkHttpClient();
        // 发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "postDESTINATION_PORTFailure");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.i(TAG, "postDESTINATION_PORTResponse");
                String str1 = response.body().string();
                Log.i(TAG, "str="+str1);
                Gson gson = new Gson();
                getDESTINATION_PORTBean = gson.fromJson(str1,GetCountryBean.class);
                cnDESTINATION_PORTList = new ArrayList<>();
                usDESTINATION_PORTList = new ArrayList<>();
                if(getDESTINATION_PORTBean.getData() != null){
                    Log.i(TAG,"getDESTINATION_PORTBean的size"+getDESTINATION_PORTBean.getData().size());
                    for(int i = 0;i < getDESTINATION_PORTBean.getData().size();i++){
                        cnDESTINATION_PORTList.add(getDESTINATION_PORTBean.getData().get(i).getDictLabel());
                        usDESTINATION_PORTList.add(getDESTINATION_PORTBean.getData().get(i).getDictValue());
                        Log.i(TAG,"cnDESTINATION_PORTList"+i+cnDESTINATION_PORTList.get(i));
                        Log.i(TAG,"usDESTINATION_PORTList"+i+usDESTINATION_PORTList.get(i));
                    }
                }
            }
        });
    }

    /**
     * Same request with dictType "biz_type". It fills the bean and lists behind the business-type
     * dialog, and sends a handler message for each row.
     */
    private void loadbiz_type(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map map1 = new HashMap();
        map1.put("dictType","biz_type");
        RequestBody body = RequestBody.create(JSON, (new JSONObject(map1)).toString()); // 创建requestBody
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/dictData/getDictDataList").post(body).build(); // 创建http请求
        OkHttpClient client = new OkHttpClient();
        // 发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "postbiz_typeResponse");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.i(TAG, "postbiz_typeResponse");
                String str1 = response.body().string();
                Log.i(TAG, "str="+str1);
                Gson gson = new Gson();
                getbiz_typeBean = gson.fromJson(str1,GetCountryBean.class);
                cnbiz_typeList = new ArrayList<>();
                usbiz_typeList = new ArrayList<>();
                if(getbiz_typeBean.getData() != null){
                    Log.i(TAG,"getbiz_typeBean的size"+getbiz_typeBean.getData().size());
                    for(int i = 0;i < getbiz_typeBean.getData().size();i++){
                        cnbiz_typeList.add(getbiz_typeBean.getData().get(i).getDictLabel());
                        usbiz_typeList.add(getbiz_typeBean.getData().get(i).getDictValue());
                        Log.i(TAG,"cnbiz_type中文List"+i+cnbiz_typeList.get(i));
                        Log.i(TAG,"usbiz_type英文List"+i+usbiz_typeList.get(i));
                        myHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    /**
     * Same request with dictType "country". It fills getCountryBean, whose dictDataId per row
     * becomes country_id, and sends message 0 once per row, so n rows rebuild mapAdapter n times.
     */
    private void loadCountry(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map map1 = new HashMap();
        map1.put("dictType","country");
        RequestBody body = RequestBody.create(JSON, (new JSONObject(map1)).toString()); // 创建requestBody
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/dictData/getDictDataList").post(body).build(); // 创建http请求
        OkHttpClient client = new OkHttpClient();
// 发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "postCountryonFailure");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.i(TAG, "postCountryonResponse");
                String str1 = response.body().string();
                Log.i(TAG, "str="+str1);
                Gson gson = new Gson();
                getCountryBean = gson.fromJson(str1,GetCountryBean.class);
                cnCountryList = new ArrayList<>();
                usCountryList = new ArrayList<>();
                if(getCountryBean.getData() != null){
                    Log.i(TAG,"getCountryBean的size"+getCountryBean.getData().size());
                    // Label and value are appended in the same loop, keeping index i of both lists
                    // on row i of the data.
                    for(int i = 0;i < getCountryBean.getData().size();i++){
                        cnCountryList.add(getCountryBean.getData().get(i).getDictLabel());
                        usCountryList.add(getCountryBean.getData().get(i).getDictValue());
                        Log.i(TAG,"cnCountryList"+i+cnCountryList.get(i));
                        Log.i(TAG,"usCountryList"+i+usCountryList.get(i));
                        myHandler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * Binds the form fields to layout ids. The ids are not in field order: sign_up_et8 is the
     * phone number, while et9 and et10 are the two password fields.
     */
    private void findviews(){
        cancel_tv = findViewById(R.id.sign_up_tv_cancel);
        first_name_edt = findViewById(R.id.sign_up_et);
        last_name_edt = findViewById(R.id.sign_up_et2);
        invitation_code_edt = findViewById(R.id.sign_up_et3);
        company_edt = findViewById(R.id.sign_up_et4);
        country_edt = findViewById(R.id.sign_up_et5);
        business_type_edt = findViewById(R.id.sign_up_et6);
        email_edt = findViewById(R.id.sign_up_et7);
        password_edt = findViewById(R.id.sign_up_et9);
        verify_password_edt = findViewById(R.id.sign_up_et10);
        number_edt = findViewById(R.id.sign_up_et8);
        ramp_button = findViewById(R.id.sign_up_ramp_rb);
        port_button = findViewById(R.id.sign_up_port_rb);
        supplier_or_buyer_tv = findViewById(R.id.sign_up_supplierorbuyer_tv);
        fas_or_cnf = findViewById(R.id.sign_fasorcnfe_tv);
        sign_destination_PORT_tv = findViewById(R.id.sign_destination_PORT_tv);
        button = findViewById(R.id.sign_up_signup_button);
        agree_tv = findViewById(R.id.sign_up_agreement_tv_green);
        aggree_cb = findViewById(R.id.sign_up_aggree_cb);
    }

    /**
     * Requests the company for the current inviteCode, passed unencoded in a query parameter named
     * InviteCode and without a languageType header. It reads the body without parsing it.
     */
    private void getCompany(){
        String url = HttpUtil.url + "/recycle/company/getCompanyByInviteCode?InviteCode=" + inviteCode;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "getCompany-onFailure: " );
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.d(TAG, "getCompany-onResponse: ");
                response.body().string();

            }
        });
    }
}
