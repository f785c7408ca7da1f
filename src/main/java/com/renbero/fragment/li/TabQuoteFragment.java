/*
 * Runs a buyer quote screen where a radio group of status buttons sits above a ViewPager of
 * TabItemQuoteFragment lists, and each side moves the other. The pager and the button row are kept
 * in step by two listeners: pages check buttons, and checked buttons set pages. Per-status counts
 * come from RemoteTask and are written into the button labels; they are refetched on button
 * changes and on several EventBus events. The fragment is registered with EventBus from onCreate
 * to onDestroy, and the pending count request and delayed handler work are dropped on destroy. It
 * also opens SearchGoodsActivity for text, filter or image search, shows a tip bar to non-VIP
 * users, and can run a chained step-by-step guide overlay over the buttons.
 */
package com.renbero.fragment.li;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.activity.SearchGoodsActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AskCountRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.common.ItemListComponent;
import com.renbero.common.SubGalleryComponent;
import com.renbero.dialog.AddUserInfoDialog;
import com.renbero.event.MessageRefreshEvent;
import com.renbero.event.NoticeBuyerHelp;
import com.renbero.event.RefreshBuyerCount;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshMyQuoteListEvent;
import com.renbero.event.RefreshQuoteCountEvent;
import com.renbero.event.RefreshQuoteListEvent;
import com.renbero.event.RefreshVipView;
import com.renbero.event.ShowQuoteEvent;
import com.renbero.fragment.MyBaseFragment;
import com.renbero.intf.SelectImageCallback;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

public class TabQuoteFragment extends MyBaseFragment {
    /**
     * Index of the last page selected in the pager, 0 until a page change; passed to
     * SearchGoodsActivity so a search starts from the status being viewed.
     */
    private int mCurrentChooseTabPos;
    private ViewPager mViewPager;
    /**
     * Pages backing the adapter, filled in onActivityCreated; the adapter overwrites entries with
     * the instances the FragmentManager actually attaches, so calls made through this list reach
     * the live page.
     */
    private ArrayList<TabItemQuoteFragment> mFragmentList = new ArrayList<>();
    /**
     * Only the latest count request is kept here so that getQuoteCount can cancel a previous one
     * still in flight, and onDestroy can cancel the last one.
     */
    private Subscription mAccountSubscription;
    private String mMarket = "intl";
    private RelativeLayout searchRl;
    private RelativeLayout freeTipRl;
    private TextView freeTipTv;
    private TextView goUpgradeTv;
    private ImageView searchCameraImg;
    private TextView filterTv;
    private LinearLayout searchLl;
    private TextView helpTv;
    /**
     * Used only to post the delayed guide start; its queue is cleared in onDestroy so the guide is
     * not shown after the fragment is gone.
     */
    Handler myhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    RadioGroup radioGroup;
    RadioButton quote_Active_button;
    RadioButton quote_Contacted_button;
    RadioButton quote_Expired_button;
    private boolean mAttentionTag;
    /**
     * Set on the first ShowQuoteEvent and never cleared here, so that event starts the guide at
     * most once per fragment instance.
     */
    private boolean mActiveShowed = false;

