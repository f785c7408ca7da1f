package com.renbero;

public final class R {
    private R() {}

    public static final class anim {
        public static final int actionsheet_dialog_in=0x7f01000c;
        public static final int actionsheet_dialog_out=0x7f01000d;
        public static final int finger_move=0x7f010020;
        public static final int focusview_show=0x7f010021;

        private anim() {}
    }
    public static final class array {
        public static final int array_weight_unit=0x7f030000;
        public static final int balance_condition_array=0x7f030001;
        public static final int business_type_array=0x7f030002;
        public static final int deposit_condition_array=0x7f030006;
        public static final int port_time_array=0x7f030008;
        public static final int term_condition_array=0x7f030019;

        private array() {}
    }
    public static final class attr {
        public static final int fmm_backgroundTint=0x7f040226;
        public static final int fmm_button_interval=0x7f040227;
        public static final int fmm_cover=0x7f040228;
        public static final int fmm_extend_cover=0x7f040229;
        public static final int fmm_floating_direction=0x7f04022a;
        public static final int focus_fail_id=0x7f04022b;
        public static final int focus_focusing_id=0x7f04022c;
        public static final int focus_success_id=0x7f04022d;
        public static final int npv_AlternativeHint=0x7f04039c;
        public static final int npv_AlternativeTextArrayWithMeasureHint=0x7f04039d;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint=0x7f04039e;
        public static final int npv_DividerColor=0x7f04039f;
        public static final int npv_DividerHeight=0x7f0403a0;
        public static final int npv_DividerMarginLeft=0x7f0403a1;
        public static final int npv_DividerMarginRight=0x7f0403a2;
        public static final int npv_EmptyItemHint=0x7f0403a3;
        public static final int npv_HintText=0x7f0403a4;
        public static final int npv_ItemPaddingHorizontal=0x7f0403a5;
        public static final int npv_ItemPaddingVertical=0x7f0403a6;
        public static final int npv_MarginEndOfHint=0x7f0403a7;
        public static final int npv_MarginStartOfHint=0x7f0403a8;
        public static final int npv_MaxValue=0x7f0403a9;
        public static final int npv_MinValue=0x7f0403aa;
        public static final int npv_RespondChangeInMainThread=0x7f0403ab;
        public static final int npv_RespondChangeOnDetached=0x7f0403ac;
        public static final int npv_ShowCount=0x7f0403ad;
        public static final int npv_ShowDivider=0x7f0403ae;
        public static final int npv_TextArray=0x7f0403af;
        public static final int npv_TextColorHint=0x7f0403b0;
        public static final int npv_TextColorNormal=0x7f0403b1;
        public static final int npv_TextColorSelected=0x7f0403b2;
        public static final int npv_TextEllipsize=0x7f0403b3;
        public static final int npv_TextSizeHint=0x7f0403b4;
        public static final int npv_TextSizeNormal=0x7f0403b5;
        public static final int npv_TextSizeSelected=0x7f0403b6;
        public static final int npv_WrapSelectorWheel=0x7f0403b7;

