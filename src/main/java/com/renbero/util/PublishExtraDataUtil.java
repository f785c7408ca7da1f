/*
 * Holds the option lists used when publishing an item and converts between the keys stored with an
 * item and the entries shown for them. The constructor fills all the lists through initData. Most
 * labels come from string resources. The quote-method list and the deposit, balance and
 * payment-term lists are instead loaded from bundled JSON defaults, and are then replaced in place
 * when a remote request returns. The choose methods turn previously saved keys into positions in a
 * list and pass both to CommonUtil.commonChooseInfo. The ByKey and get...Data lookups go the other
 * way, turning a key, or comma-joined keys, back into entries or labels, always through the lists
 * of the lazily created singleton.
 */
package com.renbero.util;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.DictTypeParam;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.ClickCallback;
import com.renbero.common.GsonSingleton;
import com.renbero.common.PublishGoodsExtraDataCallback;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PublishExtraDataUtil {

    /**
     * The shared instance, created on the first getInstance call. Every lookup method below reads
     * its lists through getInstance() rather than through this.
     */
    private static PublishExtraDataUtil instance;
    /**
     * Packing options in display order. An index into this list is what choosePackingMethod passes
     * as a selected position.
     */
    private List<PublishItemExtraData> methodDataList = new ArrayList<>();
    private List<PublishItemExtraData> contentInfoList = new ArrayList<>();
    /**
     * Filled with defaults at construction, then cleared and refilled on the same list object when
     * the quote-type request returns, so a reference obtained earlier sees the new contents.
     */
    private List<PublishItemExtraData> preferredQuoteMethodList = new ArrayList<>();
    private List<PublishItemExtraData> confirmUserRightList = new ArrayList<>();
    private List<PublishItemExtraData> futuresTypeList = new ArrayList<>();
    private List<PublishItemExtraData> timeConditionList = new ArrayList<>();
    /**
     * This list and the two below are rebuilt together by addRespToData from dictionary rows, so
     * each refill replaces all three at once.
     */
    private List<PublishItemExtraData> depositTimeConditionList = new ArrayList<>();
    private List<PublishItemExtraData> balanceTimeConditionList = new ArrayList<>();
    private List<PublishItemExtraData> publishPayTermList = new ArrayList<>();


    /**
     * Synchronized so two threads making the first call at the same moment get one object.
     * initData runs from the constructor, so building the lists and starting both remote requests
     * happen once per instance.
     */
    public static synchronized PublishExtraDataUtil getInstance() {
        if (instance == null) {
            instance = new PublishExtraDataUtil();
        }
        return instance;
    }

    /**
     * Being public, this allows extra instances. Each one runs initData and starts its own two
     * remote requests, yet the lookup methods still read the singleton's lists.
     */
    public PublishExtraDataUtil() {
        initData();
    }

    /**
     * Clears everything first because the generate methods only append; rerunning one without this
     * clear would duplicate its entries. The last two calls load synchronous defaults and then
     * start requests that may later replace those defaults.
     */
    public void initData() {
        methodDataList.clear();
        contentInfoList.clear();
        preferredQuoteMethodList.clear();

        confirmUserRightList.clear();
        futuresTypeList.clear();
        timeConditionList.clear();
        depositTimeConditionList.clear();
        balanceTimeConditionList.clear();
        publishPayTermList.clear();

        generatePackingMethodsList();
        generateContentInfoList();
        generateQuoteMethodList();
        generateConfirmUserRightList();
        generateFuturesTypeList();
        paymentAndCutoffTimeList();
        generateDepositBalanceTermInfo();
    }

    /**
     * 生成包装方式列表
     */
    public void generatePackingMethodsList() {
        // Keys are fixed English literals whatever the locale, and only the labels come from
        // resources, so a saved key still resolves after a language change.
        methodDataList.add(new PublishItemExtraData("box_pallet", MyApplication.getApplication().getString(R.string.method_box_pallet)));
        methodDataList.add(new PublishItemExtraData("bale", MyApplication.getApplication().getString(R.string.method_bale)));
        methodDataList.add(new PublishItemExtraData("gaylord", MyApplication.getApplication().getString(R.string.method_gaylord)));
        methodDataList.add(new PublishItemExtraData("tote", MyApplication.getApplication().getString(R.string.method_tote)));
        methodDataList.add(new PublishItemExtraData("drum", MyApplication.getApplication().getString(R.string.method_drum)));
        methodDataList.add(new PublishItemExtraData("loose", MyApplication.getApplication().getString(R.string.method_loose)));
        methodDataList.add(new PublishItemExtraData("super_sack", MyApplication.getApplication().getString(R.string.method_super_sack)));
        methodDataList.add(new PublishItemExtraData("wood_pallet", MyApplication.getApplication().getString(R.string.method_wood_pallet)));
        methodDataList.add(new PublishItemExtraData("skid", MyApplication.getApplication().getString(R.string.method_skid)));
        methodDataList.add(new PublishItemExtraData("others", MyApplication.getApplication().getString(R.string.method_others)));
    }

    /**
     * Returns the live list, not a copy. Anything a caller adds or removes changes what every
     * picker and lookup here sees.
     */
    public List<PublishItemExtraData> getPackageList() {
        return methodDataList;
    }

    /**
     * 生成内容信息列表
     */
    public void generateContentInfoList() {
        // Two entries. chooseCheckContent preselects index 0, "guaranteed", when no saved key
        // matches.
        contentInfoList.add(new PublishItemExtraData("guaranteed", MyApplication.getApplication().getString(R.string.content_guaranteed)));
        contentInfoList.add(new PublishItemExtraData("reference", MyApplication.getApplication().getString(R.string.content_reference)));
    }

    public List<PublishItemExtraData> getContentInfoListList() {
        return contentInfoList;
    }

    /**
     * 生成偏好引价方式列表
     */
    public void generatePreferredQuoteMethodList() {
        // Appends five resource-labelled entries without clearing. initData does not call this
        // method; it fills the same list through generateQuoteMethodList, whose keys are uppercase
        // quote types such as FIXED.
        preferredQuoteMethodList.add(new PublishItemExtraData("fixed", MyApplication.getApplication().getString(R.string.prefer_fixed)));
        preferredQuoteMethodList.add(new PublishItemExtraData("lme_seller", MyApplication.getApplication().getString(R.string.prefer_lme_seller)));
        preferredQuoteMethodList.add(new PublishItemExtraData("lme_buyer", MyApplication.getApplication().getString(R.string.prefer_lme_buyer)));
        preferredQuoteMethodList.add(new PublishItemExtraData("cmx_seller", MyApplication.getApplication().getString(R.string.prefer_cmx_seller)));
        preferredQuoteMethodList.add(new PublishItemExtraData("cmx_buyer", MyApplication.getApplication().getString(R.string.prefer_cmx_buyer)));
    }

    public List<PublishItemExtraData> getPreferredQuoteMethodList() {
        return preferredQuoteMethodList;
    }

    /**
     * 生成买卖双方有权调整的列表
     */
    public void generateConfirmUserRightList() {
        // Keys are compared case-sensitively by getConfirmPriceUserData, so "Buyer" matches and
        // "buyer" does not.
        confirmUserRightList.add(new PublishItemExtraData("Buyer", MyApplication.getApplication().getString(R.string.confirm_buyer)));
        confirmUserRightList.add(new PublishItemExtraData("Seller", MyApplication.getApplication().getString(R.string.confirm_seller)));
    }

    public List<PublishItemExtraData> getConfirmUserRightList() {
        return confirmUserRightList;
    }

    /**
     * 生成参考期货类型列表
     */
    public void generateFuturesTypeList() {
        // The mixed-case keys must be stored exactly as written, because getFuturesTypeData
        // matches them with equals.
        futuresTypeList.add(new PublishItemExtraData("cmxCu", MyApplication.getApplication().getString(R.string.futures_cmxcu)));
        futuresTypeList.add(new PublishItemExtraData("lmeCu", MyApplication.getApplication().getString(R.string.futures_lmecu)));
        futuresTypeList.add(new PublishItemExtraData("lmeAl", MyApplication.getApplication().getString(R.string.futures_lmeal)));
    }

    public List<PublishItemExtraData> getFuturesTypeList() {
        return futuresTypeList;
    }

    /**
     * 生成截货或付款时间条件列表
     */
    public void paymentAndCutoffTimeList() {
        // Each line re-reads the array, and port_time_array needs at least three items or the
        // index throws ArrayIndexOutOfBoundsException. The first entry, "on arrival", is the
        // fallback that getTimeConditionByKey returns.
        timeConditionList.add(new PublishItemExtraData("on arrival", MyApplication.getApplication().getResources().getStringArray(R.array.port_time_array)[0]));
        timeConditionList.add(new PublishItemExtraData("before arrival", MyApplication.getApplication().getResources().getStringArray(R.array.port_time_array)[1]));
        timeConditionList.add(new PublishItemExtraData("after arrival", MyApplication.getApplication().getResources().getStringArray(R.array.port_time_array)[2]));
    }

    public List<PublishItemExtraData> getTimeConditionList() {
        return timeConditionList;
    }

    /**
     * 生成定金支付条件
     */
    public void generateDepositTimeConditionList() {
        // Needs at least two items in deposit_condition_array. initData fills this list through
        // setDBTDefaultData instead, which uses the same two keys.
        depositTimeConditionList.add(new PublishItemExtraData("after booking", MyApplication.getApplication().getResources().getStringArray(R.array.deposit_condition_array)[0]));
        depositTimeConditionList.add(new PublishItemExtraData("after contract", MyApplication.getApplication().getResources().getStringArray(R.array.deposit_condition_array)[1]));
    }

    public List<PublishItemExtraData> getDepositTimeConditionList() {
        return depositTimeConditionList;
    }

    /**
     * 生成尾款支付条件
     */
    public void generateBalanceTimeConditionList() {
        // Needs four items in balance_condition_array. The keys equal the dictValue strings of the
        // balance_payment_form defaults, so saved keys resolve against either source.
        balanceTimeConditionList.add(new PublishItemExtraData("before arrival", MyApplication.getApplication().getResources().getStringArray(R.array.balance_condition_array)[0]));
        balanceTimeConditionList.add(new PublishItemExtraData("after arrival", MyApplication.getApplication().getResources().getStringArray(R.array.balance_condition_array)[1]));
        balanceTimeConditionList.add(new PublishItemExtraData("against OBL", MyApplication.getApplication().getResources().getStringArray(R.array.balance_condition_array)[2]));
        balanceTimeConditionList.add(new PublishItemExtraData("against BL Copy", MyApplication.getApplication().getResources().getStringArray(R.array.balance_condition_array)[3]));
    }

    public List<PublishItemExtraData> getBalanceTimeConditionList() {
        return balanceTimeConditionList;
    }

    /**
     * 生成货款支付条件
     */
    public void generatePublishPayTermList() {
        // Needs three items in term_condition_array. The keys match the balance_payment_type
        // default rows.
        publishPayTermList.add(new PublishItemExtraData("T/T", MyApplication.getApplication().getResources().getStringArray(R.array.term_condition_array)[0]));
        publishPayTermList.add(new PublishItemExtraData("D/P", MyApplication.getApplication().getResources().getStringArray(R.array.term_condition_array)[1]));
        publishPayTermList.add(new PublishItemExtraData("L/C", MyApplication.getApplication().getResources().getStringArray(R.array.term_condition_array)[2]));
    }

    public List<PublishItemExtraData> getPublishPayTermList() {
        return publishPayTermList;
    }

    /**
     * 加载包装方式 （多选）
     */
    public void choosePackingMethod(Context context, PublishGoodsExtraDataCallback publishGoodsExtraDataCallback, List<PublishItemExtraData> publishDataList) {
        // Positions follow methodDataList order, not the order of publishDataList. The inner break
        // adds each position at most once. Example: saved keys drum and bale give [1, 4], because
        // box_pallet is 0, bale 1, gaylord 2, tote 3 and drum 4. Unknown saved keys are ignored,
        // and a null list leaves nothing selected.
        List<Integer> selectPosition = new ArrayList<>();
        if (publishDataList != null) {
            for (int i = 0; i < methodDataList.size(); i++) {
                for (PublishItemExtraData publishItemExtraData : publishDataList) {
                    if (methodDataList.get(i).getKeyInfo().equals(publishItemExtraData.getKeyInfo())) {
                        selectPosition.add(i);
                        break;
                    }
                }
            }
        }

        // Unlike the single-choice pickers below, this passes false, a null ClickCallback, the
        // extra-data callback and the computed position list.
        CommonUtil.commonChooseInfo(context, methodDataList, 0, context.getString(R.string.please_choose), null, false, publishGoodsExtraDataCallback, selectPosition);
    }

    /**
     * 内容备注选择
     */
    public void chooseCheckContent(Context context, ClickCallback clickCallback, PublishItemExtraData publishDataInfo) {
        // Stays 0 when publishDataInfo is null or its key is not in the list, so "guaranteed" is
        // preselected. A saved "reference" gives 1.
        int defaultPosition = 0;
        if (publishDataInfo != null) {
            for (int i = 0; i < contentInfoList.size(); i++) {
                if (contentInfoList.get(i).getKeyInfo().equals(publishDataInfo.getKeyInfo())) {
                    defaultPosition = i;
                    break;
                }
            }
        }

        CommonUtil.commonChooseInfo(context, contentInfoList, defaultPosition, context.getString(R.string.please_choose), clickCallback, true, null, null);
    }

    /**
     * 偏好引价方式（多选），接口返回
     */
    public void choosePreferredQuoteMethod(Context context, PublishGoodsExtraDataCallback publishGoodsExtraDataCallback,
                                           List<PublishItemExtraData> publishDataList, boolean[] filterInfo) {
        // Filters a copy, so removing entries here leaves the shared preferredQuoteMethodList
        // intact for later calls and lookups.
        List<PublishItemExtraData> actualList = new ArrayList<>();
        actualList.addAll(preferredQuoteMethodList);

        Iterator<PublishItemExtraData> iterator = actualList.iterator();
        while (iterator.hasNext()) {
            PublishItemExtraData data = iterator.next();
            // The match is a substring test in any case (the quote types' keys are uppercase, such
            // as CMX_3 and LOWEST_LME). When filterInfo[0] is false, keys containing "cmx" are
            // dropped; when filterInfo[1] is false, keys containing "lme" are. Every other key
            // always stays. filterInfo must be non-null and have at least two entries.
            if (data.getKeyInfo().toLowerCase().contains("cmx") && !filterInfo[0]) {
                iterator.remove();
            } else if (data.getKeyInfo().toLowerCase().contains("lme") && !filterInfo[1]) {
                iterator.remove();
            }
        }


        // These positions index the filtered list, not the full one. Example: keys FIXED, LME,
        // LME_3M, CMX, CMX_3 with filterInfo {false, true} leave FIXED, LME, LME_3M, and a saved
        // LME_3M then selects position 2.
        List<Integer> selectPosition = new ArrayList<>();
        //偏好引价默认不选
        if (publishDataList != null) {
            // Every row whose key matches is selected, duplicates included. With the default data,
            // a saved FIXED selects both FIXED rows.
            for (int i = 0; i < actualList.size(); i++) {
                for (PublishItemExtraData quoteItemData : publishDataList) {
                    if (actualList.get(i).getKeyInfo().equals(quoteItemData.getKeyInfo())) {
                        selectPosition.add(i);
                        break;
                    }
                }
            }
        }

        CommonUtil.commonChooseInfo(context, actualList, 0, context.getString(R.string.please_choose), null, false, publishGoodsExtraDataCallback, selectPosition);
    }

    /**
     * 指定截货或付款时间条件选择
     */
    public void chooseCutOffOrPaymentTimeCondition(Context context, ClickCallback clickCallback, PublishItemExtraData publishDataInfo) {
        // Falls back to 0, "on arrival", for a null or unknown key. A saved "after arrival" gives
        // 2.
        int defaultPosition = 0;
        if (publishDataInfo != null) {
            for (int i = 0; i < timeConditionList.size(); i++) {
                if (timeConditionList.get(i).getKeyInfo().equals(publishDataInfo.getKeyInfo())) {
                    defaultPosition = i;
                    break;
                }
            }
        }

        CommonUtil.commonChooseInfo(context, timeConditionList, defaultPosition, context.getString(R.string.please_choose), clickCallback, true, null, null);
    }


    /**
     * 通用条款条件选择
     * chooseType: 0 定金条件 1 尾款条件  2 货款支付条件
     */
    public void choosePublishConditionItem(Context context, ClickCallback clickCallback, PublishItemExtraData publishDataInfo, int chooseType, boolean isMulti) {
        // For chooseType 0 to 2 this becomes the live field list. Any other value keeps the new
        // empty list, so the loop does nothing and the picker receives no entries.
        List<PublishItemExtraData> actualUseData = new ArrayList<>();
        if (chooseType == 0) {
            actualUseData = depositTimeConditionList;
        } else if (chooseType == 1) {
            actualUseData = balanceTimeConditionList;
        } else if (chooseType == 2) {
            actualUseData = publishPayTermList;
        }

        // Example with the defaults: chooseType 1 and a saved "against OBL" give 2, after "before
        // arrival" at 0 and "after arrival" at 1.
        int defaultPosition = 0;
        if (publishDataInfo != null) {
            for (int i = 0; i < actualUseData.size(); i++) {
                if (actualUseData.get(i).getKeyInfo().equals(publishDataInfo.getKeyInfo())) {
                    defaultPosition = i;
                    break;
                }
            }
        }

        // isMulti is forwarded as the extra last argument. The preselection is still the single
        // defaultPosition, and no position list is passed.
        CommonUtil.commonChooseInfo(context, actualUseData, defaultPosition, context.getString(R.string.please_choose), clickCallback, true, null, null, isMulti);
    }

    public String getPackageInfoByKey(String keyInfo) {
        // TextUtils.isEmpty treats null and "" the same, and both give "".
        if (TextUtils.isEmpty(keyInfo)) {
            return "";
        }
        List<String> splitItem = new ArrayList<>();
        // The contains test only singles out the one-key case, since split would give the same
        // single piece. split drops trailing empty pieces. A piece with spaces, such as " drum",
        // matches nothing because the comparison is exact.
        if (keyInfo.contains(",")) {
            splitItem.addAll(Arrays.asList(keyInfo.split(",")));
        } else {
            splitItem.add(keyInfo);
        }

        String resultInfo = "";

        for (int i = 0; i < splitItem.size(); i++) {
            for (PublishItemExtraData paramBean : PublishExtraDataUtil.getInstance().getPackageList()) {
                if (splitItem.get(i).equals(paramBean.getKeyInfo())) {
                    if (resultInfo.isEmpty()) {
                        resultInfo = resultInfo + paramBean.toString();
                    } else {
                        resultInfo = resultInfo + "\u3001" + paramBean.toString();
                    }
                    break;
                }
            }
        }
        return resultInfo;
    }

    public List<PublishItemExtraData> getPackageListByKey(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return new ArrayList<>();
        }
        List<String> splitItem = new ArrayList<>();
        if (keyInfo.contains(",")) {
            splitItem.addAll(Arrays.asList(keyInfo.split(",")));
        } else {
            splitItem.add(keyInfo);
        }

        // Holds the shared entry objects themselves, in input key order. Empty or unmatched input
        // gives an empty list, never null.
        List<PublishItemExtraData> resultList = new ArrayList<>();

        for (int i = 0; i < splitItem.size(); i++) {
            for (PublishItemExtraData paramBean : PublishExtraDataUtil.getInstance().getPackageList()) {
                if (splitItem.get(i).equals(paramBean.getKeyInfo())) {
                    resultList.add(paramBean);
                    break;
                }
            }
        }
        return resultList;
    }

    /**
     * Gives "" for empty and unknown keys alike. getSpeContentDataByKey returns null in both cases
     * instead.
     */
    public String getSpeContentInfoByKey(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return "";
        }
        for (PublishItemExtraData extraData : PublishExtraDataUtil.getInstance().getContentInfoListList()) {
            if (keyInfo.equals(extraData.getKeyInfo())) {
                return extraData.toString();
            }
        }
        return "";
    }

    public PublishItemExtraData getSpeContentDataByKey(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return null;
        }
        for (PublishItemExtraData extraData : PublishExtraDataUtil.getInstance().getContentInfoListList()) {
            if (keyInfo.equals(extraData.getKeyInfo())) {
                return extraData;
            }
        }
        return null;
    }


    /**
     * Where keys repeat, as with the two FIXED rows in the default data, the first row in list
     * order supplies the label, because the inner loop breaks at its first match.
     */
    public String getPreferredQuoteMethodByKey(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return "";
        }
        List<String> splitItem = new ArrayList<>();
        if (keyInfo.contains(",")) {
            splitItem.addAll(Arrays.asList(keyInfo.split(",")));
        } else {
            splitItem.add(keyInfo);
        }

        String resultInfo = "";
        for (int i = 0; i < splitItem.size(); i++) {
            for (PublishItemExtraData paramBean : PublishExtraDataUtil.getInstance().getPreferredQuoteMethodList()) {
                if (splitItem.get(i).equals(paramBean.getKeyInfo())) {
                    if (resultInfo.isEmpty()) {
                        resultInfo = resultInfo + paramBean.toString();
                    } else {
                        resultInfo = resultInfo + "\u3001" + paramBean.toString();
                    }
                    break;
                }
            }
        }
        return resultInfo;
    }

    /**
     * Splits the same way as getPackageListByKey, but matches against the quote-method list, whose
     * contents depend on whether the remote response has arrived yet.
     */
    public List<PublishItemExtraData> getPreferredQuoteMethodListByKey(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return new ArrayList<>();
        }
        List<String> splitItem = new ArrayList<>();
        if (keyInfo.contains(",")) {
            splitItem.addAll(Arrays.asList(keyInfo.split(",")));
        } else {
            splitItem.add(keyInfo);
        }

        List<PublishItemExtraData> resultList = new ArrayList<>();

        for (int i = 0; i < splitItem.size(); i++) {
            for (PublishItemExtraData paramBean : PublishExtraDataUtil.getInstance().getPreferredQuoteMethodList()) {
                if (splitItem.get(i).equals(paramBean.getKeyInfo())) {
                    resultList.add(paramBean);
                    break;
                }
            }
        }
        return resultList;
    }

    /**
     * Returns null for an empty or unknown key. Matching is exact and case-sensitive.
     */
    public PublishItemExtraData getConfirmPriceUserData(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return null;
        }
        for (PublishItemExtraData extraData : PublishExtraDataUtil.getInstance().getConfirmUserRightList()) {
            if (keyInfo.equals(extraData.getKeyInfo())) {
                return extraData;
            }
        }
        return null;
    }

    /**
     * Returns null for an empty or unknown key, for example "lmecu" against the stored "lmeCu".
     */
    public PublishItemExtraData getFuturesTypeData(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return null;
        }
        for (PublishItemExtraData extraData : PublishExtraDataUtil.getInstance().getFuturesTypeList()) {
            if (keyInfo.equals(extraData.getKeyInfo())) {
                return extraData;
            }
        }
        return null;
    }


    /**
     * Never returns null while timeConditionList has entries: empty and unknown keys fall back to
     * the first entry. On an empty list, get(0) would throw IndexOutOfBoundsException.
     */
    public PublishItemExtraData getTimeConditionByKey(String keyInfo) {
        if (TextUtils.isEmpty(keyInfo)) {
            return PublishExtraDataUtil.getInstance().getTimeConditionList().get(0);
        }
        for (PublishItemExtraData extraData : PublishExtraDataUtil.getInstance().getTimeConditionList()) {
            if (keyInfo.equals(extraData.getKeyInfo())) {
                return extraData;
            }
        }
        return PublishExtraDataUtil.getInstance().getTimeConditionList().get(0);
    }

    /**
     * conditionType: 0 定金条件 1 尾款条件  2 货款支付条件
     */
    public PublishItemExtraData getConditionByKey(String keyInfo, int conditionType) {
        // The list is chosen before the empty-key check. An unknown conditionType leaves an empty
        // list and so yields null. Example: ("L/C", 2) returns the third payment-term entry of the
        // defaults.
        List<PublishItemExtraData> actualList = new ArrayList<>();
        if (conditionType == 0) {
            actualList = PublishExtraDataUtil.getInstance().getDepositTimeConditionList();
        } else if (conditionType == 1) {
            actualList = PublishExtraDataUtil.getInstance().getBalanceTimeConditionList();
        } else if (conditionType == 2) {
            actualList = PublishExtraDataUtil.getInstance().getPublishPayTermList();
        }

        if (TextUtils.isEmpty(keyInfo)) {
            return null;
        }
        for (PublishItemExtraData extraData : actualList) {
            if (keyInfo.equals(extraData.getKeyInfo())) {
                return extraData;
            }
        }
        return null;
    }

    /**
     * 预先加载本地数据，再请求接口替换
     */
    private void generateQuoteMethodList() {
        // Loading defaults synchronously means the list already has entries when the constructor
        // returns, whatever becomes of the request.
        setDefaultPreferQuoteMethodList();

        // onNext replaces the defaults with the server list. onCompleted and onError do nothing,
        // so after a failure the defaults stay.
        RemoteTask.getQuoteTypes(MyApplication.getApplication())
                .subscribe(new CommonSubscriber<List<QuotePriceTypeOptionData>>() {
                    @Override
                    public void onNext(List<QuotePriceTypeOptionData> quotePriceTypeOptionDataList) {
                        addPreferQuoteMethodData(quotePriceTypeOptionDataList);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * 设置默认偏好引价方式本地数据
     */
    private void setDefaultPreferQuoteMethodList() {
        // If the parse below yields null, addPreferQuoteMethodData leaves the list untouched. This
        // clear keeps earlier entries from surviving in that case.
        preferredQuoteMethodList.clear();
        // Sixteen rows, with uppercase quoteType keys and FIXED appearing twice. Only quoteType,
        // quoteTypeEn and quoteTypeZh are kept later; market, category, min, max and the other
        // fields are dropped.
        String defaultData = "[{\"deduction\":0,\"id\":1,\"itemSelectTag\":false,\"market\":\"cn\",\"max\":1000000,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"FIXED\",\"quoteTypeEn\":\"FIXED\",\"quoteTypeZh\":\"固定价\",\"supportFormula\":false},{\"category\":\"Brass\",\"deduction\":1,\"id\":2,\"itemSelectTag\":false,\"market\":\"cn\",\"max\":200000,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"JLCU\",\"quoteTypeEn\":\"Jinglong Futures\",\"quoteTypeZh\":\"金龙铜业价\",\"supportFormula\":false},{\"category\":\"Brass,Copper\",\"deduction\":1,\"id\":3,\"itemSelectTag\":false,\"market\":\"cn\",\"max\":200000,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CJCU\",\"quoteTypeEn\":\"Changjiang Futures\",\"quoteTypeZh\":\"长江铜业价\",\"supportFormula\":false},{\"category\":\"Copper\",\"deduction\":1,\"id\":4,\"itemSelectTag\":false,\"market\":\"cn\",\"max\":200000,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"SHCU\",\"quoteTypeEn\":\"Shanghai Future\",\"quoteTypeZh\":\"沪铜期货价\",\"supportFormula\":false},{\"category\":\"ALUMINUM\",\"deduction\":1,\"id\":5,\"itemSelectTag\":false,\"market\":\"cn\",\"max\":200000,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"BTAL\",\"quoteTypeEn\":\"Baotai Futures\",\"quoteTypeZh\":\"保太铝业价\",\"supportFormula\":false},{\"deduction\":0,\"id\":6,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":1000000,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"FIXED\",\"quoteTypeEn\":\"FIXED\",\"quoteTypeZh\":\"固定价\",\"supportFormula\":false},{\"category\":\"Copper,Brass,Lead,ALUMINUM,ICW\",\"deduction\":2,\"id\":7,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":120,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"LME_3M\",\"quoteTypeEn\":\"LME 3m\",\"quoteTypeZh\":\"LME 3m\",\"supportFormula\":true},{\"category\":\"Copper,Brass,Lead,ALUMINUM,ICW\",\"deduction\":2,\"id\":8,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":120,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"LME_CASH\",\"quoteTypeEn\":\"LME Cash\",\"quoteTypeZh\":\"LME Cash\",\"supportFormula\":true},{\"category\":\"Copper,Brass,Lead,ALUMINUM,ICW\",\"deduction\":2,\"id\":9,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":120,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"LOWEST_LME\",\"quoteTypeEn\":\"Lowest LME\",\"quoteTypeZh\":\"Lowest LME\",\"supportFormula\":true},{\"category\":\"Copper\",\"deduction\":1,\"id\":10,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":500,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CMX_3\",\"quoteTypeEn\":\"CMX 3\",\"quoteTypeZh\":\"CMX 3\",\"supportFormula\":false},{\"category\":\"Copper\",\"deduction\":1,\"id\":11,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":500,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CMX_5\",\"quoteTypeEn\":\"CMX 5\",\"quoteTypeZh\":\"CMX 5\",\"supportFormula\":false},{\"category\":\"Copper\",\"deduction\":1,\"id\":12,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":500,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CMX_7\",\"quoteTypeEn\":\"CMX 7\",\"quoteTypeZh\":\"CMX 7\",\"supportFormula\":false},{\"category\":\"Copper\",\"deduction\":1,\"id\":13,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":500,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CMX_9\",\"quoteTypeEn\":\"CMX 9\",\"quoteTypeZh\":\"CMX 9\",\"supportFormula\":false},{\"category\":\"Copper\",\"deduction\":1,\"id\":14,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":500,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CMX_12\",\"quoteTypeEn\":\"CMX 12\",\"quoteTypeZh\":\"CMX 12\",\"supportFormula\":false},{\"category\":\"Copper,Brass,Lead,ALUMINUM,ICW\",\"deduction\":2,\"id\":15,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":120,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"LME\",\"quoteTypeEn\":\"LME\",\"quoteTypeZh\":\"LME\",\"supportFormula\":true},{\"category\":\"Copper\",\"deduction\":1,\"id\":16,\"itemSelectTag\":false,\"market\":\"intl\",\"max\":500,\"min\":0,\"parentSelectTag\":false,\"quoteType\":\"CMX\",\"quoteTypeEn\":\"CMX\",\"quoteTypeZh\":\"CMX\",\"supportFormula\":false}]";
        // The TypeToken keeps the generic element type, so Gson builds QuotePriceTypeOptionData
        // objects rather than maps.
        List<QuotePriceTypeOptionData> testList = new Gson().fromJson(defaultData, new TypeToken<List<QuotePriceTypeOptionData>>() {
        }.getType());
        addPreferQuoteMethodData(testList);
    }

    /**
     * 用给定数据替换偏好引价方式列表
     */
    private void addPreferQuoteMethodData(List<QuotePriceTypeOptionData> quotePriceTypeOptionDataList) {
        // A null list leaves the current entries in place. A non-null list is applied even when
        // empty, so an empty server response leaves no quote methods to pick.
        if (quotePriceTypeOptionDataList != null) {
            preferredQuoteMethodList.clear();
            for (QuotePriceTypeOptionData quotePriceTypeOptionData : quotePriceTypeOptionDataList) {
                // Uses the three-argument constructor (key, English label, Chinese label).
                // quoteType becomes the key that the filters and lookups match against.
                preferredQuoteMethodList.add(new PublishItemExtraData(quotePriceTypeOptionData.getQuoteType()
                        , quotePriceTypeOptionData.getQuoteTypeEn(), quotePriceTypeOptionData.getQuoteTypeZh()));
            }
        }
    }


    private void generateDepositBalanceTermInfo() {
        //先加载本地默认数据，再请求接口替换
        setDBTDefaultData();

        // Fetches all three dictionary types in one request. addRespToData sorts the returned rows
        // into the three lists by dictType.
        String[] dictArray = {"deposit_payment_form", "balance_payment_form", "balance_payment_type"};
        DictTypeParam dictTypeParam = new DictTypeParam();
        dictTypeParam.setDictTypes(dictArray);
        // The request body is the JSON form of dictTypeParam, carrying the three type names.
        String requestData = GsonSingleton.getInstance().toJson(dictTypeParam);
        // Same pattern as the quote types: onNext replaces the defaults, and the empty onError
        // keeps them after a failure.
        RemoteTask.getDictTypeByArray(MyApplication.getApplication(), requestData)
                .subscribe(new CommonSubscriber<List<CommonDicData>>() {
                    @Override
                    public void onNext(List<CommonDicData> dataList) {
                        addRespToData(dataList);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    private void setDBTDefaultData() {
        depositTimeConditionList.clear();
        balanceTimeConditionList.clear();
        publishPayTermList.clear();
        // Nine rows: two deposit_payment_form, four balance_payment_form and three
        // balance_payment_type. Their dictValue strings match the keys of the resource-based
        // generate methods, so saved keys resolve against either source.
        String defaultData = "[{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:27:23\",\"dictDataId\":0,\"dictLabel\":\"有订舱文件或柜号后\",\"dictLabelEn\":\"after booking confirmation or container(s) No.\",\"dictSort\":0,\"dictType\":\"deposit_payment_form\",\"dictValue\":\"after booking\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:27:36\",\"dictDataId\":0,\"dictLabel\":\"签约后\",\"dictLabelEn\":\"after contract\",\"dictSort\":0,\"dictType\":\"deposit_payment_form\",\"dictValue\":\"after contract\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:32:03\",\"dictDataId\":0,\"dictLabel\":\"到港前\",\"dictLabelEn\":\"before arrival\",\"dictSort\":0,\"dictType\":\"balance_payment_form\",\"dictValue\":\"before arrival\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:32:11\",\"dictDataId\":0,\"dictLabel\":\"到港后\",\"dictLabelEn\":\"after arrival\",\"dictSort\":0,\"dictType\":\"balance_payment_form\",\"dictValue\":\"after arrival\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:32:17\",\"dictDataId\":0,\"dictLabel\":\"见正本提单\",\"dictLabelEn\":\"against OBL\",\"dictSort\":0,\"dictType\":\"balance_payment_form\",\"dictValue\":\"against OBL\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:32:22\",\"dictDataId\":0,\"dictLabel\":\"见提单草稿\",\"dictLabelEn\":\"against BL Copy\",\"dictSort\":0,\"dictType\":\"balance_payment_form\",\"dictValue\":\"against BL Copy\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:34:32\",\"dictDataId\":0,\"dictLabel\":\"T/T\",\"dictLabelEn\":\"T/T\",\"dictSort\":0,\"dictType\":\"balance_payment_type\",\"dictValue\":\"T/T\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:34:38\",\"dictDataId\":0,\"dictLabel\":\"D/P\",\"dictLabelEn\":\"D/P\",\"dictSort\":0,\"dictType\":\"balance_payment_type\",\"dictValue\":\"D/P\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"},{\"chooseTag\":false,\"createTime\":\"2024-01-11 08:34:43\",\"dictDataId\":0,\"dictLabel\":\"L/C\",\"dictLabelEn\":\"L/C\",\"dictSort\":0,\"dictType\":\"balance_payment_type\",\"dictValue\":\"L/C\",\"id\":0,\"isDefault\":\"N\",\"status\":\"0\"}]";
        List<CommonDicData> testList = new Gson().fromJson(defaultData, new TypeToken<List<CommonDicData>>() {
        }.getType());
        addRespToData(testList);

    }


    /**
     * Rows of each type keep their response order, and rows of any other dictType are ignored.
     */
    private void addRespToData(List<CommonDicData> dataList) {
        if (dataList != null) {
            // All three lists are cleared whenever the list is non-null. Example: a response
            // holding only balance_payment_type rows leaves the deposit and balance lists empty.
            depositTimeConditionList.clear();
            balanceTimeConditionList.clear();
            publishPayTermList.clear();
            for (CommonDicData dicData : dataList) {
                if ("deposit_payment_form".equals(dicData.getDictType())) {
                    // dictValue becomes the key that lookups match, and dictLabelEn and dictLabel
                    // supply the two labels.
                    depositTimeConditionList.add(new PublishItemExtraData(dicData.getDictValue(), dicData.getDictLabelEn(), dicData.getDictLabel()));
                } else if ("balance_payment_form".equals(dicData.getDictType())) {
                    balanceTimeConditionList.add(new PublishItemExtraData(dicData.getDictValue(), dicData.getDictLabelEn(), dicData.getDictLabel()));
                } else if ("balance_payment_type".equals(dicData.getDictType())) {
                    publishPayTermList.add(new PublishItemExtraData(dicData.getDictValue(), dicData.getDictLabelEn(), dicData.getDictLabel()));
                }
            }

        }
    }

}