    /**
     * Stores market, shop id and attention flag in the arguments bundle; onActivityCreated and the
     * click handlers read them back with defaults of "intl", "" and false.
     */
    public static TabQuoteFragment newInstance(String market, String attentionShopId,boolean isAttentionTag) {
        TabQuoteFragment fragment = new TabQuoteFragment();
        Bundle args = new Bundle();
        args.putString("extra_market",  market);
        args.putString("shop_seller_id", attentionShopId);
        args.putBoolean("extra_attention_mode", isAttentionTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists so refresh and guide events posted while this fragment
        // lives are delivered to the subscriber methods below.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before inflating so whatever it sets on the context is already in place when the
        // layout's strings are resolved.
        CommonUtil.switchLanguage(getContext());
        return inflater.inflate(R.layout.fragment_tab_buyer_quote, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here rather than in onCreate; mMarket keeps its "intl" default when
        // no market was passed.
        mAttentionTag = this.getArguments().getBoolean("extra_attention_mode",false);
        mMarket = getArguments().getString("extra_market", "intl");

        radioGroup = (RadioGroup) getView().findViewById(R.id.quote_radiogroup);
        quote_Active_button = (RadioButton) getView().findViewById(R.id.btn_0);
        quote_Contacted_button = (RadioButton) getView().findViewById(R.id.btn_1);
        quote_Expired_button = (RadioButton) getView().findViewById(R.id.btn_2);


        freeTipRl = (RelativeLayout) getView().findViewById(R.id.free_tip_rl);
        freeTipTv = (TextView) getView().findViewById(R.id.free_tip_tv);
        goUpgradeTv = (TextView) getView().findViewById(R.id.go_upgrade_tv);
        searchCameraImg = (ImageView) getView().findViewById(R.id.search_camera_img);
        // Opens the system gallery; an empty selection does nothing, otherwise only the first
        // picked image's local path is sent to the search screen.
        searchCameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.chooseImgFromSysGallery(getContext(), new SelectImageCallback() {
                    @Override
                    public void onSelectResult(ArrayList<PublishItemBean> selectedList) {
                        if (!CommonUtil.isListEmpty(selectedList)){
                            SearchGoodsActivity.newInstance(getContext(), true, mMarket, mCurrentChooseTabPos, false, mAttentionTag, getArguments().getString("shop_seller_id", ""), selectedList.get(0).getLocalPath());
                        }
                    }
                });

            }
        });

