/*
 * Lets the user pick a master or sub category from a list that narrows as they type. onCreate
 * binds the views, reads the launch flag and master category, builds the adapter over mDataList,
 * attaches listeners, then loads data. Master categories come from GalleryHttpUtil's cached list,
 * or from an online fetch when that list is empty; sub categories are always fetched online for
 * the given master category. Loaded items go into both mOriginDataList, the unfiltered source, and
 * mDataList, the shown list. Each edit rebuilds mDataList from the source, and tapping a row posts
 * a SelectCategoryEvent on EventBus and closes the screen.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSearchCategoryListAdapter;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.common.ClickCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.SelectCategoryEvent;
import com.ai.renbero.task.RxHttpResponseListener;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：搜素界面
 */
public class AiSearchCategoryActivity extends AiBaseActivity {

    private static final String EXTRA_CATEGORY_TAG = "extra_category_tag";
    private static final String EXTRA_MASTER_CATEGORY = "extra_master_category";

    /**
     * Starts the screen; categoryTag true searches master categories, false searches sub
     * categories of categoryInfo, which is read back with getSerializableExtra.
     */
    public static void newInstance(Context context, boolean categoryTag, CategoryInfo categoryInfo) {
        Intent intent = new Intent(context, AiSearchCategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY_TAG, categoryTag);
        intent.putExtra(EXTRA_MASTER_CATEGORY, categoryInfo);
        context.startActivity(intent);
    }

    ImageView backImg;
    TextView titleTv;
    RelativeLayout titleRl;
    ImageView searchIcon;
    EditText inputEdit;
    RelativeLayout searchRl;
    RecyclerView recyclerView;

    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The adapter is given this list object, so it is always cleared and refilled in place rather
     * than replaced; mOriginDataList keeps the full loaded set that filtering starts from.
     */
    private List<CategoryInfo> mDataList = new ArrayList<>();
    private List<CategoryInfo> mOriginDataList = new ArrayList<>();
    private AiSearchCategoryListAdapter mAdapter;

    /**
     * Defaults to true, matching the intent default, so a launch without the extra searches master
     * categories.
     */
    private boolean mCategoryTag = true;
    private CategoryInfo mMasterCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_search_category);
        // Views must be bound before initView uses titleTv and recyclerView, and loadData runs
        // last because it calls notifyDataSetChanged on the adapter that initView creates.
        findViews();
        initIntentData();
        initView();
        initListener();
        loadData();
    }

    private void findViews() {
        backImg = findViewById(R.id.back_img);
        titleTv = findViewById(R.id.title_tv);
        titleRl = findViewById(R.id.title_rl);
        searchIcon = findViewById(R.id.search_icon);
        inputEdit = findViewById(R.id.input_edit);
        searchRl = findViewById(R.id.search_rl);
        recyclerView = findViewById(R.id.recycler_view);
    }

    private void initIntentData() {
        mCategoryTag = getIntent().getBooleanExtra(EXTRA_CATEGORY_TAG, true);
        // May be null when not passed; it is used only in the sub category request.
        mMasterCategory = (CategoryInfo) getIntent().getSerializableExtra(EXTRA_MASTER_CATEGORY);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        String type = mCategoryTag ? getString(R.string.master_category) : getString(R.string.sub_category);
        // The chosen type string is formatted into the search_category_select template, so the
        // title names which kind of category is being picked.
        String title = getString(R.string.search_category_select, type);
        titleTv.setText(title);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AiSearchCategoryListAdapter(this, mDataList);
        mAdapter.setClickCallback(new ClickCallback() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mDataList, the filtered list the adapter shows, so the
                // event carries the row the user saw, not the item at that index in the full list.
                EventBus.getDefault().post(new SelectCategoryEvent(mCategoryTag, mDataList.get(position)));
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With nothing loaded yet, edits are ignored; if data arrives after text was
                // typed, the list shows unfiltered until the next edit.
                if (mOriginDataList.size() == 0) return;
                List<CategoryInfo> list = new ArrayList<>();
                if (TextUtils.isEmpty(editable)) {
                    list.addAll(mOriginDataList);
                } else {
                    // Trims and removes every space, so " foo bar " becomes "foobar"; input made
                    // only of spaces ends up empty and falls back to the full list.
                    String searchContent = editable.toString().trim().replace(" ", "");
                    if (TextUtils.isEmpty(searchContent)) {
                        list.addAll(mOriginDataList);
                    } else {
                        for (CategoryInfo categoryInfo : mOriginDataList) {
                            // In Chinese the query is matched against categoryCn as typed;
                            // otherwise against categoryEn.
                            if (CommonUtil.isChineseLanguage()) {
                                if (categoryInfo.categoryCn.contains(searchContent)) {
                                    list.add(categoryInfo);
                                }
                            } else {
                                String str1 = categoryInfo.categoryEn.toUpperCase();
                                // The last test uppercases both sides, making the match
                                // case-insensitive: query "ani" matches "Animal" because "ANIMAL"
                                // contains "ANI". The other three tests check the raw name against
                                // the query as typed, uppercased and lowercased.
                                if (categoryInfo.categoryEn.contains(searchContent.toUpperCase()) ||
                                        categoryInfo.categoryEn.contains(searchContent.toLowerCase()) ||
                                        categoryInfo.categoryEn.contains(searchContent) ||
                                        str1.contains(searchContent.toUpperCase())) {
                                    list.add(categoryInfo);
                                }
                            }
                        }
                    }
                }
                // Refilled in place so the adapter, which holds this same list, sees the new rows.
                mDataList.clear();
                mDataList.addAll(list);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadData() {
        if (mCategoryTag) {
            List<CategoryInfo> list = GalleryHttpUtil.getInstance().getCategoryInfoList();
            // An empty cache triggers a network fetch behind the progress dialog; a non-empty one
            // fills both lists at once.
            if (list.size() == 0) {
                mCommonProgressDialog.show();
                GalleryHttpUtil.getInstance().getCategoryListOnLine(this, new RxHttpResponseListener() {
                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed on both completion and error, so a failed
                        // request does not leave it showing.
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public <T> void onSuccess(T t) {
                        List<CategoryInfo> categoryInfoList = (List<CategoryInfo>) t;
                        if (categoryInfoList != null) {
                            mDataList.addAll(categoryInfoList);
                            mOriginDataList.addAll(categoryInfoList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                mDataList.addAll(list);
                mOriginDataList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Sub categories are not taken from any cache here; each launch requests them for
            // mMasterCategory.
            mCommonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(this, mMasterCategory, new RxHttpResponseListener() {
                @Override
                public void onCompleted() {
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T t) {
                    List<CategoryInfo> categoryInfoList = (List<CategoryInfo>) t;
                    if (categoryInfoList != null) {
                        mDataList.addAll(categoryInfoList);
                        mOriginDataList.addAll(categoryInfoList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
