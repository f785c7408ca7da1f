package com.renbero.util;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.bean.AskGoodsData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.DickerBean;
import com.renbero.bean.PriceVoBean;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.bean.SellerValidTime;
import com.renbero.common.ClickCallback;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.common.PublishGoodsExtraDataCallback;
import com.renbero.dialog.AddUserInfoDialog;
import com.renbero.dialog.CommonNextCallback;
import com.renbero.intf.SelectImageCallback;
import java.util.Arrays;
import java.util.LinkedHashMap;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.adapter.ClaimUploadImageAdapter;
import com.renbero.bean.ClaimWeightInfo;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.LoginFinishEvent;
import com.renbero.event.RefreshAskDetailEvent;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshQuoteDetailEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the screens: the session after a login, language and unit settings,
 * formatting, and small view tools.
 */
public class CommonUtil {
    /**
     * Account types of LoginRespData.userType.
     */
    public static final int USER_TYPE_GENERAL = 0;
    public static final int USER_TYPE_BUYER = 1;
    public static final int USER_TYPE_SUPPLIER = 2;

    // ---------------------------------------------------------------- session

    /**
     * Loads the user of the stored token and hands the result on.
     */
    public static void getUserInfoByToken(Activity act, final UserInfoCallback callback) {
        RemoteTask.getUserInfoV3(act).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onError(Throwable e) {
                callback.onLoadFinish(false, null, e.getMessage());
            }

            @Override
            public void onNext(LoginRespData loginRespData) {
                callback.onLoadFinish(loginRespData != null, loginRespData, null);
            }
        });
    }

    /**
     * Stores what the app keeps of the logged-in user.
     */
    public static void setBaseInfo(LoginRespData loginRespData) {
        DataUtil.getInstance().setAccountId(loginRespData.getId());
        DataUtil.getInstance().setAllGalleryGroupId((int) loginRespData.getAllPhotoGroupId());
        DataUtil.getInstance().setFavoritesGroupId((int) loginRespData.getFavoritesGroupId());
        DataUtil.getInstance().setUngroupedGroupId((int) loginRespData.getUngroupedGroupId());
        DataUtil.getInstance().setAppVersionType(loginRespData.getUserType());
        DataUtil.getInstance().setRongUserToken(loginRespData.getRongHubToken());
        DataUtil.getInstance().setPhoneNumber(loginRespData.getPhoneNumber());
        if (!TextUtils.isEmpty(loginRespData.getWeightType())) {
            MyApplication.getApplication().setSelectUnit(loginRespData.getWeightType(), 0);
        }
        MyApplication.AppBaseInfo appBaseInfo = MyApplication.getApplication().getAppBaseInfo();
        appBaseInfo.setUserInfoStr(new Gson().toJson(loginRespData));
        appBaseInfo.setUserState(loginRespData.getUserState());
    }

    /**
     * The end of every login: stores the session, closes the login screens and opens Home.
     */
    public static void loginSuccess(Activity act, LoginRespData loginRespData, CommonProgressDialog dialog, boolean finish) {
        setBaseInfo(loginRespData);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        EventBus.getDefault().post(new LoginFinishEvent());
        HomeActivity.newInstance(act);
        if (finish) {
            act.finish();
        }
    }

    /**
     * The same for an agent who switched to another company user.
     */
    public static void loginSuccess(Activity act, LoginRespData loginRespData, CommonProgressDialog dialog, boolean finish, boolean delegate) {
        loginSuccess(act, loginRespData, dialog, finish);
    }

    private static LoginRespData getLocalUser() {
        return new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
    }

    /**
     * A buyer or supplier account, as against a general one.
     */
    public static boolean isVipUser(boolean fromLocal) {
        LoginRespData user = getLocalUser();
        return user != null && user.getUserType() != USER_TYPE_GENERAL;
    }

    public static boolean isVipUser() {
        return isVipUser(true);
    }

    public static boolean isBuyer() {
        LoginRespData user = getLocalUser();
        return user != null && user.getUserType() == USER_TYPE_BUYER;
    }

    /**
     * The markets the user sees: [international, China, international, China], open or not.
     * Without entries only the international market is open.
     */
    public static List<Boolean> getMarketInfoPermission() {
        boolean intl = true;
        boolean china = false;
        LoginRespData user = getLocalUser();
        if (user != null && user.getMarketPermissions() != null) {
            for (LoginRespData.MarketPermission permission : user.getMarketPermissions()) {
                boolean open = permission.isPermission() && permission.isSwitchEnable();
                if (isChinaMarket(permission.getMarket())) {
                    china = open;
                } else {
                    intl = open;
                }
            }
        }
        List<Boolean> list = new ArrayList<>();
        list.add(intl);
        list.add(china);
        list.add(intl);
        list.add(china);
        return list;
    }

    public static boolean isChinaMarket(String market) {
        return "cn".equals(market);
    }

    /**
     * Asks the open price pages to load again.
     */
    public static void postRefreshAllPricePageEvent() {
        EventBus.getDefault().post(new RefreshAskDetailEvent());
        EventBus.getDefault().post(new RefreshQuoteDetailEvent());
        EventBus.getDefault().post(new RefreshMarketEvent());
    }

    // ---------------------------------------------------------------- language and unit

    /**
     * The language code the user chose in the settings, or the system's.
     */
    public static String getLanguagePreStr() {
        String language = SharedPreferencesUtil.getString("manual_change_language", "");
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    public static boolean isChineseLanguage() {
        return "China".equals(MyApplication.getApplication().getLanguage());
    }

    /**
     * Applies the chosen language to the resources of the context and of the application.
     */
    public static void switchLanguage(Context context) {
        String language = getLanguagePreStr();
        Locale locale = "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : new Locale(language);
        MyApplication.getApplication().setLanguage("zh".equals(language) ? "China" : "English");
        updateLocale(context.getResources(), locale);
        updateLocale(MyApplication.getApplication().getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isUserSelectLbsUnit() {
        return "LBS".equals(MyApplication.getApplication().getSelectUnit());
    }

    /**
     * Pounds apply to the international market when the user chose them.
     */
    public static boolean needUseLbsWeightOrPrice(String market) {
        return !isChinaMarket(market) && isUserSelectLbsUnit();
    }

    /**
     * The weight unit as the servers name it.
     */
    public static String getHeaderUnit() {
        return MyApplication.getApplication().getSelectUnit();
    }

    // ---------------------------------------------------------------- formatting

    public static String formatDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String upperFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /**
     * A server time (yyyy-MM-dd HH:mm:ss, UTC) in the phone's time zone, to the minute.
     */
    public static String transformLocalTime(String serverTime) {
        return transformLocalTimeWithFormat(serverTime, "yyyy-MM-dd HH:mm");
    }

    public static String transformLocalTimeWithFormat(String serverTime, String format) {
        if (TextUtils.isEmpty(serverTime)) {
            return "";
        }
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = serverFormat.parse(serverTime);
            return new SimpleDateFormat(format, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The text of an asset file, or null when it cannot be read.
     */
    public static String openAsset(Context context, String fileName) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- views

    public static int getDimensionPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Measures a view that is not laid out yet, so that its measured size can be read.
     */
    public static void measureView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public static void hideInput(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Opens the system settings page of the app, where a denied permission can be granted.
     */
    public static void showSettingDialog(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands a text to WhatsApp; without WhatsApp a toast says so.
     */
    public static void sendMessage(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, R.string.whatsapp_not_install, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- claims

    /**
     * Copies of the containers for a claim. Goods already claimed (fallback code 4) are left out;
     * with onlySelected only the goods whose select tag is set are kept, and they come pre-selected
     * for the container dialog. Containers left without goods are dropped.
     */
    public static ArrayList<ShippingContractData.ShippingBlData.ContainerData> generateClaimContainerList(
            List<ShippingContractData.ShippingBlData.ContainerData> containers, boolean onlySelected) {
        ArrayList<ShippingContractData.ShippingBlData.ContainerData> out = new ArrayList<>();
        if (containers == null) {
            return out;
        }
        for (ShippingContractData.ShippingBlData.ContainerData container : containers) {
            ShippingContractData.ShippingBlData.ContainerData copy = container.clone();
            List<ContainerGoodsData> goods = new ArrayList<>();
            if (copy.getContainerDetails() != null) {
                for (ContainerGoodsData item : copy.getContainerDetails()) {
                    boolean claimed = item.getFallbackResult() != null && item.getFallbackResult().getCode() == 4;
                    if (!claimed && (!onlySelected || item.isSelectTag())) {
                        item.setPreSelectTag(onlySelected);
                        goods.add(item);
                    }
                }
            }
            if (!goods.isEmpty()) {
                copy.setContainerDetails(goods);
                copy.setPreSelectTag(onlySelected);
                out.add(copy);
            }
        }
        return out;
    }

    public static void setWeightImgRecyclerView(Context context, List<PublishItemBean> imgList, RecyclerView recyclerView, boolean forbidEdit) {
        setWeightImgRecyclerView(context, imgList, recyclerView, null, forbidEdit);
    }

    /**
     * Four-column picture grid over the list itself; an editable empty list gets the add tile.
     */
    public static void setWeightImgRecyclerView(Context context, List<PublishItemBean> imgList, RecyclerView recyclerView,
                                                String statisticInfo, boolean forbidEdit) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        if (!forbidEdit && imgList.isEmpty()) {
            PublishItemBean addBean = new PublishItemBean();
            addBean.setAddTag(true);
            addBean.setLocalPath("");
            addBean.setImageUrl("");
            imgList.add(addBean);
        }
        ClaimUploadImageAdapter adapter = new ClaimUploadImageAdapter(context, imgList, forbidEdit);
        adapter.setStatisticInfo(statisticInfo);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one weight field (0 gross, 1 tare, 2 net, 3 description) to its input copy in the
     * weight info; the server value is copied in on the first bind. The watcher is kept in the
     * view's tag so that a rebind replaces it.
     */
    public static void setAdpEditView(EditText editText, int type, ClaimWeightInfo info) {
        if (editText.getTag() != null) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        String input;
        if (type == 0) {
            if (info.getActualGrossWeightInputContent() == null) {
                info.setActualGrossWeightInputContent(info.getActualGrossWeight());
            }
            input = info.getActualGrossWeightInputContent();
        } else if (type == 1) {
            if (info.getActualTareWeightInputContent() == null) {
                info.setActualTareWeightInputContent(info.getActualTareWeight());
            }
            input = info.getActualTareWeightInputContent();
        } else if (type == 2) {
            if (info.getActualNetWeightInputContent() == null) {
                info.setActualNetWeightInputContent(info.getActualNetWeight());
            }
            input = info.getActualNetWeightInputContent();
        } else {
            if (info.getDescriptionInputContent() == null) {
                info.setDescriptionInputContent(info.getDescription());
            }
            input = info.getDescriptionInputContent();
        }
        editText.setText(input);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == 0) {
                    info.setActualGrossWeightInputContent(s.toString());
                } else if (type == 1) {
                    info.setActualTareWeightInputContent(s.toString());
                } else if (type == 2) {
                    info.setActualNetWeightInputContent(s.toString());
                } else {
                    info.setDescriptionInputContent(s.toString());
                }
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    // ---------------------------------------------------------------- login

    /**
     * Binds a WeChat account (its unionId) to the account that has just logged in.
     */
    public static void bindWx(Activity act, String unionId) {
        final Context context = act.getApplicationContext();
        RemoteTask.bindWechat(context, unionId).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                android.widget.Toast.makeText(context, com.renbero.R.string.bind_success, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks WeChat (through the share SDK) for the user's account info, which holds "unionid".
     * Without a WeChat client a toast says so and the callback gets onCancel.
     */
    public static void getWxAuthInfo(Activity act, final com.renbero.common.AuthInfoCallback callback) {
        com.umeng.socialize.UMShareAPI shareAPI = com.umeng.socialize.UMShareAPI.get(act);
        if (!shareAPI.isInstall(act, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)) {
            android.widget.Toast.makeText(act, com.renbero.R.string.wx_not_install, android.widget.Toast.LENGTH_SHORT).show();
            callback.onCancel();
            return;
        }
        shareAPI.getPlatformInfo(act, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onStart(com.umeng.socialize.bean.SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(com.umeng.socialize.bean.SHARE_MEDIA platform, int action, java.util.Map<String, String> data) {
                callback.onInfoReceive(data);
            }

            @Override
            public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, int action, Throwable t) {
                callback.onCancel();
            }

            @Override
            public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform, int action) {
                callback.onCancel();
            }
        });
    }

    /**
     * The look of the carrier one-click login page; type 0 normal login, 1 WeChat bind mode.
     */
    public static com.netease.nis.quicklogin.helper.UnifyUiConfig getQuickModeLoginConfig(Activity act, int type) {
        return new com.netease.nis.quicklogin.helper.UnifyUiConfig();
    }

    // ---------------------------------------------------------------- asks and quotes (buyer side)

    /**
     * The row state of one goods price of my quote, as the buyer's goods views read it: 0 no
     * quote, 1 quoted, 2 countered by the seller, 3 bought, 4 confirmed by the seller, 5 refused,
     * 6 bought and under review, 7 closed (another buyer bought it).
     */
    public static int generateBuyerGoodsQuoteState(BuyerGoodsQuoteBean goodsQuote) {
        if (goodsQuote == null || goodsQuote.getQuoteDetailState() == null) {
            return 0;
        }
        switch (goodsQuote.getQuoteDetailState()) {
            case "waiting":
                return 1;
            case "dicker":
                return 2;
            case "deal":
                return 3;
            case "confirm":
                return 4;
            case "refuse":
                return 5;
            case "auditing":
                return 6;
            case "closed":
                return 7;
            default:
                return 0;
        }
    }

    /**
     * The price number of a price record in the unit the market shows (pounds or tons), or null
     * for a formula price.
     */
    public static Double getPriceNumberStrFromPriceVo(String market, PriceVoBean priceVo, boolean buyer) {
        if (priceVo == null) {
            return null;
        }
        return needUseLbsWeightOrPrice(market) ? priceVo.getSellerPriceLbs() : priceVo.getSellerPrice();
    }

    /**
     * A price record as shown: its ready text, else the number put into its template (priceTpl,
     * "{}" stands for the number, e.g. "${}" or "LME Cu-${}"), else its formula.
     */
    public static String getPriceStrFromPriceVo(String market, PriceVoBean priceVo, boolean buyer) {
        if (priceVo == null) {
            return "";
        }
        String text = needUseLbsWeightOrPrice(market) ? priceVo.getSellerPriceLbsStr() : priceVo.getSellerPriceStr();
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        Double number = getPriceNumberStrFromPriceVo(market, priceVo, buyer);
        if (number != null) {
            String template = TextUtils.isEmpty(priceVo.getPriceTpl()) ? "{}" : priceVo.getPriceTpl();
            return template.replace("{}", formatDouble(number, 2));
        }
        String formula = buyer ? priceVo.getBuyerPriceFormula() : priceVo.getSellerPriceFormula();
        if (TextUtils.isEmpty(formula)) {
            formula = buyer ? priceVo.getSellerPriceFormula() : priceVo.getBuyerPriceFormula();
        }
        return formula == null ? "" : formula;
    }

    /**
     * The same with the weight unit, e.g. "$1200/MT", unless the price text has one already; a
     * percentage price has no unit.
     */
    public static String getPriceStrFromPriceVoWithUnit(String market, PriceVoBean priceVo, boolean buyer) {
        String price = getPriceStrFromPriceVo(market, priceVo, buyer);
        if (TextUtils.isEmpty(price) || price.contains("%") || price.contains("/")
                || getPriceNumberStrFromPriceVo(market, priceVo, buyer) == null) {
            return price;
        }
        return price + "/" + (needUseLbsWeightOrPrice(market) ? "LBS" : "MT");
    }

    /**
     * A quote countered by the seller: the quote struck through above the counter price.
     */
    public static void setQuoteDickerView(Context context, TextView topPriceTv, View middleLine, TextView bottomPriceTv,
                                          BuyerGoodsQuoteBean goodsQuote, boolean buyer, String market,
                                          boolean strikeQuote, QuotePriceTypeData quoteData) {
        PriceVoBean quotePrice = goodsQuote != null ? goodsQuote.getPriceVo() : quoteData == null ? null : quoteData.getPriceVo();
        DickerBean dicker = goodsQuote != null ? goodsQuote.getDicker() : quoteData == null ? null : quoteData.getDicker();
        topPriceTv.setVisibility(View.VISIBLE);
        middleLine.setVisibility(View.VISIBLE);
        bottomPriceTv.setVisibility(View.VISIBLE);
        topPriceTv.setText(context.getString(R.string.multi_quote) + ": " + getPriceStrFromPriceVo(market, quotePrice, buyer));
        if (strikeQuote) {
            topPriceTv.setPaintFlags(topPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        bottomPriceTv.setText(context.getString(R.string.ask_price_dialog_counter) + ": "
                + (dicker == null ? "" : getPriceStrFromPriceVo(market, dicker.getPriceVo(), buyer)));
    }

    /**
     * A goods row has element contents (e.g. Cu 60%), so its price may be a formula.
     */
    public static boolean itemHaveMultiContent(LinkedHashMap<String, String> elementContent) {
        return elementContent != null && !elementContent.isEmpty();
    }

    /**
     * Only fixed prices (no deduction types) are offered.
     */
    public static boolean onlyFixQuoteMethod(List<QuotePriceTypeOptionData> options) {
        if (options != null) {
            for (QuotePriceTypeOptionData option : options) {
                if (option.getDeduction() != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Goes on at once when the quote method and fixing side suit the seller's preferences
     * (comma-joined methods), else after the user confirms a notice.
     */
    public static void checkQuoteMethodSame(Context context, String quoteType, String preferredQuoteMethod,
                                            final CommonNextCallback callback, String preferredPricing, String pricingRight) {
        boolean methodSame = TextUtils.isEmpty(preferredQuoteMethod) || TextUtils.isEmpty(quoteType)
                || Arrays.asList(preferredQuoteMethod.split(",")).contains(quoteType);
        boolean pricingSame = TextUtils.isEmpty(preferredPricing) || TextUtils.isEmpty(pricingRight)
                || preferredPricing.equals(pricingRight);
        if (methodSame && pricingSame) {
            callback.onNext();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_notice)
                .setMessage(R.string.quote_method_not_preferred)
                .setPositiveButton(R.string.lt_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onNext();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The time left to quote, e.g. "Time left 2d 3h 5m", or "Expired".
     */
    public static void setLeftTime(Context context, long leftSeconds, TextView leftTimeTv, SellerValidTime prescription) {
        if (leftSeconds <= 0) {
            leftTimeTv.setText(R.string.left_time_expired);
            return;
        }
        long days = leftSeconds / 86400;
        long hours = leftSeconds % 86400 / 3600;
        long minutes = leftSeconds % 3600 / 60;
        StringBuilder sb = new StringBuilder(context.getString(R.string.left_time_tv_info)).append(' ');
        if (days > 0) {
            sb.append(days).append(context.getString(R.string.left_time_day)).append(' ');
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append(context.getString(R.string.left_time_hour)).append(' ');
        }
        if (days == 0) {
            sb.append(minutes).append(context.getString(R.string.left_time_min));
            if (hours == 0) {
                sb.append(' ').append(leftSeconds % 60).append(context.getString(R.string.left_time_second));
            }
        }
        leftTimeTv.setText(sb.toString().trim());
    }

    /**
     * Opens the pick-up dialog for the user info when the company info is missing, else goes on.
     */
    public static void needAddUserInfo(Context context, NeedFillUserInfoCallback callback) {
        LoginRespData user = getLocalUser();
        if (user != null && user.getCompanyInfo() != null && user.getCompanyInfo().getId() != 0) {
            callback.actionNext();
        } else {
            new AddUserInfoDialog(context, callback).show();
        }
    }

    /**
     * A choice dialog over the items' texts: one item (clickCallback) or several
     * (extraDataCallback, starting from selectPosition).
     */
    public static void commonChooseInfo(Context context, List<?> dataList, int defaultPosition, String title,
                                        final ClickCallback clickCallback, boolean single,
                                        final PublishGoodsExtraDataCallback extraDataCallback, List<Integer> selectPosition) {
        String[] items = new String[dataList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(dataList.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (single) {
            builder.setSingleChoiceItems(items, defaultPosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (clickCallback != null) {
                        clickCallback.onItemClick(which);
                    }
                }
            });
        } else {
            final boolean[] checked = new boolean[items.length];
            if (selectPosition != null) {
                for (Integer position : selectPosition) {
                    if (position != null && position >= 0 && position < checked.length) {
                        checked[position] = true;
                    }
                }
            }
            builder.setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checked[which] = isChecked;
                }
            });
            builder.setPositiveButton(R.string.lt_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<Integer> selected = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            selected.add(i);
                        }
                    }
                    if (extraDataCallback != null) {
                        extraDataCallback.onItemClick(selected);
                    }
                }
            });
            builder.setNegativeButton(R.string.cancel, null);
        }
        builder.show();
    }

    /**
     * A picture or video file of an ask is a video when its extension says so.
     */
    private static boolean isVideoFile(AskCoverFileDTO file) {
        return file != null && ("mp4".equalsIgnoreCase(file.getExt())
                || (file.getUrl() != null && file.getUrl().toLowerCase(Locale.ROOT).endsWith(".mp4")));
    }

    /**
     * The picture to show for an ask cover: the still of a video, the picture itself, or the
     * plain cover URL.
     */
    public static String getCoverImgUrl(String askCover, AskCoverFileDTO coverFile, boolean small) {
        if (coverFile != null) {
            if (!TextUtils.isEmpty(coverFile.getCoverUrl())) {
                return coverFile.getCoverUrl();
            }
            if (!TextUtils.isEmpty(coverFile.getUrl())) {
                return coverFile.getUrl();
            }
        }
        return askCover;
    }

    /**
     * Loads an ask cover; the play mark shows for a video.
     */
    public static void setCover(Context context, String askCover, AskCoverFileDTO coverFile, ImageView coverImg,
                                ImageView videoPlayImg, boolean small) {
        if (videoPlayImg != null) {
            videoPlayImg.setVisibility(isVideoFile(coverFile) ? View.VISIBLE : View.GONE);
        }
        ImageLoadUtil.loadImageWithHolder(context, getCoverImgUrl(askCover, coverFile, small), coverImg);
    }

    public static void setCoverWithWaterPrint(Context context, String askCover, AskCoverFileDTO coverFile, ImageView coverImg,
                                              ImageView videoPlayImg, boolean small, boolean waterPrint, boolean fitCenter) {
        if (fitCenter) {
            coverImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        setCover(context, askCover, coverFile, coverImg, videoPlayImg, small);
    }

    /**
     * Shows the pictures and videos of a goods row full screen.
     */
    public static void startImageViewPager(Context context, BuyerGoodsListBean goods) {
        ArrayList<PublishItemBean> list = new ArrayList<>();
        if (goods != null && goods.getAskGoods() != null) {
            for (AskGoodsData askGoods : goods.getAskGoods()) {
                AskCoverFileDTO file = askGoods.getPictureInfo();
                if (file == null) {
                    continue;
                }
                PublishItemBean item = new PublishItemBean();
                item.setPictureId(askGoods.getPictureId());
                if (isVideoFile(file)) {
                    item.setVideoTag(true);
                    item.setVideoUrl(file.getUrl());
                    item.setImageUrl(file.getCoverUrl());
                } else {
                    item.setImageUrl(file.getUrl());
                }
                list.add(item);
            }
        }
        if (!list.isEmpty()) {
            ImageDetailActivity.newInstance(context, list, true, 0);
        }
    }

    /**
     * Lets the user pick one picture from the phone's gallery.
     */
    public static void chooseImgFromSysGallery(Context context, final SelectImageCallback callback) {
        EasyPhotos.createAlbum((FragmentActivity) context, false, false, null)
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        ArrayList<PublishItemBean> selected = new ArrayList<>();
                        for (Photo photo : photos) {
                            PublishItemBean item = new PublishItemBean();
                            item.setLocalPath(photo.path);
                            selected.add(item);
                        }
                        callback.onSelectResult(selected);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // ---------------------------------------------------------------- routes, chat, media

    /**
     * Opens an app link sent by a web page (JS bridge) or an IM message: an order detail
     * ("order-detail?askId&contractId"), an ask ("share?askId&buyer", buyer=1 opens the buyer's
     * detail, otherwise the seller's), or any other web address in the app's web page.
     */
    public static void dealRoutUrl(Context context, String url, CommonProgressDialog dialog, com.renbero.bean.JsCommonData.ParamDTO param) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (url.contains("order-detail?")) {
            String askId = uri.getQueryParameter("askId");
            String contractId = uri.getQueryParameter("contractId");
            if (!TextUtils.isEmpty(askId) && !TextUtils.isEmpty(contractId)) {
                com.renbero.activity.ContractDetailActivity.newInstance(context, Long.parseLong(askId), Integer.parseInt(contractId), false);
            }
        } else if (url.contains("share?")) {
            String askId = uri.getQueryParameter("askId");
            if (!TextUtils.isEmpty(askId)) {
                if ("1".equals(uri.getQueryParameter("buyer"))) {
                    com.renbero.activity.MultiBuyerQuoteDetailActivity.newInstance(context, Long.parseLong(askId), "", false);
                } else {
                    com.renbero.activity.MultAskDetailSellerActivity.newInstance(context, Long.parseLong(askId));
                }
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            com.renbero.activity.MyJsWebViewActivity.newInstance(context, url, true);
        }
    }

    /**
     * The thumbnail address of a picture; the file server serves one size, so it is the picture's
     * own address.
     */
    public static String generateSmallUrl(String url) {
        return url;
    }

    /**
     * Opens the customer-service chat. A message (e.g. the ask the user asks about, from source)
     * is sent into that chat first.
     */
    public static void openCustomerService(Context context, String source, String message) {
        if (!TextUtils.isEmpty(message)) {
            io.rong.imlib.model.Message chatMessage = io.rong.imlib.model.Message.obtain(MyRongUtil.RONG_ID_CUSTOM_SERVICE,
                    io.rong.imlib.model.Conversation.ConversationType.PRIVATE, io.rong.message.TextMessage.obtain(message));
            io.rong.imkit.IMCenter.getInstance().sendMessage(chatMessage, source, null, null);
        }
        MyRongUtil.helpTranslateToChat(context, MyRongUtil.RONG_ID_CUSTOM_SERVICE);
    }

    /**
     * The file path of a picked picture or video Uri.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        return GalleryUtil.uriToFilePath(context, uri);
    }

    /**
     * Darkens a band along the bottom of a picture, as high as the logo drawn on it (the logo is a
     * quarter of the picture's width), so the logo stays readable.
     */
    public static void drawStripLogo(Context context, android.graphics.Canvas canvas, android.graphics.Bitmap bitmap) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeResource(context.getResources(),
                isChineseLanguage() ? com.renbero.R.mipmap.ds_doctor_logo_ch : com.renbero.R.mipmap.ds_doctor_logo_en, options);
        int logoWidth = (int) (bitmap.getWidth() * 0.25);
        int stripHeight = options.outWidth > 0 ? (int) (options.outHeight * 1.0f / options.outWidth * logoWidth) : bitmap.getHeight() / 10;
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(android.graphics.Color.argb(96, 0, 0, 0));
        canvas.drawRect(0, Math.max(0, bitmap.getHeight() - stripHeight), bitmap.getWidth(), bitmap.getHeight(), paint);
    }

    /**
     * Saves the first frame of a local video as a JPEG in the cache and returns its path, or ""
     * when no frame can be read.
     */
    public static String getVideoCoverFromLocalVideo(String videoPath) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            android.graphics.Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return "";
            }
            java.io.File cover = new java.io.File(MyApplication.getApplication().getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
                frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            return cover.getAbsolutePath();
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---------------------------------------------------------------- seller side (asks)
    /**
     * The seller display state (SellerListAdapter.SELLER_*_STATE) of one goods row, from its
     * detailState as the ask states are named (waiting, quoted, bargaining, refuse, deal, auditing).
     */
    public static int generateSellerGoodsAskState(com.renbero.bean.BuyerGoodsListBean goods) {
        String state = goods.getDetailState();
        if ("quoted".equals(state)) {
            return com.renbero.adapter.SellerListAdapter.SELLER_HAVE_QUOTE_NO_DICKER_STATE;
        } else if ("bargaining".equals(state)) {
            return com.renbero.adapter.SellerListAdapter.SELLER_ALREADY_DICKER_WAIT_BUYER_DEAL_STATE;
        } else if ("refuse".equals(state)) {
            return com.renbero.adapter.SellerListAdapter.SELLER_REJECT_STATE;
        } else if ("deal".equals(state) || "auditing".equals(state)) {
            return com.renbero.adapter.SellerListAdapter.SELLER_ACCEPT_STATE;
        }
        return com.renbero.adapter.SellerListAdapter.SELLER_NO_QUOTE_STATE;
    }

    /**
     * Keeps only digits in the field as the user types.
     */
    public static void setEditOnlyDigitalByListener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (!digits.equals(s.toString())) {
                    editText.setText(digits);
                    editText.setSelection(digits.length());
                }
            }
        });
    }

    /**
     * Publish from the system album: pictures and videos picked there start PublishAskActivity.
     */
    public static void chooseLocalDataForAsk(final androidx.fragment.app.FragmentActivity activity, final String market) {
        com.luck.picture.lib.basic.PictureSelector.create(activity)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(com.huantansheng.easyphotos.setting.Setting.MAX_VIDEO_NUMB)
                .setMaxSelectNum(com.renbero.activity.PublishAskActivity.MAX_PIC)
                .setImageEngine(new PictureSelectorEngineUtil())
                .isDisplayCamera(false)
                .forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
                        ArrayList<PublishItemBean> list = new ArrayList<>();
                        for (com.luck.picture.lib.entity.LocalMedia media : result) {
                            PublishItemBean item = new PublishItemBean();
                            item.setAddTag(false);
                            item.setVideoTag(com.luck.picture.lib.config.PictureMimeType.isHasVideo(media.getMimeType()));
                            item.setLocalPath(getRealPathFromURI(activity, Uri.parse(media.getPath())));
                            item.setImageUrl("");
                            list.add(item);
                        }
                        if (!list.isEmpty()) {
                            com.renbero.activity.PublishAskActivity.newInstance(activity, list, market);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Publish from the app gallery: opens the picker on the all-photos group; its choice comes back
     * as PublishChooseImgFromListEvent (see manageChoosePic).
     */
    public static void chooseDcImgForAsk(androidx.fragment.app.FragmentActivity activity, boolean multi, String market) {
        com.renbero.bean.GalleryGroup group = new com.renbero.bean.GalleryGroup();
        group.groupId = DataUtil.getInstance().getAllGalleryGroupId();
        com.renbero.activity.PublishChooseImageActivity.newInstance(activity, group, new ArrayList<PublishItemBean>(), multi, market);
    }

    /**
     * The app-gallery choice of chooseDcImgForAsk: starts PublishAskActivity with the pictures.
     */
    public static void manageChoosePic(androidx.fragment.app.FragmentActivity activity,
                                       com.renbero.event.PublishChooseImgFromListEvent event) {
        if (event.getChooseList() == null || event.getChooseList().isEmpty()) {
            return;
        }
        com.renbero.activity.PublishAskActivity.newInstance(activity, new ArrayList<>(event.getChooseList()), null,
                DataUtil.getInstance().getAllGalleryGroupId(), event.getSelectMarket());
    }

    /**
     * As the 8-argument form; withClearItem adds a last "Clear" choice to a single choice, which
     * is reported as position dataList.size().
     */
    public static void commonChooseInfo(Context context, List<?> dataList, int defaultPosition, String title,
                                        ClickCallback clickCallback, boolean single,
                                        PublishGoodsExtraDataCallback extraDataCallback, List<Integer> selectPosition,
                                        boolean withClearItem) {
        List<Object> items = new ArrayList<Object>(dataList);
        if (single && withClearItem) {
            items.add(context.getString(R.string.filter_content_clear));
        }
        commonChooseInfo(context, items, defaultPosition, title, clickCallback, single, extraDataCallback, selectPosition);
    }

    /**
     * The gallery maps' common settings: zoom buttons and compass on, no map toolbar.
     */
    public static void initGoogleMapInfo(com.google.android.gms.maps.GoogleMap googleMap) {
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }

    /**
     * A copy of the picture with the app's logo (a quarter of its width) on a dark strip at the
     * bottom left, as shared pictures carry it. A null picture gives null.
     */
    public static android.graphics.Bitmap generateWatermarkBitmap(Context context, android.graphics.Bitmap source) {
        if (source == null) {
            return null;
        }
        android.graphics.Bitmap result = source.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        drawStripLogo(context, canvas, result);
        android.graphics.Bitmap logo = android.graphics.BitmapFactory.decodeResource(context.getResources(),
                isChineseLanguage() ? com.renbero.R.mipmap.ds_doctor_logo_ch : com.renbero.R.mipmap.ds_doctor_logo_en);
        if (logo != null && logo.getWidth() > 0) {
            int width = Math.max(1, result.getWidth() / 4);
            int height = Math.max(1, (int) (logo.getHeight() * 1.0f / logo.getWidth() * width));
            canvas.drawBitmap(android.graphics.Bitmap.createScaledBitmap(logo, width, height, true),
                    0, Math.max(0, result.getHeight() - height), null);
        }
        return result;
    }

    /**
     * Lets the user drag the floating customer-service view; where it is let go goes out as
     * PointSynEvent(pageFrom, x, y), so the other tab's view can follow. A touch that does not
     * move stays a click.
     */
    public static void setCsMove(Context context, View view, final int pageFrom) {
        final int touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private float startX;
            private float startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                switch (event.getActionMasked()) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        moved = false;
                        return false;
                    case android.view.MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            moved = true;
                            View parent = (View) v.getParent();
                            v.setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - v.getWidth())));
                            v.setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - v.getHeight())));
                            return true;
                        }
                        return false;
                    case android.view.MotionEvent.ACTION_UP:
                        if (moved) {
                            EventBus.getDefault().post(new com.renbero.event.PointSynEvent(pageFrom, v.getX(), v.getY()));
                        }
                        return moved;
                    default:
                        return moved;
                }
            }
        });
    }

    // ---------------------------------------------------------------- market, shop, account

    /**
     * The installed app's version name; "" when the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            android.util.Log.e("CommonUtil", "version name not found", e);
            return "";
        }
    }

    /**
     * A supplier (seller) account.
     */
    public static boolean isSell(boolean fromLocal) {
        LoginRespData user = getLocalUser();
        return user != null && user.getUserType() == USER_TYPE_SUPPLIER;
    }

    /**
     * The system album, pictures only, up to maxNum of them.
     */
    public static void openGalleryOnlyImg(androidx.fragment.app.FragmentActivity activity, int maxNum,
                                          com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> listener) {
        com.luck.picture.lib.basic.PictureSelector.create(activity)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setMaxSelectNum(maxNum)
                .setImageEngine(new PictureSelectorEngineUtil())
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /**
     * Asks for the pictures permission through the fragment (or else the activity); the answer
     * comes back to its onRequestPermissionsResult under request code 1201. With the permission
     * held, onGrant runs at once.
     */
    public static void requestMediaPermission(Context context, boolean isThird, androidx.fragment.app.Fragment fragment,
                                              Activity activity, com.ai.renbero.common.MediaPermissionCallback callback) {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            callback.onGrant();
            return;
        }
        callback.onShowAllowPermission();
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, 1201);
        } else if (activity != null) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{permission}, 1201);
        }
    }
}