        helpTv = (TextView) getView().findViewById(R.id.help_tv);
        helpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the guide chain by hand, the same chain ShowQuoteEvent and
                // NoticeBuyerHelp start.
                showActiveGuide();
            }
        });

        initSearchView(getView());

        // Every check change refetches the counts before moving the pager, so the labels are
        // refreshed whichever way the selection happened.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getQuoteCount();
                switch (checkedId) {
                    case R.id.btn_0:
                        StatisticUtil.eventClick("click_quote_wait");
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.btn_1:
                        StatisticUtil.eventClick("click_quote_bought");
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.btn_2:
                        StatisticUtil.eventClick("click_quote_expire");
                        mViewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }

            }
        });

        // Pages: active asks, expired asks
        mFragmentList.clear();
        mFragmentList.add(TabItemQuoteFragment.newInstance(0, mMarket, getArguments().getString("shop_seller_id", ""), mAttentionTag));
        mFragmentList.add(TabItemQuoteFragment.newInstance(2, mMarket, getArguments().getString("shop_seller_id", ""), mAttentionTag));

        MyQuoteTabPagerAdapter tabPageradapter = new MyQuoteTabPagerAdapter(getChildFragmentManager());
        mViewPager = (ViewPager) getView().findViewById(R.id.quote_view_pager);
        // With two pages and a limit of 2, both lists stay loaded, so switching pages does not
        // rebuild either one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(tabPageradapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentChooseTabPos = position;
                if (position == 0) {
                    quote_Active_button.setChecked(true);
                    quote_Contacted_button.setChecked(false);
                    quote_Expired_button.setChecked(false);
                }
                else if (position == 1) {
                    quote_Active_button.setChecked(false);
                    quote_Contacted_button.setChecked(false);
                    quote_Expired_button.setChecked(true);
                }
                mFragmentList.get(position).selectTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Counts and the tip bar are set once on creation; later changes arrive through
        // RefreshQuoteCountEvent, RefreshBuyerList, RefreshBuyerCount and RefreshVipView.
        getQuoteCount();
        setVerifyTipView();
        freeTipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A user state of 2 gets a notice dialog that only closes; any other state is sent
               // to the user info dialog instead.
               boolean isVerified=MyApplication.getApplication().getAppBaseInfo().getUserState()==2;
               if(isVerified){
                   AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                   builder.setTitle(R.string.dialog_notice);
                   builder.setMessage(R.string.update_vip_tip);
                   builder.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int i) {

                       }
                   });
                   AlertDialog dialog = builder.create();
                   dialog.setCanceledOnTouchOutside(true);
                   dialog.setCancelable(true);
                   dialog.show();
               }
               else {
                   AddUserInfoDialog addUserInfoDialog = new AddUserInfoDialog(getContext(), null);
                   addUserInfoDialog.show();
               }
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Cancels the previous request first, so a slow earlier reply cannot overwrite newer labels.
     * On error the stack trace is printed and the labels keep their last text.
     */
    private void getQuoteCount() {
        if (mAccountSubscription != null && !mAccountSubscription.isUnsubscribed()) {
            mAccountSubscription.unsubscribe();
        }
        mAccountSubscription = RemoteTask.getBuyerListAccount(getActivity(), mMarket, getArguments().getString("shop_seller_id", ""),mAttentionTag).subscribe(new Subscriber<AskCountRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(AskCountRespData mAskCountRespData) {
                if (mAskCountRespData != null) {
                    // Counts of 10000 or more are capped in the label text: 12345 becomes "9999+",
                    // while 9999 stays "9999".
                    String active_str = mAskCountRespData.getActiveCount() >= 10000 ? "9999+" : mAskCountRespData.getActiveCount() + "";
                    String contact_str = mAskCountRespData.getDealCount() >= 10000 ? "9999+" : mAskCountRespData.getDealCount() + "";
                    String expire_str = mAskCountRespData.getExpiredCount() >= 10000 ? "9999+" : mAskCountRespData.getExpiredCount() + "";
                    // Each label is the localized status name followed directly by the count
                    // string, with nothing added between them.
                    quote_Active_button.setText(getString(R.string.buyer_quote_Active_Asks) + active_str);
                    quote_Contacted_button.setText(getString(R.string.buyer_quote_Bought_Ask) + contact_str);
                    quote_Expired_button.setText(getString(R.string.buyer_quote_Expired_Ask) + expire_str);

                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuoteListEvent event) {
        // Jumps to the first page and reloads only that page, without the multi flag.
        mViewPager.setCurrentItem(0);
        mFragmentList.get(0).refreshCurrentTab(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the pending 300 ms guide start so it cannot run against a destroyed view.
        myhandle.removeCallbacksAndMessages(null);
        if (mAccountSubscription != null && !mAccountSubscription.isUnsubscribed()) {
            mAccountSubscription.unsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
       // Only refresh types 2 and 3 act here; the event's multi flag is passed on to the first
       // page's refresh, and any exception is printed instead of thrown.
       if(event.getRefreshType() == 2 ||
           event.getRefreshType() == 3){
           try{
           mViewPager.setCurrentItem(0);
           mFragmentList.get(0).refreshCurrentTab(event.isMulti());
           }catch (Exception e){
              e.printStackTrace();
           }
       }

    }

    //start guideView

    private Guide mActiveGuide;


    /**
     * Highlights the active-status button with an overlay at alpha 180. Finishing its step
     * dismisses it and opens the expired-status step, so the chain runs active, expired, then list
     * item.
     */
    public void showActiveGuide() {

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(quote_Active_button)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        SubGalleryComponent component = new SubGalleryComponent(getString(R.string.guide_quote_active), 0, quote_Active_button);
        component.setFinishListener(new SubGalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                // The guide field is assigned right after createGuide and before show, so it is
                // set by the time this finish callback can run.
                mActiveGuide.dismiss();
                showExpiredGuide();

            }
        });
        builder.addComponent(component);
        mActiveGuide = builder.createGuide();
        mActiveGuide.show(getActivity());
    }

    private Guide mBoughtGuide;

    /**
     * Builds the same kind of step around the bought-status button with index 1; finishing it also
     * leads to the expired-status step.
     */
    public void showBoughtGuide() {

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(quote_Contacted_button)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        SubGalleryComponent component = new SubGalleryComponent(getString(R.string.guide_quote_bought), 1, quote_Contacted_button);
        component.setFinishListener(new SubGalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mBoughtGuide.dismiss();
                showExpiredGuide();

            }
        });
        builder.addComponent(component);
        mBoughtGuide = builder.createGuide();
        mBoughtGuide.show(getActivity());
    }

    private Guide mExpiredGuide;

    /**
     * Third step: highlights the expired-status button with index 2, then hands over to the list
     * item guide when finished.
     */
    public void showExpiredGuide() {

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(quote_Expired_button)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        SubGalleryComponent component = new SubGalleryComponent(getString(R.string.guide_quote_expire), 2, quote_Expired_button);
        component.setFinishListener(new SubGalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mExpiredGuide.dismiss();
                showListItemGuide();

            }
        });
        builder.addComponent(component);
        mExpiredGuide = builder.createGuide();
        mExpiredGuide.show(getActivity());
    }

    private Guide mListItemGuide;

    /**
     * Last step: targets the whole radio group with setOverlayTarget(true) and only dismisses
     * itself when finished, ending the chain.
     */
    public void showListItemGuide() {

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.quote_radiogroup))
                .setOverlayTarget(true)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        ItemListComponent component = new ItemListComponent();
        component.setFinishListener(new ItemListComponent.FinishListener() {
            @Override
            public void onFinish() {
                mListItemGuide.dismiss();
            }
        });
        builder.addComponent(component);
        mListItemGuide = builder.createGuide();
        mListItemGuide.show(getActivity());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowQuoteEvent event) {
        // Guards against repeated events so the guide is only scheduled once; the 300 ms delay
        // goes through myhandle so onDestroy can cancel it.
        if(mActiveShowed){
            return;
        }
        mActiveShowed = true;
        myhandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                showActiveGuide();
            }
        }, 300);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMyQuoteListEvent event) {
        // Unlike RefreshQuoteListEvent, this reloads every page in the list, not just the first;
        // failures are printed and swallowed.
        try{
            mViewPager.setCurrentItem(0);
            if (mFragmentList != null){
                for(TabItemQuoteFragment fragment:mFragmentList) {
                    fragment.refreshCurrentTab(false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuoteCountEvent event) {
        getQuoteCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBuyerList event) {
        getQuoteCount();
    }

    private void refreshActiveListData() {



    }

    //填充搜索布局
    private void initSearchView(View rootView){
        searchRl = rootView.findViewById(R.id.search_rl);
        searchLl = rootView.findViewById(R.id.search_ll);
        filterTv = rootView.findViewById(R.id.filter_tv);

        // Plain search passes false for the filter flag and an empty image path; the filter button
        // below differs only in passing true.
        searchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               StatisticUtil.eventClick("click_quote_search");
               SearchGoodsActivity.newInstance(getContext(), true, mMarket, mCurrentChooseTabPos, false, mAttentionTag, getArguments().getString("shop_seller_id", ""), "");
            }
        });

        filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_quote_filter");
               SearchGoodsActivity.newInstance(getContext(), true, mMarket, mCurrentChooseTabPos, true, mAttentionTag, getArguments().getString("shop_seller_id", ""), "");
            }
        });

        if(TextUtils.isEmpty(getArguments().getString("shop_seller_id",""))){
            searchRl.setVisibility(View.VISIBLE);
        }else {
            searchRl.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeBuyerHelp event) {
        // Several instances of this fragment can be subscribed at once, so only the one whose
        // market and attention mode match the event starts the guide.
        if(mMarket.equals(event.getMarket()) && this.mAttentionTag == event.isAttention()){
                showActiveGuide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBuyerCount event) {
        getQuoteCount();
    }


    /**
     * Serves pages straight from mFragmentList, so the page count is that list's size and every
     * title is empty.
     */
    public class MyQuoteTabPagerAdapter extends FragmentStatePagerAdapter {

        public MyQuoteTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        /**
         * FragmentStatePagerAdapter may hand back a fragment restored from saved state instead of
         * the one from getItem; storing it keeps mFragmentList pointing at the attached instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TabItemQuoteFragment fragment = (TabItemQuoteFragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }


    }

    /**
     * VIP users get the tip bar hidden; others see it with both texts red when the app language is
     * Chinese and app green otherwise. RefreshVipView reruns this so the bar follows a status
     * change.
     */
    private void setVerifyTipView(){
        boolean currentIsVipUser=CommonUtil.isVipUser(true);
        if(currentIsVipUser){
            freeTipRl.setVisibility(View.GONE);
        }else{
            freeTipRl.setVisibility(View.VISIBLE);
            if(CommonUtil.isChineseLanguage()){
                goUpgradeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.red));
                freeTipTv.setTextColor(ContextCompat.getColor(getContext(),R.color.red));
            }else{
                goUpgradeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.app_base_green));
                freeTipTv.setTextColor(ContextCompat.getColor(getContext(),R.color.app_base_green));
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshVipView event) {
        setVerifyTipView();
    }
}
