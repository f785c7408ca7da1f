/*
 * Collects the string keys under which the app saves and reads values. They cover first-time guide
 * flags, account and token data, base info fields, gallery and ask data, and upgrade prompts. Many
 * keys carry a suffix such as "_1.0", "_1.3.1" or "_1.3.5" inside the key text itself. Changing
 * that suffix therefore yields a different key, and a value stored under the old key is not read
 * through the new one.
 */
package com.ai.renbero.constant;

/**
 * @ClassName: KeyNameConstant
 * @Description: 保存keyName
 */
public class KeyNameConstant {

    //用户的account_id
    public static final String KEY_NAME_ACCOUNT_ID = "account_id";
    //是否第一次弹窗新手引导
    public static final String KEY_NAME_SHOW_GUIDE = "show_guide_1.0";
    //是否第一次弹窗报价引导
    public static final String KEY_NAME_SHOW_QUOTE_GUIDE = "show_quote_1.0";
    //是否第一次弹窗更多引导
    public static final String KEY_NAME_MORE_GUIDE = "more_guide_1.0";
    //是否第一次弹窗行情引导
    public static final String KEY_NAME_MARKET_GUIDE = "market_guide_1.0";
    //是否第一次弹窗询价引导
    public static final String KEY_NAME_WANTED_GUIDE = "wanted_guide_1.0";
    //是否第一次询价进入弹窗
    public static final String KEY_NAME_SHOW_ASK_GUIDE = "show_ask_1.0";
    //是否第一次关注弹窗
    public static final String KEY_NAME_SHOW_ATTENTION = "show_attention_1.0";
    //询价创建
    public static final String KEY_NAME_SHIPMENT_CREATE_GUIDE = "shipment_create_1.0";
    //询价拍照
    public static final String KEY_NAME_SHIPMENT_CAMERA_GUIDE = "shipment_camera_1.0";
    //询价tab
    public static final String KEY_NAME_SHIPMENT_TAB_GUIDE = "shipment_tab_1.0";
    //是否第一进入子相册
    public static final String KEY_NAME_FIRST_SHOW_SUB_GALlERY = "show_sub_gallery_1.0";
    //是否第一使用照相机
    public static final String KEY_NAME_FIRST_SHOW_CAMERA_USE = "show_camera_use_1.0";
    //push推送设置是否设置过
    public static final String KEY_NAME_PUSH_SETTING = "push_1.0";
    //用户手动更改语言
    public static final String KEY_NAME_MANUAL_CHANGE_LANGUAGE = "manual_change_language";
    //默认显示的港口信息
    public static final String KEY_NAME_PORT_INFO = "last_port_1.0";
    /**
     * Most base info keys start with "bs_", but this one and BASE_INFO_MARKET_SHOW start with
     * "base_info_". Two constants with equal strings would address the same stored entry, so each
     * value here must stay unique.
     */
    public static final String BASE_INFO_ALL_STR = "base_info_all_str";
    public static final String BASE_INFO_HAVE_COMPANY = "bs_haveCompany";
    public static final String BASE_INFO_HAVE_COUNTRY = "bs_haveCountry";
    public static final String BASE_INFO_HAVE_BZ_TYPE = "bs_haveBzType";
    public static final String BASE_INFO_APP_TIP = "bs_appTip";
    /**
     * This token key is a different string from SHP_DS_USER_TOKE below, so the two refer to
     * separate entries even though both relate to a token.
     */
    public static final String BASE_INFO_TOKEN = "bs_token";
    public static final String BASE_INFO_VERIFY_PHONE = "bs_isVerifiedPhone";
    public static final String BASE_INFO_USER_STATE = "bs_userState";
    public static final String BASE_INFO_TRANSACTION_URL = "bs_transactionUrl";
    /**
     * The key for the market display setting; the values it may hold are the MARKET_SHOW codes in
     * CommonConstant.
     */
    public static final String BASE_INFO_MARKET_SHOW = "base_info_market_show";

    //sp获取上次使用token
    public static final String SHP_DS_USER_TOKE = "shp_ds_user_toke";
    //sp获取上次使用userId
    public static final String SHP_DS_USER_ID = "shp_ds_user_id";
    //所有相册的数据
    public final static String SHP_CS_LIST_DATA = "shp_cs_list_data";
    //相册数据
    public final static String SHP_CS_DATA = "shp_cs_data";
    //所有照片的ID
    public final static String SHP_ALL_PHOTO_ID = "shp_all_photo_id";
    //询价数据
    public final static String SHP_SEEK_PURCHASE = "shp_seek_purchase_1.3.5";

    //重量单位
    public static final String WEIGHT_UNIT = "weight_unit";
    //帮助信息
    public static final String HELP_INFO_URL = "help_info_url_1.3.1";
    //用户是否通用标签
    public static final String USER_GENERAL_TAG = "user_general_tag";
    //用户上次是用的账号租户code
    public static final String SHP_LAST_TENANT_CODE = "shp_last_tenant_code";
    //用户请求升级
    public static final String USER_REQUEST_UPGRADE = "user_request_upgrade";
    //展示升级成功
    public static final String SHOW_UPGRADE_SUCCESS = "show_upgrade_success";
    //展示升级失败
    public static final String SHOW_UPGRADE_FAIL = "show_upgrade_fail";
    //第一次关注弹窗
    public static final String FINISH_FIRST_ATTENTION = "finish_first_attention";
    //第一次拍照并且进入获取照相机权限成功
    public static final String CAMERA_FIRST_SHOW = "camera_first_show";
}
