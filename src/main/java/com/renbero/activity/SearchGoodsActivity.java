/*
 * Screen that searches asks as a buyer or a seller, by typed keyword, by category tags chosen in a
 * side drawer, or by an uploaded image, and shows paged results in one list. Intent extras set the
 * role, market, ask-state position, drawer and attention flags. onCreate then loads the drawer's
 * category tags and either opens the drawer, starts an image search or raises the keyboard. The
 * user's search triggers all end in requestSearchOrFilter: the keyboard search key, the drawer's
 * search button, removing a tag chip, switching market or state, clearing the filter, and a
 * finished image upload. That method snapshots the edit text and applied category ids into shared
 * query fields and requests page 1. Buyer results go through requestActivityList and seller
 * results through requestList; both append to the list their adapter holds and advance a next-page
 * counter that load-more reuses.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renbero.R;
import com.renbero.adapter.BuyerQuoteAdapter;
import com.renbero.adapter.ChooseFilterTagAdapter;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.adapter.SellerListAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AttentionCategoryData;
import com.renbero.bean.AttentionRespData;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.CategoryRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.SellerListData;
import com.renbero.bean.SellerListRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBuyerList;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.StatisticUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The role flag read in initIntentData decides once which of the two adapters and request paths
 * the activity uses for its whole life.
 */
public class SearchGoodsActivity extends BaseActivity {

    /**
     * Preview of the compressed query image; only searchImage makes it visible.
     */
    @BindView(R.id.search_img)
    ImageView searchImg;

    /**
     * Shown when page 1 of a search returns no rows; hidden at the start of every request and when
     * the keyword or filter is cleared.
     */
    @BindView(R.id.no_result_tv)
    TextView noResultTv;

    @BindView(R.id.search_rl)
    RelativeLayout searchRl;

    @BindView(R.id.market_arrow_img)
    ImageView marketArrowImg;

    @BindView(R.id.category_tv)
    TextView categoryTv;

    @BindView(R.id.category_arrow_img)
    ImageView categoryArrowImg;

    @BindView(R.id.search_edit)
    EditText searchEdit;

    /**
     * Tapping this drops every applied tag and reruns the search with the keyword alone.
     */
    @BindView(R.id.clear_ll)
    LinearLayout clearLl;

    @BindView(R.id.result_list_recycler_view)
    RecyclerView resultListRecyclerView;

    @BindView(R.id.market_tv)
    TextView marketTv;

    /**
     * Locked closed in initView, so the filter drawer opens only from code (the filter button or
     * the open-drawer extra), not by an edge swipe.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.filter_content_cl)
    ConstraintLayout filterContentCl;

    /**
     * Drawer tag cloud; a tag's selected state lives in its AttentionCategoryData flag, not in the
     * layout's own selection set.
     */
    @BindView(R.id.fc_flow_layout)
    TagFlowLayout fcFlowLayout;

    @BindView(R.id.fc_search_tv)
    TextView fcSearchTv;

    @BindView(R.id.fc_close_img)
    ImageView fcCloseImg;

    @BindView(R.id.filter_tv)
    TextView filterTv;

    @BindView(R.id.fc_choose_category_tv)
    TextView fcChooseCategoryTv;

    @BindView(R.id.fc_clear_tv)
    TextView fcClearTv;

    @BindView(R.id.top_close_img)
    ImageView topCloseImg;

    /**
     * Horizontal strip of chips for the tags the current filter applies.
     */
    @BindView(R.id.filter_recycler_vew)
    RecyclerView filterRecyclerVew;

    /**
     * Holds the chip strip; shown after a drawer search and hidden again once no chip remains.
     */
    @BindView(R.id.top_filter_constraint_layout)
    ConstraintLayout topFilterConstraintLayout;

    @BindView(R.id.clear_search_img)
    ImageView clearSearchImg;

    @BindView(R.id.search_type_ll)
    LinearLayout searchTypeLl;

    @BindView(R.id.divide_arrow)
    ImageView divideArrow;

    /**
     * Created on the first tap by showPopWindow and reused on later taps.
     */
    private PopupWindow mMarketPopWindow;

    private PopupWindow mTypePopWindow;

    /**
     * Every tag offered in the drawer, either followed categories or all categories; replaced when
     * a load returns and shared by the tag adapter, the click listeners and the clear actions.
     */
    private List<AttentionCategoryData> mAttentionDataList = new ArrayList<>();

    private ChooseFilterTagAdapter mChooseFilterTagAdapter;

    /**
     * Tags applied by the last drawer search. They are the same objects held in
     * mAttentionDataList, so clearing a chip's flag also deselects it in the drawer.
     */
    private List<AttentionCategoryData> mChooseFilterDataList = new ArrayList<>();

