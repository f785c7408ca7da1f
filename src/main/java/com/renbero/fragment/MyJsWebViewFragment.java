/*
 * Hosts a JavaScript-bridged web page inside a fragment and links it to native screens. The
 * factory methods put the page URL and options into the arguments bundle. onCreateView reads those
 * options, configures the WebView, and registers bridge handlers that give the page user info,
 * open native routes, close the host activity, post refresh events and log statistics; it then
 * loads the URL. When a URL type key is given, a server lookup may replace the loaded URL.
 * Order-detail and share links are diverted to native activities, file inputs are answered from a
 * media picker, and a dropdown switches between tracking entries, each with its own URL.
 */
package com.renbero.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.JsCommonData;
import com.renbero.bean.JsUserInfo;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingTracingData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshWebEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.HttpUtil;
import com.renbero.util.PictureSelectorEngineUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

public class MyJsWebViewFragment extends BaseFragment {


    /**
     * The tracking entry whose bill of lading number shows in the title and whose URL was last
     * picked from the dropdown; it starts as the first entry of mSubRespDataList.
     */
    private ShippingTracingData mSelectSubscription;
    /**
     * Scene key from the arguments. Any non-empty value makes back navigation walk the WebView
     * history first, and the reports and wiki values also choose the title text.
     */
    private String sceneType;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.wv_web_view)
    BridgeWebView jsWebView;

    @BindView(R.id.load_refresh_btn)
    Button loadRefreshBtn;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Time of the most recent load or reload; select compares it with the current time to decide
     * whether a page that has not reported success should be reloaded.
     */
    private long mStartLoadTime;

    /**
     * Set only by the didLoad bridge handler; while it stays false, select may keep reloading the
     * page.
     */
    private boolean mLoadSuccessTag;

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    @BindView(R.id.change_cargo_numb_tv)
    TextView changeCargoNumbTv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.delete_img)
    ImageView deleteImg;

    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Appended to the app's files directory to form the WebView database path.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";

    private WebOpenJavaScriptInterface mOpen;

    private String loadUrl = "";

    private String title = "";

    private int hide_nav = 0;


    public static final String EXTRA_URL_KEY = "extra_url_key";

    boolean loadingFinished = true;
    boolean redirect = false;

    private Map<String, String> extraHeaders = new HashMap<>();


    /**
     * Tracking entries passed by newInstanceByJiyu; initIntentValue replaces this initial list
     * with the bundle value, which is null when the arguments carry none.
     */
    private List<ShippingTracingData> mSubRespDataList = new ArrayList<>();


    /**
     * Each factory stores the page URL under show_web_url; the overloads add the title-bar flag, a
     * scene key, tracking entries or a URL type key, which onCreateView and initIntentValue read
     * back.
     */
    public static MyJsWebViewFragment newInstance(String loadurl) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", loadurl);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static MyJsWebViewFragment newInstance(String loadurl, boolean showTitle) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", loadurl);
        bundle.putBoolean("extra_show_title_bar", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MyJsWebViewFragment newInstance(String loadurl, boolean showTitle, String sceneType) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", loadurl);
        bundle.putBoolean("extra_show_title_bar", showTitle);
        bundle.putString("extra_web_view_scene", sceneType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the title bar with the tracking-number dropdown instead of the plain title. The list
     * is cast to Serializable, so it must be a serializable implementation such as ArrayList.
     */
    public static MyJsWebViewFragment newInstanceByJiyu(String loadurl, List<ShippingTracingData> subRespDataList) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", loadurl);
        bundle.putBoolean("extra_show_title_bar", true);
        bundle.putBoolean("extra_web_jiyu", true);
        bundle.putSerializable("extra_web_jiyu_data", (Serializable) subRespDataList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The key stored under EXTRA_URL_KEY becomes mUrlType, which turns off the WebView cache for
     * order_list and makes loadRemoteUrl fetch a URL for that key.
     */
    public static MyJsWebViewFragment newInstance(String loadurl, String loadKey) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", loadurl);
        bundle.putString(EXTRA_URL_KEY, loadKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mUrlType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so refresh events reach this instance for
        // its whole life.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_js_webview, null);
        // Views must be bound before initIntentValue, which sets titleTv text, and before the
        // WebView is configured.
        ButterKnife.bind(this, view);

        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        // initIntentValue must run before initWebViewSetting, because the cache mode is chosen
        // from mUrlType.
        initIntentValue();
        initWebViewSetting();

        // Without the flag the title bar is hidden; with it, the jiyu flag picks between the
        // tappable tracking number and the plain title text.
        if (!getArguments().getBoolean("extra_show_title_bar", false)) {
            titleRl.setVisibility(View.GONE);
        } else {
            titleRl.setVisibility(View.VISIBLE);
            if (getArguments().getBoolean("extra_web_jiyu", false)) {
                changeCargoNumbTv.setVisibility(View.VISIBLE);
                titleTv.setVisibility(View.GONE);
                if (mSelectSubscription != null) {
                    changeCargoNumbTv.setText(mSelectSubscription.getBillOfLadingNo());
                }
            } else {
                changeCargoNumbTv.setVisibility(View.GONE);
                titleTv.setVisibility(View.VISIBLE);
            }
        }

        // Answers with the user info as JSON. The language fields go to every page, while the
        // token and account id become null whenever isOwnOrigin rejects the page's current URL.
        jsWebView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only a page of the app's own server gets the session
                boolean ownPage = isOwnOrigin(jsWebView.getUrl());
                JsUserInfo jsUserInfo = new JsUserInfo(ownPage ? MyApplication.getApplication().getAppBaseInfo().getToken() : null, MyApplication.getApplication().getLanguage(), ownPage ? DataUtil.getInstance().getAccountId() + "" : null);
                jsUserInfo.setAppLang(CommonUtil.getLanguagePreStr());
                function.onCallBack(new Gson().toJson(jsUserInfo));
            }
        });

        // Routes the page's JSON request to a native screen through manageJsParam.
        jsWebView.registerHandler("openUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                manageJsParam(getContext(), data);
            }
        });

        // Finishes the whole host activity, not just this fragment.
        jsWebView.registerHandler("closeWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                getActivity().finish();
            }
        });

        // Posts the URL from the page's JSON; every registered instance whose loadUrl equals it
        // reloads, this one included.
        jsWebView.registerHandler("refreshList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsCommonData jsCommonData = new Gson().fromJson(data, JsCommonData.class);
                EventBus.getDefault().post(new RefreshWebEvent(jsCommonData.getUrl()));
            }
        });

        // Records a click statistic only when the JSON carries a param object with a non-empty
        // event id.
        jsWebView.registerHandler("uploadEvent", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsCommonData jsCommonData = new Gson().fromJson(data, JsCommonData.class);
                if (jsCommonData.getParam() != null && !TextUtils.isEmpty(jsCommonData.getParam().getEventId())) {
                    StatisticUtil.eventClick(jsCommonData.getParam().getEventId());
                }
            }
        });

        // The page signals a complete load here, which stops select from reloading it.
        jsWebView.registerHandler("didLoad", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mLoadSuccessTag = true;
            }
        });

        // The start time is taken before loading so that select measures its 2000 ms window from
        // here; loadRemoteUrl may then swap in a different URL.
        mStartLoadTime = System.currentTimeMillis();
        jsWebView.loadUrl(loadUrl);
        loadRemoteUrl();

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBack();

            }
        });

        // Visible only in the jiyu layout; opens the dropdown of tracking numbers under this text
        // view.
        changeCargoNumbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(changeCargoNumbTv);
            }
        });

        return view;
    }



    /**
     * Copies the arguments into fields: the page URL (empty if absent), the tracking list with its
     * first entry as the initial selection, the URL type key, and the scene, whose reports or wiki
     * values set the title text.
     */
    private void initIntentValue() {
        loadUrl = getArguments().getString("show_web_url", "");
        mSubRespDataList = (List<ShippingTracingData>) getArguments().getSerializable("extra_web_jiyu_data");

        if (mSubRespDataList != null && mSubRespDataList.size() > 0) {
            mSelectSubscription = mSubRespDataList.get(0);
        }
        mUrlType = getArguments().getString(EXTRA_URL_KEY, "");


        sceneType = getArguments().getString("extra_web_view_scene");
        if ("web_view_type_reports".equals(sceneType)) {
            titleTv.setText(R.string.business_report);
        } else if ("web_view_type_wiki".equals(sceneType)) {
            titleTv.setText(R.string.scrap_wiki_know_all);
        }

    }

    /**
     * Retries a page that has not reported success. If didLoad has not arrived, more than 2000 ms
     * have passed since the last load start and no progress dialog is showing, it hides the
     * refresh button, restarts the timer and reloads. Example: a load starts at 0 ms and select is
     * called at 2500 ms, so the page reloads; a second call at 3000 ms does nothing, since the
     * timer now reads 500 ms. It returns early until onCreateView has created the dialog.
     */
    public void select() {
        if (mCommonProgressDialog == null) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        long dealTime = nowTime - mStartLoadTime;
        if (!mLoadSuccessTag && dealTime > 2000 && !mCommonProgressDialog.isShowing()) {
            loadRefreshBtn.setVisibility(View.GONE);
            mStartLoadTime = nowTime;
            jsWebView.reload();
        }
    }

    /**
     * Lets the host activity send the system back key through the same logic as the title back
     * icon.
     */
    public void dealOnBackPressed() {
        dealBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPause = false;
        // Reapplies the order list title on every resume for the order_list type.
        if ("order_list".equals(mUrlType)) {
            titleTv.setText(R.string.tab_order_list);
        }
    }

    private boolean onPause = false;


    @Override
    public void onPause() {
        super.onPause();
        onPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels a pending URL lookup so that its callbacks no longer reach the dialog or WebView
        // after destruction.
        if (mHelpUrlSubscription != null) {
            mHelpUrlSubscription.unsubscribe();
        }
    }

    private String createParam(String loadUrl) {
        StringBuilder builder = new StringBuilder();
        builder.append(loadUrl).append("?").append("accountId=").append(DataUtil.getInstance().getAccountId()).append("&").append("language=")
                .append(MyApplication.getApplication().getLanguage()).append("&").append("weightType=").append(MyApplication.getApplication().getSelectUnit());
        return builder.toString();
    }

    /**
     * Enables JavaScript, a wide viewport, DOM and database storage, and attaches the progress
     * client and the bridge client.
     */
    private void initWebViewSetting() {
        jsWebView.getSettings().setJavaScriptEnabled(true);
        jsWebView.getSettings().setSupportZoom(false);
        jsWebView.getSettings().setBuiltInZoomControls(false);
        jsWebView.getSettings().setUseWideViewPort(true);
        jsWebView.getSettings().setLoadWithOverviewMode(true);
        jsWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        jsWebView.getSettings().setDomStorageEnabled(true);
        jsWebView.getSettings().setAllowFileAccess(true);
        jsWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // order_list pages skip the HTTP cache so the list is fetched fresh on each load; other
        // pages use normal caching.
        if (!TextUtils.isEmpty(mUrlType) && "order_list".equals(mUrlType)) {
            jsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            jsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        jsWebView.getSettings().setDomStorageEnabled(true);
        jsWebView.getSettings().setDatabaseEnabled(true);
        // Any exception from this setter is ignored so the rest of the setup still runs.
        try {
            jsWebView.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
        String appCachePath = getActivity().getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        jsWebView.getSettings().setDatabasePath(appCachePath);
        jsWebView.setWebChromeClient(new MyWebChromeClient());
        // The client is built around this BridgeWebView, which it needs in order to deliver bridge
        // messages.
        jsWebView.setWebViewClient(new MyWebViewClient(jsWebView));
        extraHeaders.put("sysversion", "Android" + Build.VERSION.RELEASE);
    }


    /**
     * True only when both URLs parse and their scheme, host and port all match; paths and queries
     * are ignored. An empty or unparsable page URL gives false. HttpUrl fills in default ports, so
     * an https page with no explicit port matches an https base on port 443.
     */
    private static boolean isOwnOrigin(String url) {
        HttpUrl page = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        HttpUrl own = HttpUrl.parse(HttpUtil.url);
        return page != null && own != null && page.scheme().equals(own.scheme())
                && page.host().equals(own.host()) && page.port() == own.port();
    }

    /**
     * Parses the bridge JSON. When it names a URL, it passes that URL, its param object and the
     * shared progress dialog to the app's router; data without a URL is dropped.
     */
    private String manageJsParam(Context context, String param) {
        JsCommonData jsCommonData = new Gson().fromJson(param, JsCommonData.class);
        if (jsCommonData != null && !TextUtils.isEmpty(jsCommonData.getUrl())) {
            CommonUtil.dealRoutUrl(context, jsCommonData.getUrl(), mCommonProgressDialog, jsCommonData.getParam());
        }
        return "";
    }


    /**
     * Drives the progress bar: hidden at 100, shown and updated for any lower value.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Returning true takes ownership of the callback, so openGallery must answer it with the
         * picked URIs, or with null on cancel.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openGallery(filePathCallback);
            return true;
        }
    }

    private class MyWebViewClient extends BridgeWebViewClient {
        private boolean pageLoadedSuccessfully = false;
        private int reLoadTime;

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * Only a lost internet connection shows the refresh button; other errors leave the page as
         * it is. The getView check skips the UI work once the fragment view has been destroyed.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null && error.getDescription().toString().contains("ERR_INTERNET_DISCONNECTED")) {
                if (getView() == null) {
                    return;
                }
                if (CommonUtil.isChineseLanguage()) {
                    loadRefreshBtn.setText("重新加载");
                } else {
                    loadRefreshBtn.setText("Refresh");
                }
                loadRefreshBtn.setVisibility(View.VISIBLE);
                // A manual retry restarts the timer so that select does not reload again right
                // away.
                loadRefreshBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRefreshBtn.setVisibility(View.GONE);
                        mStartLoadTime = System.currentTimeMillis();
                        jsWebView.reload();
                    }
                });
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Diverts two link shapes to native screens and returns true so the WebView does not load
         * them. An order-detail link needs both askId and contractId, parsed as long and int, to
         * open the contract screen. A share link needs askId; it opens the buyer quote screen when
         * buyer=1 and the seller ask screen otherwise. Links missing those parameters fall through
         * to the bridge client.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url) && url.contains("order-detail?")) {
                Uri uri = Uri.parse(url);
                String askId = uri.getQueryParameter("askId");
                String contractId = uri.getQueryParameter("contractId");

                if (!TextUtils.isEmpty(askId) && !TextUtils.isEmpty(contractId)) {
                    long askIdLong = Long.parseLong(askId);
                    int contractIdInt = Integer.parseInt(contractId);
                    ContractDetailActivity.newInstance(getContext(), askIdLong, contractIdInt, false);
                    return true;
                }
            } else if (!TextUtils.isEmpty(url) && url.contains("share?")) {
                Uri uri = Uri.parse(url);
                String askId = uri.getQueryParameter("askId");
                String status = uri.getQueryParameter("buyer");
                if (!TextUtils.isEmpty(askId)) {
                    long askIdLong = Long.parseLong(askId);
                    if ("1".equals(status)) {
                        MultiBuyerQuoteDetailActivity.newInstance(getContext(), askIdLong, "", false);
                    } else {
                        MultAskDetailSellerActivity.newInstance(getContext(), askIdLong);
                    }
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Delivered on the main thread because reload touches the WebView. Matching uses exact string
     * equality with loadUrl, so a URL that differs only in its query string does not trigger a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshWebEvent event) {
        if (loadUrl.equals(event.getRefreshUrl())) {
            jsWebView.reload();
        }
    }

    /**
     * Lists every tracking entry by bill of lading number under the anchor and highlights the
     * current one. Picking a row dismisses the window, updates the selection and the title, and
     * loads that entry's URL.
     */
    private void showPopWindow(final View anchor) {
        final PopupWindow popupWindow = new PopupWindow(getContext());
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_filter_type, null);
        popupWindow.setContentView(popView);
        CommonUtil.measureView(popView);

        RecyclerView searchTypeRecyclerView = popView.findViewById(R.id.search_type_recycler_view);
        searchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int selectIndex = 0;
        if (mSelectSubscription == null) {
            selectIndex = 0;
        } else {
            selectIndex = mSubRespDataList.indexOf(mSelectSubscription);
        }
        // indexOf gives -1 when the selection is not in the list, and that value is clamped to the
        // first row.
        if (selectIndex <= 0) {
            selectIndex = 0;
        }

        List<String> searchTypeStringList = new ArrayList<>();
        for (int i = 0; i < mSubRespDataList.size(); i++) {
            searchTypeStringList.add(mSubRespDataList.get(i).getBillOfLadingNo());
        }

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(getContext(), searchTypeStringList, selectIndex);
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                mSelectSubscription = mSubRespDataList.get(position);
                changeCargoNumbTv.setText(mSelectSubscription.getBillOfLadingNo());
                CommonUtil.isChineseLanguage();
                String url = mSelectSubscription.getUrl();
                jsWebView.loadUrl(url);
            }
        });
        searchTypeRecyclerView.setAdapter(adapter);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) searchTypeRecyclerView.getLayoutParams();
        // A non-null background together with outside-touchable lets a tap outside the window
        // dismiss it.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent event) {
    }


    /**
     * Opens the picker for images and videos, up to 50 items with at most 3 videos. Each result is
     * recorded in mDataList with its resolved local path and returned to the page as a URI array;
     * cancelling returns null, so the page sees no selection.
     */
    private void openGallery(final ValueCallback<Uri[]> filePathCallback) {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(3)
                .setMaxSelectNum(50)
                .setImageEngine(new PictureSelectorEngineUtil())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<Uri> uriList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            PublishItemBean publishItemBean = new PublishItemBean();
                            publishItemBean.setAddTag(false);
                            publishItemBean.setLocalPath(CommonUtil.getRealPathFromURI(getContext(), Uri.parse(result.get(i).getPath())));
                            publishItemBean.setImageUrl("");
                            // Entries accumulate across successive picks.
                            mDataList.add(publishItemBean);
                            uriList.add(Uri.parse(result.get(i).getPath()));
                        }

                        // toArray with a presized array fills that array in picker order.
                        Uri[] realUrilist = uriList.toArray(new Uri[uriList.size()]);
                        filePathCallback.onReceiveValue(realUrilist);
                    }

                    @Override
                    public void onCancel() {
                        filePathCallback.onReceiveValue(null);
                    }
                });

    }

    private int getCanAddImgNumbs() {
        int all = 50;
        int add = 0;
        //计算已经有多少张图片了
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).isAddTag()) {
                add++;
            }
        }
        return all - add;
    }

    /**
     * Every media item picked through the file chooser, each marked as not being an add
     * placeholder.
     */
    private List<PublishItemBean> mDataList = new ArrayList<>();

    /**
     * Kept so that onDestroy can cancel the help URL lookup.
     */
    private Subscription mHelpUrlSubscription;

    /**
     * Runs only when a URL type key was given. It shows the progress dialog, asks the server for
     * the URL of that type and stores the answer in shared preferences under the type plus
     * _info_url, e.g. order_list_info_url. It loads that URL only when it differs from the current
     * loadUrl, restarting the timer. An error just closes the dialog and leaves the argument URL
     * loaded.
     */
    private void loadRemoteUrl() {
        if (!TextUtils.isEmpty(mUrlType)) {
            // The order list shows its title bar without a back icon.
            if (mUrlType.equals("order_list")) {
                titleRl.setVisibility(View.VISIBLE);
                backImg.setVisibility(View.GONE);
                titleTv.setText(R.string.tab_order_list);
            }
            mCommonProgressDialog.show();
            mHelpUrlSubscription = RemoteTask.getHelpUrl(getContext(), mUrlType)
                    .subscribe(new Subscriber<HelpUrlRespData>() {
                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();
                        }

                        @Override
                        public void onNext(HelpUrlRespData respData) {
                            mCommonProgressDialog.dismiss();
                            if (respData != null && !TextUtils.isEmpty(respData.getUrl())) {
                                SharedPreferencesUtil.putString(mUrlType + "_info_url", respData.getUrl());
                                if (!loadUrl.equals(respData.getUrl())) {
                                    loadUrl = respData.getUrl();
                                    mStartLoadTime = System.currentTimeMillis();
                                    jsWebView.loadUrl(loadUrl);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    /**
     * Splits a raw query on & and =, keeping the first value of each pair with no URL decoding.
     * Pairs without a value are dropped, and later duplicates overwrite earlier ones. For
     * a=1&b=&c=2=3 the map holds a to 1 and c to 2.
     */
    public static Map<String, String> getQueryParameters(String queryString) {
        Map<String, String> paramsMap = new HashMap<>();

        String[] params = queryString.split("&");

        for (String param : params) {
            String[] keyValue = param.split("=");
            if (keyValue.length > 1) {
                paramsMap.put(keyValue[0], keyValue[1]);
            }
        }

        return paramsMap;
    }

    private int getLeftVideoNumb() {
        return 0;
    }

    /**
     * With a scene set, back steps through the WebView history and closes the activity only from
     * the first page; without a scene it closes the activity at once.
     */
    private void dealBack() {
        if (!TextUtils.isEmpty(sceneType)) {
            if (jsWebView.canGoBack()) {
                jsWebView.goBack();
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }


}
