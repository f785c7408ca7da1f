/*
 * Holds shared constants as public static final fields, in a class with no methods or state. They
 * cover country ids and labels, account types, quote and ask state strings, and pricing, payment
 * and delivery codes. They also cover dictionary type keys, language and market codes, currency
 * symbols and the field names of gallery recognition results. All are primitive or String
 * constants, so javac inlines their values into the classes that read them, and changing a value
 * takes effect only after those classes are recompiled. Several groups pair a text label with a
 * numeric id, and some string values recur across groups.
 */
package com.ai.renbero.constant;

/**
 * @ClassName: CommonConstant
 * @Description: 公共常量类
 */
public class CommonConstant {

    //最小密码位数
    public final static int MIN_PASSWORD_LENGTH = 6;
    //美国国家id
    public final static int US_COUNTRY_ID = 31;
    //中国国家标签
    public final static String COUNTRY_CHINA_LABEL = "中国";
    //中国国家id
    public final static int COUNTRY_CHINA_ID = 16;
    //中国国家值
    public final static String COUNTRY_CHINA_VALUE = "China";
    //账户类型:General普通用户 Supplier卖家 Buyer买家 Vip企业用户
    public final static String ACCOUNT_TYPE_GENERAL = "General";
    /**
     * Account type values are capitalised strings; any comparison through String.equals is
     * case-sensitive, so "Supplier" matches and "supplier" does not.
     */
    public final static String ACCOUNT_TYPE_SUPPLIER = "Supplier";
    public final static String ACCOUNT_TYPE_BUYER = "Buyer";
    public final static String ACCOUNT_TYPE_VIP = "Vip";
    public final static int COMPRESS_MAX_LENGTH = 1920;
    //报价类型
    public final static int QUOTE_TYPE_FIX = 0;
    /**
     * The three quote type codes are 0, 1 and 2 and must stay distinct; QUOTE_TYPE_FIX at 0 also
     * equals the default value of an int field that was never assigned.
     */
    public final static int QUOTE_TYPE_SUBTRACTION = 1;
    public final static int QUOTE_TYPE_PERCENT = 2;
    //客户租户id
    public final static String CUSTOMER_TENANT_ID = "080481";
    /**
     * The FAS history type carries "purchase_price" and the CIF one below carries "sale_price";
     * the two values must differ for the price kinds to be told apart.
     */
    public final static String HISTORY_FAS_PRICE_TYPE = "purchase_price";//历史价格
    public final static String HISTORY_CIF_PRICE_TYPE = "sale_price";//历史价格
    //ICW字典数据id
    public final static int ICW_DICT_DATA_ID = 137;
    //目的港
    public final static String REGISTER_DICT_TYPE_CNF = "DESTINATION PORT";
    //业务类型
    public final static String REGISTER_DICT_TYPE_RAMP = "ramp";
    //企业类型
    public final static String REGISTER_DICT_TYPE_COMPANY = "biz_type";
    //国家
    public final static String REGISTER_DICT_TYPE_COUNTRY = "country";
    //港口
    public final static String REGISTER_DICT_TYPE_PORT = "port";
    //买卖家报价：state报价或还价状态 waiting等待 dicker还价 confirm确认 refuse拒绝 unquote未报价 deal已成交
    public final static String QUOTE_DETAIL_STATE_WAITING = "waiting";
    /**
     * Six distinct state strings for a quote or counter-offer; the buyer and ask state groups
     * below reuse some of these exact values.
     */
    public final static String QUOTE_DETAIL_STATE_DICKER = "dicker";
    public final static String QUOTE_DETAIL_STATE_CONFIRM = "confirm";
    public final static String QUOTE_DETAIL_STATE_REFUSE = "refuse";
    public final static String QUOTE_DETAIL_STATE_UNQUOTE = "unquote";
    public final static String QUOTE_DETAIL_STATE_DEAL = "deal";
    //买家:状态 全部:dicker还价  confirm确认 refuse拒绝 waiting暂未报价
    public final static String BUYER_QUOTE_STATE_DICKER_ALL = "dicker";
    /**
     * These four buyer states hold the same strings as the dicker, confirm, refuse and waiting
     * detail states above, so a value from one group compares equal to its counterpart in the
     * other.
     */
    public final static String BUYER_QUOTE_STATE_CONFIRM_ALL = "confirm";
    public final static String BUYER_QUOTE_STATE_REFUSE_ALL = "refuse";
    public final static String BUYER_QUOTE_STATE_WAITING_ALL = "waiting";
    //报价类型：FIXED一口价 CMX LME
    public final static String QUOTE_PRICE_TYPE_FIX = "FIXED";
    /**
     * Price types are uppercase strings, so "CMX" and "cmx" are different values under equals.
     */
    public final static String QUOTE_PRICE_TYPE_CMX = "CMX";
    public final static String QUOTE_PRICE_TYPE_LME = "LME";
    //出售期限字典类型
    public final static String SELLER_VALID_TIME = "biz_prescription";
    //贸易条款字典类型
    public final static String SELLER_FREIGHT_TERMS = "biz_freight_terms";
    //付款方式："Prepay"预付 "Receive Pay"到付
    public final static String BUYER_PAY_TYPE_PREPAY_EN = "Prepay";
    /**
     * English and Chinese labels for the same two payment methods; their numeric ids appear
     * further down, 1101 for prepay and 1102 for receive pay.
     */
    public final static String BUYER_PAY_TYPE_RECEIVE_PAY_EN = "Receive Pay";
    public final static String BUYER_PAY_TYPE_PREPAY_ZH = "预付";
    public final static String BUYER_PAY_TYPE_RECEIVE_PAY_ZH = "到付";
    //报价方式：字典类型biz_ask_payment，CNF/FAS/CIF及其id
    public final static String BUYER_DICT_TYPE_CNF = "biz_ask_payment";
    /**
     * Ids 1111, 1112 and 1113 pair in order with the CNF, FAS and CIF names below; the pairing
     * rests only on matching names, since this class holds no lookup between them.
     */
    public final static int BUYER_PAY_TYPE_CNF_ID = 1111;
    public final static int BUYER_PAY_TYPE_FAS_ID = 1112;
    public final static int BUYER_PAY_TYPE_CIF_ID = 1113;
    public final static String BUYER_PAY_TYPE_CNF = "CNF";
    public final static String BUYER_PAY_TYPE_FAS = "FAS";
    public final static String BUYER_PAY_TYPE_CIF = "CIF";
    public final static int BUYER_PAY_TYPE_RECEIVE_PAY_ID = 1102;
    public final static int BUYER_PAY_TYPE_PREPAY_ID = 1101;
    //产品码
    public final static int COPPER_ID = 134;
    /**
     * Product codes 134 for copper and 135 for brass are consecutive but unrelated to the other id
     * groups here.
     */
    public final static int BRASS_ID = 135;
    //发货类型：deliverType自提"Pick up" 配送"Deliver"
    public final static String BUYER_DELIVER_TYPE_PICKUP_ZH = "自提";
    /**
     * Chinese and English labels for pickup and delivery, each pair matched with the ids 1201 and
     * 1202 that follow.
     */
    public final static String BUYER_DELIVER_TYPE_DELIVER_ZH = "配送";
    public final static String BUYER_DELIVER_TYPE_PICKUP_EN = "Pick up";
    public final static String BUYER_DELIVER_TYPE_DELIVER_EN = "Deliver";
    public final static int BUYER_RECEIVE_TYPE_PICKUP_ID = 1201;
    public final static int BUYER_RECEIVE_TYPE_DELIVER_ID = 1202;
    //重量单位
    public final static String WEIGHT_UNIT_MT = "MT";
    /**
     * Only two weight unit strings are defined, both uppercase.
     */
    public final static String WEIGHT_UNIT_LBS = "LBS";
    //多语言英文
    public final static String LANGUAGE_ENGLISH = "en_US";
    //多语言中文
    public final static String LANGUAGE_CHINA = "zh_CN";
    //市场国际
    public final static String MARKET_INTERNATIONAL = "intl";
    //市场中国
    public final static String MARKET_CHINA = "cn";
    //默认市场
    public final static int MARKET_SHOW_NONE = 0;
    //默认全球
    public final static int MARKET_SHOW_ALL = 3;
    //只显示中国
    public final static int MARKET_SHOW_CHINA = 1;
    //只显示国际
    public final static int MARKET_SHOW_INTERNATIONAL = 2;
    //询价超时标签
    public final static String ASK_EXPIRE_TAG="expire";
    //询价状态：waiting等待 bargaining议价 quoted已报价 refuse拒绝 deal成交
    public final static String ASK_STATE_WAITING="waiting";
    /**
     * Ask states share "waiting", "refuse" and "deal" with the quote detail states, while
     * "bargaining" and "quoted" occur only here.
     */
    public final static String ASK_STATE_BARGAINING="bargaining";
    public final static String ASK_STATE_QUOTED="quoted";
    public final static String ASK_STATE_REFUSE="refuse";
    public final static String ASK_STATE_DEAL="deal";
    //相册请求权限
    public final static int MEDIA_PERMISSION_REQUEST_CODE = 1201;
    //询价url
    public final static String SEEK_PURCHASE_URL_KEY = "seek_purchase";
    //美元符号
    public final static String DOLLAR_UNIT = "$";
    //人民币符号
    public final static String RMB_UNIT = "￥";

