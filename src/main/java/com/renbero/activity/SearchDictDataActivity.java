/*
 * A picker over locally stored dictionary entries (countries, or port entries split by type) that
 * narrows the list as the user types. `initIntentData` reads the launch extras. `intData` parses
 * the stored JSON into `mOriginDataList`, the full set, and `mDataList`, the shown set, and
 * collates both for Chinese when the app language is Chinese. `initView` then builds the adapter
 * from those flags and lists. It also adds a watcher that rebuilds `mDataList` from
 * `mOriginDataList` on every edit. Picking an entry, or pressing clear, posts a
 * `ConfirmCommonDicEvent` on the default EventBus and closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.SearchDicDataAdapter;
import com.renbero.bean.CommonDicData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ConfirmCommonDicEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SearchDictDataActivity extends BaseActivity {

    /**
     * Controls whether the clear button is visible; the one-argument-data `newInstance` never sets
     * it, so it defaults to false there.
     */
    private static final String EXTRA_SHOW_DIC_CLEAR = "show_clear";

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CommonProgressDialog mCommonProgressDialog;
    private CommonDicData mChooseDic;
    private SearchDicDataAdapter mSearchDicDataAdapter;
    /**
     * Shown list, shared by reference with the adapter and refilled in place by the text watcher.
     */
    private List<CommonDicData> mDataList = new ArrayList<>();
    /**
     * Full loaded set, which every filter pass starts from; apart from the optional sort, it is
     * not changed after `intData`.
     */
    private List<CommonDicData> mOriginDataList = new ArrayList<>();

    private boolean mChineseTag;
    private boolean mShowClearTag;
    /**
     * 0 selects substring matching in the watcher; any other value selects per-character matching.
     */
    private int searchMatchMode;
    /**
     * 0 loads countries, 1 loads entries typed "DESTINATION PORT", 2 loads every other port entry;
     * other values load nothing.
     */
    private int mShowMode = 0;
    private int mMessageType = 0;

    /**
     * Without mode or type extras, this launch gets mode 0, type 1 (the default read in
     * `initIntentData`) and no clear button.
     */
    public static void newInstance(Context context, CommonDicData chooseDicData){
        Intent intent = new Intent(context, SearchDictDataActivity.class);
        intent.putExtra("extra_choose_dic_data", chooseDicData);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, CommonDicData chooseDicData, int mode, int type){
        Intent intent = new Intent(context, SearchDictDataActivity.class);
        intent.putExtra("extra_choose_dic_data", chooseDicData);
        intent.putExtra("extra_search_show_mode", mode);
        intent.putExtra("extra_search_from_type", type);
        intent.putExtra(EXTRA_SHOW_DIC_CLEAR, false);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, CommonDicData chooseDicData, int mode, int type, boolean showClear){
        Intent intent = new Intent(context, SearchDictDataActivity.class);
        intent.putExtra("extra_choose_dic_data", chooseDicData);
        intent.putExtra("extra_search_show_mode", mode);
        intent.putExtra("extra_search_from_type", type);
        intent.putExtra(EXTRA_SHOW_DIC_CLEAR, showClear);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_search_dict_data);
        ButterKnife.bind(this);

        initIntentData();
        intData();
        initView();
    }

    private void initIntentData() {
        // May be null when the caller passes none; it goes straight to the adapter.
        mChooseDic = (CommonDicData) getIntent().getSerializableExtra("extra_choose_dic_data");
        mShowMode = getIntent().getIntExtra("extra_search_show_mode", 0);
        // The default here is 1, not the field's initial 0, so a launch without this extra posts
        // events carrying type 1.
        mMessageType = getIntent().getIntExtra("extra_search_from_type", 1);
        mShowClearTag = getIntent().getBooleanExtra(EXTRA_SHOW_DIC_CLEAR, false);
    }

    private void intData(){
        // Each branch parses the stored JSON list of `CommonDicData`; an empty or missing string
        // leaves both lists empty.
        if (mShowMode == 0) {
            //whole country
            String allCountryData = SharedPreferencesUtil.getString(
                    "dic_country_shp_135", "");
            if (!TextUtils.isEmpty(allCountryData)) {
                Gson gson = new Gson();
                List<CommonDicData> countryDicList = gson.fromJson(allCountryData, new TypeToken<List<CommonDicData>>() {
                }.getType());
                mDataList.addAll(countryDicList);
                // Both lists hold the same entry objects; only the list containers differ.
                mOriginDataList.addAll(countryDicList);
            }
        } else if (mShowMode == 1) {
            //destination port
            String allPortData = SharedPreferencesUtil.getString(
                    "TEST_PORT", "");
            if (!TextUtils.isEmpty(allPortData)) {
                Gson gson = new Gson();
                List<CommonDicData> allDicList = gson.fromJson(allPortData, new TypeToken<List<CommonDicData>>() {
                }.getType());
                for (CommonDicData dicData : allDicList) {
                    if ("DESTINATION PORT".equals(dicData.getDictType())) {
                        mDataList.add(dicData);
                        mOriginDataList.add(dicData);
                    }
                }
            }
        } else if (mShowMode == 2) {
            //origin port
            String allPortData = SharedPreferencesUtil.getString(
                    "TEST_PORT", "");
            if (!TextUtils.isEmpty(allPortData)) {
                Gson gson = new Gson();
                List<CommonDicData> allDicList = gson.fromJson(allPortData, new TypeToken<List<CommonDicData>>() {
                }.getType());
                for (CommonDicData dicData : allDicList) {
                    // Comparing from the literal means an entry with a null dict type is not
                    // rejected here; it falls into this origin group.
                    if (!"DESTINATION PORT".equals(dicData.getDictType())) {
                        mDataList.add(dicData);
                        mOriginDataList.add(dicData);
                    }
                }
            }
        }

        if (CommonUtil.isChineseLanguage()) {
            mChineseTag = true;
        } else {
            mChineseTag = false;
        }

        // Sorting happens only for Chinese; otherwise entries keep their stored order.
        if (mChineseTag){
            sortChina();
        }

        // Requires the view binding done in `onCreate`, since `clearTv` is touched before
        // `initView`.
        if (mShowClearTag) {
            clearTv.setVisibility(View.VISIBLE);
        } else {
            clearTv.setVisibility(View.GONE);
        }
    }

    private void initView(){
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        //recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes `mChineseTag` and `mChooseDic` at construction, so `intData` and
        // `initIntentData` must already have run.
        mSearchDicDataAdapter = new SearchDicDataAdapter(this, mDataList, mChineseTag, mChooseDic);
        mSearchDicDataAdapter.setChooseCallback(new SearchDicDataAdapter.ChooseCallback() {
            @Override
            public void onChoose(CommonDicData chooseDic) {
                // Type 0 uses the event constructor without a type; any other value is carried in
                // the event.
                if (mMessageType == 0) {
                    EventBus.getDefault().post(new ConfirmCommonDicEvent(chooseDic));
                } else {
                    EventBus.getDefault().post(new ConfirmCommonDicEvent(chooseDic, mMessageType));
                }
                finish();
            }
        });
        recyclerView.setAdapter(mSearchDicDataAdapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each pass starts from the full set, so deleting characters widens the results
                // again.
                List<CommonDicData> tempList = new ArrayList<>();
                if (TextUtils.isEmpty(s)) {
                    tempList.addAll(mOriginDataList);
                } else {
                    // All spaces are removed, so "new york" is matched as "newyork", and
                    // whitespace-only input shows the full set.
                    String serchContent = s.toString().trim().replace(" ", "");
                    if (TextUtils.isEmpty(serchContent)) {
                        tempList.addAll(mOriginDataList);
                    } else {
                        for (CommonDicData oneDic : mOriginDataList) {
                            if (searchMatchMode == 0){
                                // Chinese labels are matched by plain `contains`, except in mode
                                // 2, which, like non-Chinese, matches on the dict value.
                                if (mChineseTag && mShowMode != 2){
                                    if (oneDic.getDictLabel().contains(serchContent)){
                                        tempList.add(oneDic);
                                    }
                                }else {
                                    String supCode = oneDic.getDictValue().toUpperCase();
                                    // The last test, the uppercased value against the uppercased
                                    // query, catches any mix of case. For value "CnSha" and query
                                    // "sHa", the first three tests fail, but "CNSHA" contains
                                    // "SHA".
                                    if (oneDic.getDictValue().contains(serchContent.toUpperCase()) ||
                                            oneDic.getDictValue().contains(serchContent.toLowerCase()) ||
                                            oneDic.getDictValue().contains(serchContent) ||
                                            supCode.contains(serchContent.toUpperCase())){
                                        tempList.add(oneDic);
                                    }
                                }
                            }else {
                                if (mChineseTag){
                                    // An entry matches here if its label contains any single
                                    // character of the query. The non-Chinese branch checks both
                                    // the upper and lower form of each character.
                                    char[] searchValues = s.toString().trim().replace(" ", "").toCharArray();
                                    for (int i = 0; i < searchValues.length; i++){
                                        char oneValue = searchValues[i];
                                        if (oneDic.getDictLabel().contains(Character.toString(oneValue))){
                                            tempList.add(oneDic);
                                        }
                                    }
                                }else {
                                    char[] searchValues = s.toString().trim().replace(" ", "").toCharArray();
                                    for (int i = 0; i < searchValues.length; i++){
                                        char oneValue = searchValues[i];
                                        if (oneDic.getDictLabel().contains(Character.toString(oneValue).toUpperCase()) ||
                                                oneDic.getDictLabel().contains(Character.toString(oneValue).toLowerCase())){
                                            tempList.add(oneDic);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The list is refilled in place rather than replaced, so the adapter built on
                // `mDataList` sees the new contents.
                mDataList.clear();
                mDataList.addAll(tempList);
                if (mSearchDicDataAdapter != null) {
                    mSearchDicDataAdapter.notifyDataSetChanged();
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a null entry with the message type, so the receiver can tell a cleared
                // choice from a picked one.
                EventBus.getDefault().post(new ConfirmCommonDicEvent(null, mMessageType));
                finish();
            }
        });
    }

    /**
     * Sorts both lists by label with the `Locale.CHINA` collator, so the shown list and the filter
     * source share one order. A new collator is fetched for each comparison.
     */
    private void sortChina(){
        Collections.sort(mDataList, new Comparator<CommonDicData>() {
            @Override
            public int compare(CommonDicData o1, CommonDicData o2) {
                Comparator cmp = Collator.getInstance(Locale.CHINA);
                return cmp.compare(o1.getDictLabel(), o2.getDictLabel());
            }
        });

        Collections.sort(mOriginDataList, new Comparator<CommonDicData>() {
            @Override
            public int compare(CommonDicData o1, CommonDicData o2) {
                Comparator cmp = Collator.getInstance(Locale.CHINA);
                return cmp.compare(o1.getDictLabel(), o2.getDictLabel());
            }
        });
    }
}