    /**
     * True while searching by keyword only, set false once drawer tags are applied.
     */
    private boolean mCurrentSearchMode = true;

    /**
     * Backing list of the seller adapter; requestList appends each page to it.
     */
    private List<SellerListData> mSellerListData = new ArrayList<>();

    /**
     * Backing list of the buyer adapter; besides server rows it may hold one inserted row with the
     * search tag set.
     */
    private List<BuyerListData.RowsBean> mBuyerListData = new ArrayList<>();

    private BuyerQuoteAdapter mBuyerQuoteAdapter;

    private SellerListAdapter mSellerListAdapter;

    /**
     * Main-thread handler for the delayed keyboard tasks, also handed to the buyer adapter.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    //下一次请求的页码
    private int mBuyerRequestPage = 1;
    /**
     * Both counters start at 1 and rise after each page that arrives; a page-1 request resets
     * them.
     */
    private int mSellerRequestPage = 1;

    /**
     * Buyer or seller mode; the intent default is buyer.
     */
    private boolean mFromBuyerTag = false;

    public static final int REQUEST_PER_PAGE = 20;

    /**
     * Market code sent with each request; the intent value replaces this default, and a popup pick
     * sets "intl" or "cn".
     */
    private String mMarket = "intl";

    /**
     * Labels for the two popups; a label's index is the position stored in mMarketPos or
     * mSelectTypePos.
     */
    private List<String> mChooseMarketList = new ArrayList<>();
    private List<String> mChooseSearchTypeList = new ArrayList<>();

    /**
     * Ask-state position: 0 active, 1 sold or bought, 2 expired. Only position 2 changes a
     * request, by sending "expired"; 0 and 1 both send null.
     */
    private int mSelectTypePos;
    private boolean mSearchTag;

    //是否需要一进入页面就打开过滤
    private boolean mNeedOpenDrawer;

    //是否是查看关注内容
    private boolean mAttentionTag;

    /**
     * Keyword and comma-joined category ids captured by requestSearchOrFilter; later pages and
     * event refreshes reuse these values, not the live edit text.
     */
    private String mSearchInfoParam;
    private String mFilterTagsParam;
    /**
     * 0 for international, 1 for China; the row highlighted when the market popup is built.
     */
    private int mMarketPos;

    /**
     * Local path of the image to search by, from the intent; the URL returned by its upload goes
     * into buyer searches.
     */
    private String mImageSearchPath;
    private String mImageSearchUrl;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Starts the screen with no shop seller id and no image path, passing empty strings to the
     * eight-argument overload.
     */
    public static void newInstance(Context context, boolean fromBuyerTag, String market, int selectPos, boolean needOpenDrawer, boolean isAttention) {
        newInstance(context, fromBuyerTag, market, selectPos, needOpenDrawer, isAttention,"","");
    }

