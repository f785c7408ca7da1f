/*
 * Binds the views of the fragment_setting layout to typed fields so callers can reach them without
 * their own findViewById calls. A caller either inflates through one of the inflate overloads,
 * which build the view tree and hand it to bind, or passes an already inflated tree straight to
 * bind. bind looks up each required child by its R.id in a fixed order and passes them all to the
 * private constructor. The first id that cannot be found aborts the whole binding with an
 * exception naming that id. The resulting object only holds references and adds no behaviour
 * beyond getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Every public field is final and set once by the constructor, so binding a different tree needs a
 * new instance from bind or inflate. Field names are the camel-case form of the layout ids:
 * back_img becomes backImg, and change_phone_numb_rl becomes changePhoneNumbRl.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is kept private and handed out through getRoot, which
   * returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout changeLanguageRl;

  @NonNull
  public final RelativeLayout changePhoneNumbRl;

  @NonNull
  public final ImageView changeUnitArrowIcon;

  @NonNull
  public final TextView changeUnitTitle;

  @NonNull
  public final RelativeLayout changeWeightRl;

  @NonNull
  public final ImageView clearCacheArrowIcon;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final ImageView contractArrowIcon;

  @NonNull
  public final TextView contractInfoTv;

  @NonNull
  public final RelativeLayout contractRl;

  @NonNull
  public final TextView currentUnitTv;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final RelativeLayout goodsPushRl;

  /**
   * Three fields are Switch widgets: this one, personSuggestSwitch and pushSwitch. bind assigns
   * them straight from the lookup result, so if a view with that id has another class, binding
   * fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final Switch goodsPushSwitch;

  @NonNull
  public final ImageView languageArrowIcon;

  @NonNull
  public final TextView languageTypeTv;

  @NonNull
  public final ImageView marketSwitchArrowIcon;

  @NonNull
  public final RelativeLayout marketSwitchRl;

  @NonNull
  public final TextView marketSwitchTitle;

  @NonNull
  public final TextView marketSwitchTv;

  @NonNull
  public final ImageView notificationArrowIcon;

  @NonNull
  public final TextView notificationInfoTv;

  @NonNull
  public final RelativeLayout notificationRl;

  @NonNull
  public final RelativeLayout personSuggestRl;

  @NonNull
  public final Switch personSuggestSwitch;

  @NonNull
  public final ImageView phoneArrowIcon;

  @NonNull
  public final TextView phoneNumbTv;

  @NonNull
  public final ImageView privacyArrowIcon;

  @NonNull
  public final TextView privacyInfoTv;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final RelativeLayout pushRl;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TextView quitTv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Only bind calls this constructor. After rootView, its parameters follow the same alphabetical
   * order as the fields and as the lookups in bind. Many share a type, such as the thirteen
   * RelativeLayout parameters, so two swapped arguments of the same type would still compile but
   * wire the wrong view to a field. Keep the call in bind and this list aligned when adding or
   * removing views.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomLl, @NonNull RelativeLayout changeLanguageRl,
      @NonNull RelativeLayout changePhoneNumbRl, @NonNull ImageView changeUnitArrowIcon,
      @NonNull TextView changeUnitTitle, @NonNull RelativeLayout changeWeightRl,
      @NonNull ImageView clearCacheArrowIcon, @NonNull RelativeLayout clearCacheRl,
      @NonNull TextView clearCacheTv, @NonNull ImageView contractArrowIcon,
      @NonNull TextView contractInfoTv, @NonNull RelativeLayout contractRl,
      @NonNull TextView currentUnitTv, @NonNull TextView currentVersionTv,
      @NonNull RelativeLayout goodsPushRl, @NonNull Switch goodsPushSwitch,
      @NonNull ImageView languageArrowIcon, @NonNull TextView languageTypeTv,
      @NonNull ImageView marketSwitchArrowIcon, @NonNull RelativeLayout marketSwitchRl,
      @NonNull TextView marketSwitchTitle, @NonNull TextView marketSwitchTv,
      @NonNull ImageView notificationArrowIcon, @NonNull TextView notificationInfoTv,
      @NonNull RelativeLayout notificationRl, @NonNull RelativeLayout personSuggestRl,
      @NonNull Switch personSuggestSwitch, @NonNull ImageView phoneArrowIcon,
      @NonNull TextView phoneNumbTv, @NonNull ImageView privacyArrowIcon,
      @NonNull TextView privacyInfoTv, @NonNull RelativeLayout privacyRl,
      @NonNull RelativeLayout pushRl, @NonNull Switch pushSwitch, @NonNull TextView quitTv,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.changeLanguageRl = changeLanguageRl;
    this.changePhoneNumbRl = changePhoneNumbRl;
    this.changeUnitArrowIcon = changeUnitArrowIcon;
    this.changeUnitTitle = changeUnitTitle;
    this.changeWeightRl = changeWeightRl;
    this.clearCacheArrowIcon = clearCacheArrowIcon;
    this.clearCacheRl = clearCacheRl;
    this.clearCacheTv = clearCacheTv;
    this.contractArrowIcon = contractArrowIcon;
    this.contractInfoTv = contractInfoTv;
    this.contractRl = contractRl;
    this.currentUnitTv = currentUnitTv;
    this.currentVersionTv = currentVersionTv;
    this.goodsPushRl = goodsPushRl;
    this.goodsPushSwitch = goodsPushSwitch;
    this.languageArrowIcon = languageArrowIcon;
    this.languageTypeTv = languageTypeTv;
    this.marketSwitchArrowIcon = marketSwitchArrowIcon;
    this.marketSwitchRl = marketSwitchRl;
    this.marketSwitchTitle = marketSwitchTitle;
    this.marketSwitchTv = marketSwitchTv;
    this.notificationArrowIcon = notificationArrowIcon;
    this.notificationInfoTv = notificationInfoTv;
    this.notificationRl = notificationRl;
    this.personSuggestRl = personSuggestRl;
    this.personSuggestSwitch = personSuggestSwitch;
    this.phoneArrowIcon = phoneArrowIcon;
    this.phoneNumbTv = phoneNumbTv;
    this.privacyArrowIcon = privacyArrowIcon;
    this.privacyInfoTv = privacyInfoTv;
    this.privacyRl = privacyRl;
    this.pushRl = pushRl;
    this.pushSwitch = pushSwitch;
    this.quitTv = quitTv;
    this.topRl = topRl;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no container is given, the inflater has
   * nothing to build the root's LayoutParams from. The root's layout_width and layout_height
   * therefore only take effect once some container adds the view.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root.
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done by hand after inflating. A true flag requires a non-null parent; otherwise
    // addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump. Each successful lookup falls through to the next,
    // and the return at the end of the block is the only success path. Each break leaves the block
    // with id still holding the id that was not found, which the code after the block reports.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first failure is
      // reported. If both back_img and top_rl were absent, the exception would name back_img, and
      // top_rl would never be searched.
      id = R.id.back_img;
      // findChildViewById returns null when no view under rootView has that id. Its result is
      // assigned to the declared type without a check, so an id carried by a view of another class
      // throws ClassCastException here rather than breaking out.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.change_language_rl;
      RelativeLayout changeLanguageRl = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageRl == null) {
        break missingId;
      }

      id = R.id.change_phone_numb_rl;
      RelativeLayout changePhoneNumbRl = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumbRl == null) {
        break missingId;
      }

      id = R.id.change_unit_arrow_icon;
      ImageView changeUnitArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitArrowIcon == null) {
        break missingId;
      }

      id = R.id.change_unit_title;
      TextView changeUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitTitle == null) {
        break missingId;
      }

      id = R.id.change_weight_rl;
      RelativeLayout changeWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (changeWeightRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_arrow_icon;
      ImageView clearCacheArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheArrowIcon == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      TextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.contract_arrow_icon;
      ImageView contractArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractArrowIcon == null) {
        break missingId;
      }

      id = R.id.contract_info_tv;
      TextView contractInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contractInfoTv == null) {
        break missingId;
      }

      id = R.id.contract_rl;
      RelativeLayout contractRl = ViewBindings.findChildViewById(rootView, id);
      if (contractRl == null) {
        break missingId;
      }

      id = R.id.current_unit_tv;
      TextView currentUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (currentUnitTv == null) {
        break missingId;
      }

      id = R.id.current_version_tv;
      TextView currentVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTv == null) {
        break missingId;
      }

      id = R.id.goods_push_rl;
      RelativeLayout goodsPushRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsPushRl == null) {
        break missingId;
      }

      id = R.id.goods_push_switch;
      Switch goodsPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goodsPushSwitch == null) {
        break missingId;
      }

      id = R.id.language_arrow_icon;
      ImageView languageArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageArrowIcon == null) {
        break missingId;
      }

      id = R.id.language_type_tv;
      TextView languageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTypeTv == null) {
        break missingId;
      }

      id = R.id.market_switch_arrow_icon;
      ImageView marketSwitchArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketSwitchArrowIcon == null) {
        break missingId;
      }

      id = R.id.market_switch_rl;
      RelativeLayout marketSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (marketSwitchRl == null) {
        break missingId;
      }

      id = R.id.market_switch_title;
      TextView marketSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketSwitchTitle == null) {
        break missingId;
      }

      id = R.id.market_switch_tv;
      TextView marketSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (marketSwitchTv == null) {
        break missingId;
      }

      id = R.id.notification_arrow_icon;
      ImageView notificationArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationArrowIcon == null) {
        break missingId;
      }

      id = R.id.notification_info_tv;
      TextView notificationInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoTv == null) {
        break missingId;
      }

      id = R.id.notification_rl;
      RelativeLayout notificationRl = ViewBindings.findChildViewById(rootView, id);
      if (notificationRl == null) {
        break missingId;
      }

      id = R.id.person_suggest_rl;
      RelativeLayout personSuggestRl = ViewBindings.findChildViewById(rootView, id);
      if (personSuggestRl == null) {
        break missingId;
      }

      id = R.id.person_suggest_switch;
      Switch personSuggestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personSuggestSwitch == null) {
        break missingId;
      }

      id = R.id.phone_arrow_icon;
      ImageView phoneArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrowIcon == null) {
        break missingId;
      }

      id = R.id.phone_numb_tv;
      TextView phoneNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbTv == null) {
        break missingId;
      }

      id = R.id.privacy_arrow_icon;
      ImageView privacyArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrowIcon == null) {
        break missingId;
      }

      id = R.id.privacy_info_tv;
      TextView privacyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfoTv == null) {
        break missingId;
      }

      id = R.id.privacy_rl;
      RelativeLayout privacyRl = ViewBindings.findChildViewById(rootView, id);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.id.push_rl;
      RelativeLayout pushRl = ViewBindings.findChildViewById(rootView, id);
      if (pushRl == null) {
        break missingId;
      }

      id = R.id.push_switch;
      Switch pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = ViewBindings.findChildViewById(rootView, id);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only when all 37 child lookups succeeded. The cast requires the root of the tree
      // to be a RelativeLayout. A root of any other class throws ClassCastException here, after
      // every child has already been found.
      return new FragmentSettingBinding((RelativeLayout) rootView, backImg, bottomLl,
          changeLanguageRl, changePhoneNumbRl, changeUnitArrowIcon, changeUnitTitle,
          changeWeightRl, clearCacheArrowIcon, clearCacheRl, clearCacheTv, contractArrowIcon,
          contractInfoTv, contractRl, currentUnitTv, currentVersionTv, goodsPushRl, goodsPushSwitch,
          languageArrowIcon, languageTypeTv, marketSwitchArrowIcon, marketSwitchRl,
          marketSwitchTitle, marketSwitchTv, notificationArrowIcon, notificationInfoTv,
          notificationRl, personSuggestRl, personSuggestSwitch, phoneArrowIcon, phoneNumbTv,
          privacyArrowIcon, privacyInfoTv, privacyRl, pushRl, pushSwitch, quitTv, topRl);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, for example
    // one ending in :id/top_rl when the last lookup failed. The message then shows which layout
    // entry is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends binding with a NullPointerException carrying that name; no partially
    // filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