    //采购内容
    public final static String GALLERY_FIELD_NAME_PURCHASE_CONTENT = "purchaseContent";
    //处理内容
    public final static String GALLERY_FIELD_NAME_PROCESSING_CONTENT = "processingContent";
    //报价区间
    public final static String GALLERY_FIELD_NAME_QUOTE_PRICE = "quotePrice";
    //报价评估
    public final static String GALLERY_QUOTE_PRICE_REASONABLE = "Reasonable";
    /**
     * This value contains a space and two capitals, so an equality check must match "Over Priced"
     * exactly.
     */
    public final static String GALLERY_QUOTE_PRICE_OVER_PRICED = "Over Priced";
    //识别结果
    public final static String GALLERY_FIELD_ITEM = "item";
    //品类
    public final static String GALLERY_FIELD_NAME_CATEGORY = "category";
    //有争议
    public final static String GALLERY_FIELD_NAME_CLAIM = "claim";
    /**
     * Claim answers are the capitalised words "Yes" and "No" rather than booleans, so they are
     * compared as strings.
     */
    public final static String GALLERY_CLAIM_YES = "Yes";
    public final static String GALLERY_CLAIM_NO = "No";
    //拍照数量字段
    public final static String GALLERY_FIELD_NAME_PHONE = "photoNum";
    //滚轮品类大类选项
    public final static int WHEEL_INDEX_CATEGORY = 1;
    //滚轮品类子类选项
    public final static int WHEEL_INDEX_SUB_CATEGORY = 2;
    //滚轮成分内容选项
    public final static int WHEEL_INDEX_CONTENT = 3;
}