    /**
     * Every argument becomes an extra that initIntentData reads back, except the shop seller id,
     * which requestActivityList reads straight from the intent on each buyer request.
     */
    public static void newInstance(Context context, boolean fromBuyerTag, String market, int selectPos, boolean needOpenDrawer, boolean isAttention, String sellerAskId,String imageSearchPath) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("extra_search_user_type", fromBuyerTag);
        intent.putExtra("extra_search_market", market);
        intent.putExtra("extra_search_type_pos", selectPos);
        intent.putExtra("extra_search_open_drawer", needOpenDrawer);
        intent.putExtra("extra_attention_mode", isAttention);
        intent.putExtra("extra_shop_seller_id", sellerAskId);
        intent.putExtra("extra_image_path", imageSearchPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        ButterKnife.bind(this);

        // initIntentData must run first because initListData and initView branch on the role,
        // market and type position it sets; initView also needs the labels from initListData,
        // since categoryTv reads mChooseSearchTypeList at mSelectTypePos.
        initIntentData();
        initListData();
        initView();

        // Followed categories fill the drawer only for a buyer in attention mode; every other
        // combination lists all categories.
        if (mFromBuyerTag && mAttentionTag) {
            loadAttentionCategory();
        } else {
            loadAllCategory();
        }

        // The drawer opens at once while the keyboard hide is posted 200 ms later on the main
        // handler.
        if (mNeedOpenDrawer) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtil.hideInput(SearchGoodsActivity.this);
                }
            }, 200);
            drawerLayout.openDrawer(filterContentCl);
        } else {
            // An image path from the intent starts an image search instead of raising the
            // keyboard; an empty or null path falls through to keyboard entry.
            if (!TextUtils.isEmpty(mImageSearchPath)){
                searchImage();
            }else {
                pushKeyboard();
            }
        }
    }

    private void initIntentData() {
        mFromBuyerTag = getIntent().getBooleanExtra("extra_search_user_type", true);
        mMarket = getIntent().getStringExtra("extra_search_market");
        mSelectTypePos = getIntent().getIntExtra("extra_search_type_pos", 0);
        mNeedOpenDrawer = getIntent().getBooleanExtra("extra_search_open_drawer", false);
        mAttentionTag = getIntent().getBooleanExtra("extra_attention_mode", false);
        mImageSearchPath = getIntent().getStringExtra("extra_image_path");
        // mMarketPos mirrors the market so the popup highlights the matching row: China is row 1,
        // anything else row 0.
        if (CommonUtil.isChinaMarket(mMarket)) {
            mMarketPos = 1;
        } else {
            mMarketPos = 0;
        }
    }

    private void initListData() {
        mChooseMarketList.add(getString(R.string.market_channel_international));
        mChooseMarketList.add(getString(R.string.market_channel_china));

        // The three labels follow the mSelectTypePos order in both roles, so the third is always
        // the expired state; the seller labels are formatted with an empty argument.
        if (mFromBuyerTag) {
            mChooseSearchTypeList.add(getString(R.string.buyer_quote_Active_Asks));
            mChooseSearchTypeList.add(getString(R.string.buyer_quote_Bought_Ask));
            mChooseSearchTypeList.add(getString(R.string.buyer_quote_Expired_Ask));
            searchEdit.setHint(R.string.search_goods_and_contract);
        } else {
            mChooseSearchTypeList.add(getString(R.string.quote_Active_Asks, ""));
            mChooseSearchTypeList.add(getString(R.string.quote_Sold_Asks, ""));
            mChooseSearchTypeList.add(getString(R.string.quote_Expired_Ask, ""));
            searchEdit.setHint(R.string.search_goods);
        }
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        // The label follows the intent market; the popup later rewrites it from the picked row.
        if (CommonUtil.isChinaMarket(mMarket)) {
            marketTv.setText(R.string.market_channel_china);
        } else {
            marketTv.setText(R.string.market_channel_international);
        }
        // The label and its arrow open the same market popup: the first tap builds it in
        // showPopWindow, later taps reshow the saved window.
        View.OnClickListener changeMarketListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMarketPopWindow == null) {
                    showPopWindow(true, marketTv);
                } else {
                    mMarketPopWindow.showAsDropDown(marketTv, 0, 0);
                }
            }
        };
        marketTv.setOnClickListener(changeMarketListener);
        marketArrowImg.setOnClickListener(changeMarketListener);

        View.OnClickListener changeTypeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypePopWindow == null) {
                    showPopWindow(false, categoryTv);
                } else {
                    mTypePopWindow.showAsDropDown(categoryTv, 0, 0);
                }
            }
        };
        // The intent's type position must be 0, 1 or 2, the indexes of the three labels.
        categoryTv.setText(mChooseSearchTypeList.get(mSelectTypePos));
        categoryTv.setOnClickListener(changeTypeListener);
        categoryArrowImg.setOnClickListener(changeTypeListener);

        // Empties the keyword and the shown results, then refocuses the field and raises the
        // keyboard; no request is sent, so the stored keyword stays until the next search.
        clearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
                noResultTv.setVisibility(View.GONE);
                if (mFromBuyerTag) {
                    mBuyerListData.clear();
                    mBuyerQuoteAdapter.notifyDataSetChanged();
                } else {
                    mSellerListData.clear();
                    mSellerListAdapter.notifyDataSetChanged();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    searchEdit.requestFocus();
                    inputMethodManager.showSoftInput(searchEdit, 0);
                }
            }
        });

        topCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initSearchRecyclerView();

        // Clears both the chips and the drawer flags, hides the chip strip, empties the results of
        // the active role and searches again.
        clearLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noResultTv.setVisibility(View.GONE);
                mChooseFilterDataList.clear();
                mChooseFilterTagAdapter.notifyDataSetChanged();
                for (AttentionCategoryData data : mAttentionDataList) {
                    data.setSelectTag(false);
                }
                // onChanged redraws the tag cloud so each tag picks up its cleared flag.
                fcFlowLayout.onChanged();
                mCurrentSearchMode = true;
                searchRl.setVisibility(View.VISIBLE);
                topFilterConstraintLayout.setVisibility(View.GONE);
                noResultTv.setVisibility(View.GONE);
                if (mFromBuyerTag) {
                    mBuyerListData.clear();
                    mBuyerQuoteAdapter.notifyDataSetChanged();
                } else {
                    mSellerListData.clear();
                    mSellerListAdapter.notifyDataSetChanged();
                }
                searchContent();
            }
        });

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new SlidingListener());
        // The keyboard is hidden before the drawer opens so it does not cover the tag cloud.
        filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideInput(SearchGoodsActivity.this);
                drawerLayout.openDrawer(filterContentCl);
            }
        });
        fcCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(filterContentCl)) {
                    drawerLayout.closeDrawers();
                }
            }
        });

        //顶部的过滤
        //过滤列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Chips scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRecyclerVew.setLayoutManager(linearLayoutManager);
        mChooseFilterTagAdapter = new ChooseFilterTagAdapter(this, mChooseFilterDataList);
        // Clears the flag before removing the item so the same object, still in
        // mAttentionDataList, redraws as unselected in the drawer. The search then runs with the
        // remaining tags, or with the keyword alone once the strip is hidden.
        mChooseFilterTagAdapter.setCallback(new ChooseFilterTagAdapter.Callback() {
            @Override
            public void onDelete(int position) {
                //更改右侧的选择UI
                mChooseFilterDataList.get(position).setSelectTag(false);

                mChooseFilterDataList.remove(position);
                mChooseFilterTagAdapter.notifyDataSetChanged();
                fcFlowLayout.onChanged();
                if (mChooseFilterDataList.size() == 0) {
                    topFilterConstraintLayout.setVisibility(View.GONE);
                }
                searchContent();
            }
        });
        filterRecyclerVew.setAdapter(mChooseFilterTagAdapter);

        // Only afterTextChanged acts: it toggles the clear icon and enforces the length cap.
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clearSearchImg.setVisibility(View.GONE);
                } else {
                    clearSearchImg.setVisibility(View.VISIBLE);
                }
                String editContent = s.toString();
                // Caps the keyword at 100 characters: the substring end works out to 100, so a
                // 103-character paste keeps its first 100. setText here fires the watcher again,
                // but that pass sees exactly 100 and stops.
                if (!TextUtils.isEmpty(editContent) && editContent.length() > 100) {
                    String content = editContent.substring(0, editContent.length() - (editContent.length() - 100));
                    searchEdit.setText(content);
                    searchEdit.setSelection(content.length());
                    Toast.makeText(SearchGoodsActivity.this, R.string.toast_search_length_exceed_max, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mSearchTag = false;
        filterTv.setText(R.string.common_filter);
        // Only the keyboard's search action runs a search; returning true consumes it, and other
        // actions fall through.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent();
                    return true;
                }
                return false;
            }
        });
    }

    private void openOrCloseRightSide() {
        if (drawerLayout.isDrawerOpen(filterContentCl)) {
            drawerLayout.closeDrawer(filterContentCl);
        } else {
            drawerLayout.openDrawer(filterContentCl);
        }
    }

    private void closeAllSide() {
        drawerLayout.closeDrawers();
    }

    /**
     * Fills the drawer with the user's followed categories and stores their count on the
     * application object. A null response or null rows leaves the current list untouched.
     */
    private void loadAttentionCategory() {
        RemoteTask.getAttentionList(this).subscribe(new CommonSubscriber<AttentionRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AttentionRespData attentionRespData) {
                if (attentionRespData != null && attentionRespData.getRows() != null) {
                    mAttentionDataList.clear();
                    mAttentionDataList.addAll(attentionRespData.getRows());
                    setFlowLayoutView();
                    MyApplication.getApplication().setAttentionListNumb(attentionRespData.getRows().size());
                }
            }
        });
    }

    /**
     * Turns each category row into an AttentionCategoryData with both name pairs set, so the
     * drawer uses one type in either mode. The old list is cleared only once a response with rows
     * arrives.
     */
    private void loadAllCategory() {
        RemoteTask.getCategoryListForFilter(this).subscribe(new CommonSubscriber<CategoryRespData>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CategoryRespData categoryRespData) {
                if (categoryRespData != null && categoryRespData.getRows() != null) {
                    mAttentionDataList.clear();
                    List<AttentionCategoryData> attentionDataList = new ArrayList<>();
                    for (int i = 0; i < categoryRespData.getRows().size(); i++) {
                        AttentionCategoryData attentionCategoryData = new AttentionCategoryData();
                        attentionCategoryData.setCategoryId(categoryRespData.getRows().get(i).getCategoryId());
                        attentionCategoryData.setCategoryNameEn(categoryRespData.getRows().get(i).getCategoryEn());
                        attentionCategoryData.setCategoryNameZh(categoryRespData.getRows().get(i).getCategoryCn());
                        attentionCategoryData.categoryCn = categoryRespData.getRows().get(i).getCategoryCn();
                        attentionCategoryData.categoryEn = categoryRespData.getRows().get(i).getCategoryEn();
                        attentionDataList.add(attentionCategoryData);
                    }
                    mAttentionDataList.addAll(attentionDataList);
                    setFlowLayoutView();
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Rebinds the tag cloud to mAttentionDataList and attaches the drawer's search and clear
     * actions; it runs after each category load, replacing the earlier handlers.
     */
    private void setFlowLayoutView() {
        fcFlowLayout.setAdapter(new TagAdapter<AttentionCategoryData>(mAttentionDataList) {
            @Override
            public View getView(FlowLayout parent, int position, AttentionCategoryData attentionDatas) {
                RelativeLayout tv = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, fcFlowLayout, false);
                setFcFlowLayoutTvSelect(tv, attentionDatas);
                return tv;
            }

            // Both selection callbacks redraw from the item's own flag rather than from the
            // layout's selected set.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                setFcFlowLayoutTvSelect(view, mAttentionDataList.get(position));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                setFcFlowLayoutTvSelect(view, mAttentionDataList.get(position));
            }
        });
        fcFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        // Flips the selection flag on the data item and redraws that tag at once.
        fcFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                boolean tag = mAttentionDataList.get(position).isSelectTag();
                mAttentionDataList.get(position).setSelectTag(!tag);
                setFcFlowLayoutTvSelect(view, mAttentionDataList.get(position));
                return false;
            }
        });
        // With no tags loaded it does nothing; with none flagged it only shows a toast. Otherwise
        // it closes the drawer, copies the flagged tags into the chip list and shows the strip.
        fcSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAttentionDataList == null || mAttentionDataList.size() == 0) {
                    return;
                }
                List<AttentionCategoryData> selectList = new ArrayList<>();
                for (AttentionCategoryData data : mAttentionDataList) {
                    if (data.isSelectTag()) {
                        selectList.add(data);
                    }
                }
                if (selectList.size() == 0) {
                    Toast.makeText(SearchGoodsActivity.this, R.string.toast_search_choose_category, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (drawerLayout.isDrawerOpen(filterContentCl)) {
                    drawerLayout.closeDrawers();
                }
                mChooseFilterDataList.clear();
                mChooseFilterDataList.addAll(selectList);
                mChooseFilterTagAdapter.notifyDataSetChanged();

                mCurrentSearchMode = false;
                topFilterConstraintLayout.setVisibility(View.VISIBLE);

                String filterParam = "";
                for (int i = 0; i < mChooseFilterDataList.size(); i++) {
                    if (i == 0) {
                        filterParam = filterParam + mChooseFilterDataList.get(i).getCategoryId();
                    } else {
                        filterParam = filterParam + "," + mChooseFilterDataList.get(i).getCategoryId();
                    }
                }

                // requestSearchOrFilter joins the chip ids again and starts page 1.
                requestSearchOrFilter();
            }
        });
        // Clears every drawer flag and redraws the cloud; the applied chips and current results
        // stay until the next drawer search or chip change.
        fcClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AttentionCategoryData data : mAttentionDataList) {
                    data.setSelectTag(false);
                }
                fcFlowLayout.onChanged();
            }
        });
    }

    /**
     * Green background with white text marks a selected tag, white with green text an unselected
     * one. The shared item layout's delete icon is hidden and its margins zeroed for drawer use;
     * the label is the data object's toString.
     */
    private void setFcFlowLayoutTvSelect(View tv, AttentionCategoryData attentionCategoryData) {
        TextView attentionNameTv = tv.findViewById(R.id.attention_name_tv);
        attentionNameTv.setText(attentionCategoryData.toString());
        if (attentionCategoryData.isSelectTag()) {
            attentionNameTv.setBackgroundResource(R.drawable.bg_green_10r);
            attentionNameTv.setTextColor(ContextCompat.getColor(SearchGoodsActivity.this, R.color.white));
        } else {
            attentionNameTv.setBackgroundResource(R.drawable.bg_white_10r);
            attentionNameTv.setTextColor(ContextCompat.getColor(SearchGoodsActivity.this, R.color.app_base_green));
        }
        ImageView imageView = tv.findViewById(R.id.delete_img);
        imageView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) attentionNameTv.getLayoutParams();
        params.rightMargin = 0;
        params.topMargin = 0;
        attentionNameTv.setLayoutParams(params);
    }

    /**
     * The list gets 10 dp of transparent spacing between rows. Only the adapter for the current
     * role is created, so the other adapter field stays null; every role-dependent branch checks
     * mFromBuyerTag first.
     */
    private void initSearchRecyclerView() {
        resultListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultListRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0,
                DensityUtil.dp2px(this, 10), ContextCompat.getColor(this, R.color.transparent)));

        if (mFromBuyerTag) {
            initBuyerAdp();
            resultListRecyclerView.setAdapter(mBuyerQuoteAdapter);
        } else {
            initSellerAdp();
            resultListRecyclerView.setAdapter(mSellerListAdapter);
        }
    }

    /**
     * Load-more fetches the next seller page with the stored counter and no dialog; a tap opens
     * the seller detail for that ask.
     */
    private void initSellerAdp() {
        mSellerListAdapter = new SellerListAdapter(mSellerListData, this, false);
        mSellerListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDataList(false);
            }
        });
        mSellerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                MultAskDetailSellerActivity.newInstance(SearchGoodsActivity.this, mSellerListData.get(i).getAskId());
            }
        });
    }

    private void initBuyerAdp() {
        mBuyerQuoteAdapter = new BuyerQuoteAdapter(R.layout.item_quote_ask_list_single, mBuyerListData,
                this, mHandler, null, false, true, mCommonProgressDialog);
        // Load-more asks for the page held in mBuyerRequestPage, which requestActivityList
        // advanced after the previous page.
        mBuyerQuoteAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getActiveList(mBuyerRequestPage);
            }
        });
        mBuyerQuoteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //标记询价人数
                if (2 == mBuyerListData.get(i).getItemType()) {
                    return;
                }
                // Rows of item type 2 ignore taps; any other row has its click count raised
                // locally and only that row redrawn.
                mBuyerListData.get(i).setClickCount(mBuyerListData.get(i).getClickCount() + 1);
                mBuyerQuoteAdapter.notifyItemChanged(i);
                // A deal whose quote belongs to the signed-in buyer opens the contract; any other
                // ask opens the quote detail with the current market.
                boolean isContractDetail = false;
                if ("deal".equals(mBuyerListData.get(i).getAskState())) {
                    if (mBuyerListData.get(i).getTradeQuote() != null &&
                            mBuyerListData.get(i).getTradeQuote().getBuyerUserId() ==
                                    DataUtil.getInstance().getAccountId()) {
                        isContractDetail = true;
                    }
                }
                if (isContractDetail) {
                    ContractDetailActivity.newInstance(SearchGoodsActivity.this, mBuyerListData.get(i));
                } else {
                    MultiBuyerQuoteDetailActivity.newInstance(SearchGoodsActivity.this,
                            mBuyerListData.get(i).getAskId(), mMarket, true);
                }
            }
        });
    }

    /**
     * Wraps the page in a one-element array so the callbacks can advance it and copy it back to
     * mBuyerRequestPage.
     */
    private void getActiveList(int requestPage) {
        requestActivityList(new int[]{requestPage});
    }

    /**
     * 求购活跃直询价接口
     */
    private void requestActivityList(int[] page) {

        // Only page 1 shows the dialog; load-more pages use the adapter's footer.
        if (page[0] == 1) {
            if (!mCommonProgressDialog.isShowing()) {
                mCommonProgressDialog.show();
            }
        }
        noResultTv.setVisibility(View.GONE);
        // The shop seller id is read from the intent on every request. The image URL is null until
        // an image upload succeeds. The expired type (position 2) asks for expired asks only.
        RemoteTask.getBuyerSearch(this, page[0], REQUEST_PER_PAGE, mMarket, mSearchInfoParam,
                mFilterTagsParam, mSelectTypePos == 2 ? "expired" : null, getIntent().getStringExtra("extra_shop_seller_id"),
                mAttentionTag, mImageSearchUrl).subscribe(new CommonSubscriber<BuyerListData>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                // Only a load-more failure marks the footer as failed; a page-1 failure leaves the
                // rows already shown.
                if (page[0] != 1) {
                    mBuyerQuoteAdapter.getLoadMoreModule().loadMoreFail();
                }
                // Messages that match a cancelled or closed connection skip the failure toast; any
                // other error, or one with no message, shows it.
                if (!TextUtils.isEmpty(e.getMessage()) && (e.getMessage().contains("Canceled")
                        || e.getMessage().contains("stream was reset: CANCEL") || e.getMessage().contains("Socket closed")
                        || e.getMessage().contains("Socket is closed"))) {
                    //取消了请求，不显示Toast
                } else {
                    Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(BuyerListData buyerListData) {
                if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                if (buyerListData != null && buyerListData.getRows() != null) {
                    boolean refresh = false;
                    // Page 1 replaces the rows and allows a new tagged row to be inserted.
                    if (page[0] == 1) {
                        refresh = true;
                        adAlready = false;
                    }
                    if (refresh) {
                        mBuyerListData.clear();
                    }

                    // After the rows are appended, one row with the search tag set goes in before
                    // the first row whose quote end seconds are 0, once per page-1 cycle. If no
                    // such row has arrived yet, later pages try again.
                    mBuyerListData.addAll(buyerListData.getRows());
                    //添加广告类型
                    if (!adAlready) {
                        int pos = getExpirePos();
                        if (pos != -1) {
                            BuyerListData.RowsBean rowsBean = new BuyerListData.RowsBean();
                            rowsBean.setSearchTag(true);
                            mBuyerListData.add(pos, rowsBean);
                            adAlready = true;
                        }
                    }

                    mBuyerQuoteAdapter.notifyDataSetChanged();
                    //是否还有更多数据可加载
                    if (mBuyerListData.size() - (adAlready ? 1 : 0) >= buyerListData.getTotal()) {
                        mBuyerQuoteAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBuyerQuoteAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    if (page[0] == 1) {
                        if (buyerListData.getRows().size() == 0) {
                            noResultTv.setVisibility(View.VISIBLE);
                        }
                    }
                    // The next load-more asks for the following page.
                    page[0]++;
                    mBuyerRequestPage = page[0];
                } else if (buyerListData != null) {
                    if (page[0] == 1) {
                        noResultTv.setVisibility(View.VISIBLE);
                    }
                    mBuyerQuoteAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (page[0] == 1) {
                        noResultTv.setVisibility(View.VISIBLE);
                    }
                    mBuyerQuoteAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    /**
     * True means a new search: the counter resets to 1 and the list is replaced; false appends the
     * next page.
     */
    private void getDataList(boolean showLoading) {
        if (showLoading) {
            mSellerRequestPage = 1;
        }
        requestList(mSellerRequestPage, showLoading, mSellerListAdapter, mSellerListData);
    }

    /**
     * Seller counterpart of requestActivityList; it sends no shop seller id, attention flag or
     * image URL.
     */
    private void requestList(int requestPage, boolean refresh, BaseQuickAdapter baseQuickAdapter,
                             List<SellerListData> dataList) {
        int tag = mSelectTypePos;
        // Page 1 shows the dialog without first checking whether it is already up.
        if (requestPage == 1) {
            mCommonProgressDialog.show();
        }
        noResultTv.setVisibility(View.GONE);
        RemoteTask.getSellerSearch(this, requestPage, REQUEST_PER_PAGE, mMarket, mSearchInfoParam, mFilterTagsParam, tag == 2 ? "expired" : null)
                .subscribe(new CommonSubscriber<SellerListRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                            mCommonProgressDialog.dismiss();
                        }
                        // Only load-more requests mark the footer as failed.
                        if (!refresh) {
                            baseQuickAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(SellerListRespData sellerListRespData) {
                        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                            mCommonProgressDialog.dismiss();
                        }
                        if (sellerListRespData != null) {
                            if (refresh) {
                                dataList.clear();
                            }
                            if (sellerListRespData.getRows() != null) {
                                dataList.addAll(sellerListRespData.getRows());
                            }
                            baseQuickAdapter.notifyDataSetChanged();
                            // Loading ends once the held rows reach the server total, e.g. 40 held
                            // with a total of 40.
                            if (dataList.size() >= sellerListRespData.getTotal()) {
                                baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The counter advances after any non-null response, including one with
                            // null rows.
                            mSellerRequestPage++;
                        }
                        // Page 1 shows the empty message for a null response, null rows or zero
                        // rows.
                        if (requestPage == 1) {
                            if (sellerListRespData == null || sellerListRespData.getRows() == null
                                    || sellerListRespData.getRows().size() == 0) {
                                noResultTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the market or ask-state popup, stores it in the matching field and shows it below the
     * anchor. Both kinds share one layout and adapter type, differing only in their label list and
     * the row highlighted at creation.
     */
    private void showPopWindow(boolean isMarketType, View anchor) {

        if (isMarketType) {
            mMarketPopWindow = new PopupWindow(this);
        } else {
            mTypePopWindow = new PopupWindow(this);
        }
        PopupWindow popupWindow;
        if (isMarketType) {
            popupWindow = mMarketPopWindow;
        } else {
            popupWindow = mTypePopWindow;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_search_filter_type, null);
        popupWindow.setContentView(contentView);
        // The content is measured before it is shown.
        CommonUtil.measureView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.search_type_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<String> showList;
        if (isMarketType) {
            showList = mChooseMarketList;
        } else {
            showList = mChooseSearchTypeList;
        }
        int selectPos;
        if (isMarketType) {
            selectPos = mMarketPos;
        } else {
            selectPos = mSelectTypePos;
        }
        ChooseSearchTypeAdapter chooseSearchTypeAdapter = new ChooseSearchTypeAdapter(this,
                showList, selectPos);
        // A pick dismisses the popup, stores the position and starts a fresh search; market row 0
        // maps to "intl" and any other row to "cn".
        chooseSearchTypeAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int pos) {
                popupWindow.dismiss();
                if (isMarketType) {
                    mMarketPos = pos;
                    mMarket = pos == 0 ? "intl" : "cn";
                    if (CommonUtil.isChinaMarket(mMarket)) {
                        marketTv.setText(R.string.market_channel_china);
                    } else {
                        marketTv.setText(R.string.market_channel_international);
                    }
                    changeSearchRangeAction();
                } else {
                    mSelectTypePos = pos;
                    categoryTv.setText(mChooseSearchTypeList.get(pos));
                    changeSearchRangeAction();
                }
            }
        });
        recyclerView.setAdapter(chooseSearchTypeAdapter);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        // A transparent background with outside touch and focus lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Snapshots the current keyword and tag ids, then restarts from page 1 in the active role. Ids
     * join with commas in chip order, e.g. ids 3 and 7 give "3,7"; with no chips the filter is an
     * empty string.
     */
    private void requestSearchOrFilter() {
        String filterParam = "";
        if (mChooseFilterDataList != null) {
            for (int i = 0; i < mChooseFilterDataList.size(); i++) {
                if (i == 0) {
                    filterParam = filterParam + mChooseFilterDataList.get(i).getCategoryId();
                } else {
                    filterParam = filterParam + "," + mChooseFilterDataList.get(i).getCategoryId();
                }
            }
        }
        mSearchInfoParam = searchEdit.getText().toString();
        mFilterTagsParam = filterParam;

        if (mFromBuyerTag) {
            getActiveList(1);
        } else {
            getDataList(true);
        }
    }

    /**
     * Focuses the field and shows the keyboard 200 ms later through the main-thread handler.
     */
    private void pushKeyboard() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    searchEdit.requestFocus();
                    inputMethodManager.showSoftInput(searchEdit, 0);
                }
            }
        }, 200);
    }

    /**
     * Runs after a market or ask-state pick and starts a fresh search.
     */
    private void changeSearchRangeAction() {
        searchContent();
    }

    /**
     * True once the tagged row is in mBuyerListData for the current page-1 cycle; reset when page
     * 1 arrives.
     */
    private boolean adAlready;

    /**
     * Index of the first row with zero quote end seconds, or -1 when none; it is checked after a
     * page is appended, so it sees the new rows.
     */
    private int getExpirePos() {
        for (int i = 0; i < mBuyerListData.size(); i++) {
            if (mBuyerListData.get(i).getQuoteEndSeconds() == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reloads buyer page 1 on the main thread with the stored query, not the live edit text;
     * seller mode ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBuyerList newsInfo) {
        if (!mFromBuyerTag) {
            return;
        }
        getActiveList(1);
    }

    /**
     * Every callback is empty, so opening or closing the drawer has no side effect through this
     * listener.
     */
    private class SlidingListener implements DrawerLayout.DrawerListener {

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    }

    /**
     * Common entry for user searches: logs the click event, runs the query and hides the keyboard.
     */
    private void searchContent() {
        StatisticUtil.eventClick("search_ask_key");
        requestSearchOrFilter();
        CommonUtil.hideInput(this);
    }

    /**
     * Shows the compressed image as a preview, uploads the file at the original path, and once the
     * upload returns a URL runs a normal search that a buyer request sends it with. The dialog
     * stays up through both steps and closes on either failure; on success the search response
     * closes it.
     */
    private void searchImage(){
        searchImg.setVisibility(View.VISIBLE);
        mCommonProgressDialog.show();
        Luban.with(this)
                .load(mImageSearchPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        ImageLoadUtil.loadFileImage(SearchGoodsActivity.this,file.getAbsoluteFile(),searchImg);
                        //  先上传图片，再填充url
                        RemoteTask.uploadFile(SearchGoodsActivity.this,new File(mImageSearchPath)).subscribe(new CommonSubscriber<FileUploadedInfo>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(FileUploadedInfo fileUploadedInfo) {
                                // The URL stays set for later buyer searches and pages until the
                                // activity ends.
                                mImageSearchUrl = fileUploadedInfo.generateUrl;
                                searchContent();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

}
