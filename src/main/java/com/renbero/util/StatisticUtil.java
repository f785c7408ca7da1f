/*
 * Defines the event ids used for analytics and the helpers that report them. Every event goes two
 * ways: requestDsLog sends it through RemoteTask.dsLogInfo, and the Umeng MobclickAgent call
 * records it with a map holding the current account id. The constants are plain strings that
 * callers pass into eventClick or eventWithJsonValue. clickAskPrice fixes the event to
 * CLICK_ASK_PRICE. The class keeps no state of its own. Each report reads the account id from
 * DataUtil and the context from MyApplication at the moment it is sent.
 */
package com.renbero.util;

import com.renbero.base.MyApplication;
import com.renbero.task.RemoteTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class StatisticUtil {

    /**
     * Its name marks it as a parameter key, not an event id, and its value has no action prefix
     * like the ids below it. None of the helpers here put it into a map.
     */
    public static final String COMMON_PARAM_KEY_TIME = "time";

    /**
     * Each value is sent unchanged as the event id to both sinks. Changing a value changes the id
     * under which the event is recorded, while renaming only the constant does not.
     */
    public static final String PAGE_ENTER_LOGIN = "page_enter_login";
    public static final String PAGE_SHOW_CHOOSE_CATEGORY = "page_show_choose_category";
    public static final String PAGE_SHOW_HOME = "page_show_home";
    public static final String PAGE_SHOW_PHONE_LOGIN = "page_show_phone_login";
    public static final String PAGE_SHOW_EMAIL_IDENTIFY = "page_show_email_identify";
    public static final String PAGE_SHOW_EMAIL_PS = "page_show_email_ps";
    public static final String CLICK_CHANGE_LOGIN_MODE = "click_change_login_mode";
    public static final String CLICK_LOGIN_NEXT = "click_login_next";
    public static final String PAGE_SHOW_IDENTIFY = "page_show_identify";
    public static final String CLICK_PHONE_LOGIN_NEXT = "click_phone_login_next";
    public static final String CLICK_PHONE_LOGIN_EMAIL_NEXT = "click_phone_login_email_next";
    public static final String CLICK_IDENTIFY_CODE_NEXT = "click_identify_code_next";
    public static final String CLICK_EMAIL_PS_NEXT = "click_email_ps_next";
    public static final String IDENTIFY_CODE_RESENT = "identify_code_resent";
    public static final String PAGE_SHOW_CATEGORY_PUSH = "page_show_category_push";
    public static final String CLICK_WANT_BUY = "click_want_buy";
    public static final String PAGE_SHOW_ADD_WANTED = "page_show_add_wanted";
    public static final String OPEN_CCP_BTN = "open_ccp_btn";
    public static final String EVENT_CCP_CHOOSE_COUNTRY = "event_ccp_choose_country";
    public static final String SEARCH_ASK_KEY = "search_ask_key";
    public static final String CREATE_ASK_TIME = "create_ask_time";
    public static final String QUOTE_ASK_TIME = "quote_ask_time";
    public static final String VIEW_ASK_TIME = "view_ask_time";
    public static final String SCROLL_ASK_IMAGE = "scroll_ask_image";
    public static final String CLICK_LIST_ASK_IMG = "click_list_ask_img";
    /**
     * This value is in camelCase, like the accountId map key used in the helpers, rather than in
     * the snake_case of the event ids around it. Its name marks it as a parameter key.
     */
    public static final String VIEW_ASK_TIME_PARAM_ASK_KEY = "askId";
    public static final String CLICK_REC_IMG = "click_rec_img";
    public static final String VIEW_ASK_WIKI = "view_ask_wiki";
    public static final String VIEW_ASK_RECOMMEND = "view_ask_recommend";
    public static final String VIEW_ASK_QUESTION = "view_ask_question";
    public static final String CLICK_QUOTE_VISIT_STORE = "click_quote_visit_store";
    public static final String VIEW_QUOTE_VISIT_STORE = "view_quote_visit_store";


    /**
     * More event ids in the same snake_case form. Each value should stay unique, because two
     * constants with equal values would report as one event.
     */
    public static final String CLICK_REJECT_PRICE = "click_reject_price";
    public static final String CLICK_ACCEPT_PRICE = "click_accept_price";
    public static final String CLICK_CONFIRM_COUNTER = "click_confirm_counter";
    public static final String CLICK_SOLD_PRICE = "click_sold_price";
    public static final String CLICK_SELLER_PRICE_CLOSE = "click_seller_price_close";
    public static final String CLICK_SELLER_PENDING = "click_seller_pending";
    public static final String CLICK_TAB_CHINA = "click_tab_china";
    public static final String CLICK_TAB_INTL = "click_tab_intl";
    public static final String CLICK_TAB_MULTI = "click_tab_multi";
    public static final String CLICK_TAB_MARKET = "click_tab_market";
    public static final String CLICK_TAB_CAMERA = "click_tab_camera";
    public static final String CLICK_TAB_GALLERY = "click_tab_gallery";
    public static final String CLICK_TAB_ASK = "click_tab_ask";
    public static final String CLICK_TAB_QUOTE = "click_tab_quote";
    public static final String CLICK_TAB_MORE = "click_tab_more";
    public static final String CLICK_TAB_ORDER = "click_tab_order";
    public static final String SCREENSHOT_ASK = "screenshot_ask";
    public static final String CLICK_QUICK_MODE = "click_quick_mode";
    public static final String CLICK_INSPECT_MODE = "click_inspect_mode";
    public static final String CLICK_CROSS_SECTION_MODE = "click_cross_section_mode";
    public static final String CLICK_AI_MODE = "click_ai_mode";
    public static final String CLICK_GALLERY_SHIPMENT = "click_gallery_shipment";
    public static final String CLICK_GALLERY_CATEGORY = "click_gallery_category";
    public static final String CLICK_GALLERY_TIMELINE = "click_gallery_timeline";
    public static final String CLICK_GALLERY_MAP = "click_gallery_map";
    public static final String CLICK_GALLERY_GROUP = "click_gallery_group";
    public static final String CLICK_CHAT_SELLER = "click_chat_seller";
    public static final String CLICK_CHAT_BUYER = "click_chat_buyer";
    public static final String CLICK_EMAIL_IDENTIFY_CONFIRM = "click_email_identify_confirm";
    public static final String CLICK_RESENT_EMAIL_IDENTIFY = "click_resent_email_identify";
    public static final String CHOOSE_USER_TYPE_BUYER = "choose_user_type_buyer";
    public static final String CHOOSE_USER_TYPE_SELLER = "choose_user_type_seller";
    public static final String CHOOSE_USER_TYPE_TRIAL = "choose_user_type_trial";
    public static final String CHOOSE_USER_TYPE_NEXT = "choose_user_type_next";
    public static final String SHOW_ADD_USER_INFO_DIALOG = "show_add_user_info_dialog";
    public static final String CLICK_MY_REPORT = "click_my_report";
    public static final String CLICK_ADD_ATTENTION_CATEGORY = "click_add_attention_category";
    public static final String CLICK_PUBLISH = "click_publish";
    public static final String CLICK_QUOTE_BUY = "click_quote_buy";


    /**
     * Ids for the fixprice flow, written without an underscore inside fixprice. A caller building
     * a name by hand must match this spelling exactly.
     */
    public static final String SHOW_FIXPRICE_PAGE = "show_fixprice_page";
    public static final String CLICK_FIXPRICE_BUYER = "click_fixprice_buyer";
    public static final String CLICK_FIXPRICE_SELLER = "click_fixprice_seller";
    public static final String CLICK_FIXPRICE_BACK = "click_fixprice_back";
    public static final String CLICK_FIXPRICE_START = "click_fixprice_start";
    public static final String CLICK_FIXPRICE_SUBMIT = "click_fixprice_submit";
    public static final String CLICK_ADD_HELP = "click_add_help";

    public static final String SHOW_FIXPRICE_DIALOG = "show_fixprice_dialog";
    public static final String CLICK_PUBLISH_BOTTOM = "click_publish_bottom";
    public static final String CLICK_MORE_GOODS = "click_more_goods";

    public static final String CLICK_QUOTE_STORE = "click_quote_store";
    public static final String CLICK_QUOTE_STORE_APPLY = "click_quote_store_apply";
    public static final String CLICK_QUOTE_STORE_FOLLOW = "click_quote_store_follow";
    public static final String CLICK_QUOTE_STORE_UNFOLLOW = "click_quote_store_unfollow";
    public static final String CLICK_QUOTE_STORE_PROFILE = "click_quote_store_profile";
    public static final String CLICK_FEEDBACK = "click_feedback";
    public static final String CLICK_FEEDBACK_CANCEL = "click_feedback_cancel";
    public static final String CLICK_FEEDBACK_CONFIRM = "click_feedback_confirm";
    public static final String SHOW_FEEDBACK_DIALOG = "show_feedback_dialog";
    public static final String CLICK_FEEDBACK_ADD_IMAGE = "click_feedback_add_image";
    public static final String CLICK_FEEDBACK_SUBMIT = "click_feedback_submit";
    public static final String CLICK_FEEDBACK_BACK = "click_feedback_back";
    public static final String REGISTER_SUCCESS = "register_success";
    public static final String LOGIN_PHONE_SUCCESS = "login_phone_success";
    public static final String LOGIN_EMAIL_SUCCESS = "login_email_success";
    /**
     * The claim, claims, weight_claim and quality_claim ids are separate strings with similar
     * wording. Each one is reported as its own event, even where the names look alike.
     */
    public static final String SHOW_CLAIM_PAGE = "show_claim_page";
    public static final String CLICK_CLAIM_START = "click_claim_start";
    public static final String SHOW_CLAIM_INFO_PAGE = "show_claim_info_page";
    public static final String CLICK_CLAIM_INFO_ADD_IMAGE = "click_claim_info_add_image";
    public static final String CLICK_CLAIM_INFO_SUBMIT = "click_claim_info_submit";
    public static final String CLICK_CLAIM_INFO_BACK = "click_claim_info_back";
    public static final String CLICK_CLAIM_EDIT = "click_claim_edit";
    public static final String SHOW_CLAIM_PROCESS_PAGE = "show_claim_process_page";
    public static final String CLICK_CLAIM_PROCESS_ADD_IMAGE = "click_claim_process_add_image";
    public static final String CLICK_CLAIM_PROCESS_SUBMIT = "click_claim_process_submit";
    public static final String CLICK_CLAIM_PROCESS_BACK = "click_claim_process_back";
    public static final String CLICK_CLAIM_BACK = "click_claim_back";
    public static final String SHOW_CLAIMS_PAGE = "show_claims_page";
    public static final String CLICK_CLAIMS_WEIGHT_ADD_IMAGE = "click_claims_weight_add_image";
    public static final String CLICK_CLAIMS_WEIGHT_NEXT = "click_claims_weight_next";
    public static final String CLICK_CLAIMS_WEIGHT_BACK = "click_claims_weight_back";
    public static final String CLICK_CLAIMS_QUALITY_ADD_IMAGE = "click_claims_quality_add_image";
    public static final String CLICK_CLAIMS_QUALITY_NEXT = "click_claims_quality_next";
    public static final String CLICK_CLAIMS_QUALITY_BACK = "click_claims_quality_back";
    public static final String CLICK_CLAIMS_SUBMIT = "click_claims_submit";
    public static final String CLICK_CLAIMS_BACK = "click_claims_back";
    public static final String SHOW_CLAIMS_WEIGHT_PAGE = "show_claims_weight_page";
    public static final String SHOW_CLAIMS_QUALITY_PAGE = "show_claims_quality_page";
    public static final String SHOW_WEIGHT_CLAIM_PAGE = "show_weight_claim_page";
    public static final String CLICK_WEIGHT_CLAIM_ADD_IMAGE = "click_weight_claim_add_image";
    public static final String CLICK_WEIGHT_CLAIM_NEXT = "click_weight_claim_next";
    public static final String CLICK_WEIGHT_CLAIM_BACK = "click_weight_claim_back";
    public static final String CLICK_WEIGHT_CLAIM_SUBMIT = "click_weight_claim_submit";
    public static final String SHOW_QUALITY_CLAIM_PAGE = "show_quality_claim_page";
    public static final String CLICK_QUALITY_CLAIM_ADD_IMAGE = "click_quality_claim_add_image";
    public static final String CLICK_QUALITY_CLAIM_NEXT = "click_quality_claim_next";
    public static final String CLICK_QUALITY_CLAIM_BACK = "click_quality_claim_back";
    public static final String CLICK_QUALITY_CLAIM_SUBMIT = "click_quality_claim_submit";


    public static final String CLICK_GROUP_EDIT = "click_group_edit";
    public static final String CLICK_GROUP_ADD = "click_group_add";
    public static final String CLICK_SHARE_TIMELINE = "click_share_timeline";
    public static final String CLICK_SAVE_PHOTO = "click_save_photo";
    /**
     * These constant names start with EVENT_CLICK_, but their values drop the click_ prefix.
     * Callers report the value, so the event arrives as shipment_loading or shipment_upload.
     */
    public static final String EVENT_CLICK_SHIPMENT_LOADING = "shipment_loading";
    public static final String EVENT_CLICK_SHIPMENT_UPLOAD = "shipment_upload";
    public static final String CLICK_ADD_MY_STORE = "click_add_my_store";
    public static final String CLICK_ADD_MY_FOLLOWED = "click_add_my_followed";
    public static final String CLICK_MASTER_CATEGORY = "click_master_category";
    public static final String CLICK_SUB_CATEGORY = "click_sub_category";
    public static final String CLICK_QUOTE_FOLLOWING = "click_quote_following";
    public static final String CLICK_QUOTE_BOUGHT = "click_quote_bought";
    public static final String CLICK_MARKET_ICW = "click_market_icw";
    public static final String CLICK_MARKET_CONTACT_ME = "click_market_contact_me";
    public static final String CLICK_MARKET_COPPER = "click_market_copper";
    public static final String CLICK_ASK_SHOP = "click_ask_shop";
    public static final String CLICK_ASK_SOLD = "click_ask_sold";
    public static final String CLICK_ASK_CREATE = "click_ask_create";
    public static final String CLICK_ASK_CONTACT_ME = "click_ask_contact_me";
    public static final String CLICK_ASK_WAIT = "click_ask_wait";
    public static final String CLICK_ASK_PRICE = "click_ask_price";
    public static final String CLICK_ASK_EDIT = "click_ask_edit";
    public static final String CLICK_ASK_EXPIRE = "click_ask_expire";
    public static final String CLICK_MARKET_BRASS = "click_market_brass";
    public static final String CLICK_QUOTE_WAIT = "click_quote_wait";
    public static final String CLICK_QUOTE_EXPIRE = "click_quote_expire";
    public static final String CLICK_QUOTE_SEARCH = "click_quote_search";
    public static final String CLICK_QUOTE_FILTER = "click_quote_filter";
    public static final String CLICK_ASK_IMAGE = "click_ask_image";
    public static final String CLICK_ASK_ITEM = "click_ask_item";
    public static final String CLICK_ASK_WIKI = "click_ask_wiki";
    public static final String CLICK_ASK_RECOMMEND = "click_ask_recommend";
    public static final String CLICK_ASK_QUOTE = "click_ask_quote";
    public static final String BACK_WANTED = "back_wanted";
    /**
     * The value is sent as given, with the same account id map as every other event.
     */
    public static final String APP_LAUNCH = "app_launch";

    public static final String CLICK_ASK_FILTER = "click_ask_filter";
    public static final String CLICK_ASK_SEARCH = "click_ask_search";

    public static final String CLICK_QUESTION_ASK = "click_question_ask";
    public static final String CLICK_QUESTION_LIST = "click_question_list";
    public static final String CLICK_QUESTION_SUBMIT = "click_question_submit";



    public static final String CLICK_DS_GALLERY = "click_ds_gallery";
    public static final String CLICK_SYSTEM_GALLERY = "click_system_gallery";



    public static final String CLICK_SHARE_EMAIL = "click_share_email";
    public static final String CLICK_SHARE_MSG = "click_share_msg";
    /**
     * The value is upper case, unlike most ids here. It is passed through without case changes, so
     * both sinks receive it in exactly this form.
     */
    public static final String CLICK_WEIXIN_LOGIN = "CLICK_WEIXIN_LOGIN";
    public static final String CLICK_SHARE_LINK = "click_share_link";
    public static final String CLICK_SHARE_WX = "click_share_wx";
    public static final String CLICK_SHARE_BUYER = "click_share_buyer";
    public static final String CLICK_SHARE_SELLER = "click_share_seller";
    public static final String CLICK_SHARE_STORE = "click_share_store";
    public static final String CLICK_SHARE_ASK = "click_share_ask";
    public static final String CLICK_UPLOAD = "click_upload";
    public static final String CLICK_VIDEO_ASK = "click_video_ask";
    public static final String SELECT_VIDEO_FILE = "select_video_file";
    public static final String CLICK_SHIPMENT_MODE = "click_shipment_mode";
    public static final String CLICK_CAMERA_CAPTURE = "click_camera_capture";
    /**
     * The value is upper case, like CLICK_WEIXIN_LOGIN, and is sent unchanged.
     */
    public static final String CLICK_CHANGE_LANGUAGE = "CLICK_CHANGE_LANGUAGE";
    public static final String CLICK_SHIPMENT_ADD = "click_shipment_add";
    public static final String CLICK_REGISTER = "click_register";




    //============================= util =====================================================================================================
    public static void eventClick(String event) {
        // The ds log request is started first, with no value, and nothing waits for it. The Umeng
        // event follows in the same call, so each call reports to both sinks.
        requestDsLog(event, null);
        Map<String, Object> map = new HashMap<>();
        // Concatenating with the empty string turns whatever getAccountId returns into a String.
        // For example, an id of 42 is stored as "42", so the map never holds the raw id object.
        map.put("accountId", DataUtil.getInstance().getAccountId() + "");
        // Uses the application context, so callers from any screen need not pass a context. The
        // map carries only accountId here.
        MobclickAgent.onEventObject(MyApplication.getApplication(), event, map);
    }

    public static void clickAskPrice(String from) {
        // The ds log gets only the fixed event id with a null value. The from argument reaches
        // Umeng alone.
        requestDsLog(CLICK_ASK_PRICE, null);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", DataUtil.getInstance().getAccountId() + "");
        // String concatenation means a null from is sent as the text "null", never as a missing
        // value. For example, from = "list" gives {accountId, from: "list"}.
        map.put("from", from + "");
        MobclickAgent.onEventObject(MyApplication.getApplication(), CLICK_ASK_PRICE, map);
    }

    public static void eventWithJsonValue(String event, String value) {
        // The value goes only to the ds log. The Umeng map below is the same as in eventClick, so
        // two calls that differ only in value look identical in Umeng. Calling with a null value
        // behaves exactly like eventClick(event).
        requestDsLog(event, value);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", DataUtil.getInstance().getAccountId() + "");
        MobclickAgent.onEventObject(MyApplication.getApplication(), event, map);
    }

    /**
     * Callers can use this method on its own to log to the ds endpoint without an Umeng event. The
     * subscription is made at once and its result is never returned, so the caller cannot learn
     * whether the log was stored.
     */
    public static void requestDsLog(String event, String value) {
        //request for dslog
        RemoteTask.dsLogInfo(MyApplication.getApplication(), event, value)
                .subscribe(new Subscriber<Object>() {
                    // Completion needs no action, because nothing is waiting on this request.
                    @Override
                    public void onCompleted() {

                    }

                    // An empty onError means a failed log request is dropped silently instead of
                    // reaching the caller or the thread. Analytics failures therefore never
                    // interrupt the screen that reported the event.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Whatever the server sends back is ignored.
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }
}