        private attr() {}
    }
    public static final class color {
        public static final int accent_color=0x7f060019;
        public static final int accent_color_a60=0x7f06001a;
        public static final int actionsheet_gray=0x7f06001d;
        public static final int ai_retake_btn_color=0x7f060024;
        public static final int ai_top_similar_bg_color=0x7f060026;
        public static final int ai_top_similar_circle_color=0x7f060027;
        public static final int ai_top_similar_difficult_tv_color=0x7f060028;
        public static final int app_base_green=0x7f06002f;
        public static final int apply_shop_input_title_color=0x7f060035;
        public static final int ask_item_bg=0x7f060036;
        public static final int ask_item_select_bg=0x7f060037;
        public static final int ask_list_bg=0x7f060038;
        public static final int ask_list_item_action_tv_black=0x7f060039;
        public static final int ask_list_item_action_tv_expire=0x7f06003a;
        public static final int ask_list_item_action_tv_red=0x7f06003b;
        public static final int ask_price_tv_color=0x7f06003c;
        public static final int attention_red=0x7f06003d;
        public static final int base_blue=0x7f060045;
        public static final int bg_card_view=0x7f060046;
        public static final int black=0x7f060047;
        public static final int black_10=0x7f060048;
        public static final int black_26=0x7f060049;
        public static final int black_36=0x7f06004a;
        public static final int black_a30=0x7f06004b;
        public static final int black_a50=0x7f06004c;
        public static final int black_a70=0x7f06004d;
        public static final int blue=0x7f06004e;
        public static final int bottom_action_menu_color=0x7f06004f;
        public static final int bottom_action_menu_disable_color=0x7f060050;
        public static final int bottom_navigation_bg_color=0x7f060052;
        public static final int bottom_navigation_item_normal=0x7f060053;
        public static final int bottom_navigation_item_selected=0x7f060054;
        public static final int calculator_bg=0x7f06005d;
        public static final int calculator_method_bg=0x7f06005e;
        public static final int calculator_numb_bg=0x7f06005f;
        public static final int category_item_normal=0x7f060064;
        public static final int category_item_selected=0x7f060065;
        public static final int choose_photo_tv_green=0x7f060067;
        public static final int choose_photo_type_color=0x7f060068;
        public static final int claim_state_tv_color=0x7f060069;
        public static final int click_contact_color=0x7f06006a;
        public static final int colorPrimaryDark=0x7f06006d;
        public static final int common_title_black=0x7f06007e;
        public static final int common_title_black_a50=0x7f06007f;
        public static final int credit_tv_color=0x7f060080;
        public static final int dialog_bg_color=0x7f0600a9;
        public static final int dialog_cancel_bg_color=0x7f0600aa;
        public static final int dialog_cancel_text_color=0x7f0600ab;
        public static final int dialog_confirm_bg_color=0x7f0600ac;
        public static final int dialog_confirm_disable_bg_color=0x7f0600ad;
        public static final int dic_search_bar_bg=0x7f0600ae;
        public static final int divider_color=0x7f0600b3;
        public static final int gold=0x7f0600cb;
        public static final int gray_color_99=0x7f0600cc;
        public static final int gray_color_AC=0x7f0600cd;
        public static final int gray_color_B3=0x7f0600ce;
        public static final int gray_color_BB=0x7f0600cf;
        public static final int grey_ad=0x7f0600d0;
        public static final int indicator_gallery_bg_color=0x7f0600d4;
        public static final int login_edit_bg_color=0x7f0600e4;
        public static final int login_edit_hint_color=0x7f0600e5;
        public static final int login_forget_password_color=0x7f0600e6;
        public static final int manual_similar_pic_select=0x7f0600e7;
        public static final int market_green=0x7f0600e8;
        public static final int market_red=0x7f0600e9;
        public static final int price_divide_line=0x7f060180;
        public static final int primary_color=0x7f060181;
        public static final int publish_color_bg=0x7f0601b6;
        public static final int publish_color_deep_black=0x7f0601b7;
        public static final int publish_color_toolbar=0x7f0601b8;
        public static final int publish_deposit_percent_color=0x7f0601b9;
        public static final int publish_description_color=0x7f0601ba;
        public static final int publish_hint=0x7f0601bb;
        public static final int publish_title_color=0x7f0601bc;
        public static final int question_more_detail_tv_color=0x7f060314;
        public static final int question_reply_numb_color=0x7f060315;
        public static final int quote_ask_list_red=0x7f060316;
        public static final int quote_base_orange=0x7f060317;
        public static final int red=0x7f060347;
        public static final int reference_table_head_bg=0x7f060348;
        public static final int selector_bottom_menu=0x7f060353;
        public static final int selector_bottom_navigation_item=0x7f060354;
        public static final int selector_btn_ok=0x7f060355;
        public static final int seller_preferred_quote_method_tv_color=0x7f060357;
        public static final int seller_price_list_color=0x7f060358;
        public static final int shipment_detail_tab_unselected_color=0x7f060359;
        public static final int shipment_green=0x7f06035a;
        public static final int shipment_orange=0x7f06035b;
        public static final int shipment_search_contract_base=0x7f06035c;
        public static final int shop_free=0x7f06035d;
        public static final int signin_green=0x7f06035e;
        public static final int signin_press=0x7f06035f;
        public static final int test_hint=0x7f06036c;
        public static final int test_red_color=0x7f06036f;
        public static final int tip_red=0x7f06037d;
        public static final int toast_error_bg_color=0x7f06037e;
        public static final int toolbar_bg_color=0x7f06037f;
        public static final int toolbar_title_color=0x7f060380;
        public static final int top_market_futures_bg_color=0x7f060383;
        public static final int transparent=0x7f060384;
        public static final int unchoose_port_color=0x7f060387;
        public static final int warning_confirm_color=0x7f060388;
        public static final int white=0x7f060389;
        public static final int white_a30=0x7f06038a;
        public static final int white_a50=0x7f06038b;
        public static final int wiki_table_head_color=0x7f06038d;

        private color() {}
    }
}
