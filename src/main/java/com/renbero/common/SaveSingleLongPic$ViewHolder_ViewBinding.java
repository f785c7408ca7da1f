/*
 * Binds and releases the views of a SaveSingleLongPic.ViewHolder. The constructor looks up each of
 * the holder's twenty bound ids under source through Butter Knife and stores the typed view in the
 * matching holder field. unbind clears the same twenty fields and the stored target, so calling
 * unbind a second time throws IllegalStateException.
 */
package com.renbero.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SaveSingleLongPic$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private SaveSingleLongPic.ViewHolder target;

  public SaveSingleLongPic$ViewHolder_ViewBinding(SaveSingleLongPic.ViewHolder target,
      View source) {
    // Kept only so unbind can reach the same holder later; the lookups below write into it
    // directly.
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source or
    // the view is not of the given class. So layout_save_img must contain every one of these ids
    // with these widget types.
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.askNameTv = Utils.findRequiredViewAsType(source, R.id.ask_name_tv, "field 'askNameTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.multiMyDateRl = Utils.findRequiredViewAsType(source, R.id.multi_my_date_rl, "field 'multiMyDateRl'", RelativeLayout.class);
    target.multiAskDateTv = Utils.findRequiredViewAsType(source, R.id.multi_ask_date_tv, "field 'multiAskDateTv'", TextView.class);
    target.originCountryRl = Utils.findRequiredViewAsType(source, R.id.origin_country_rl, "field 'originCountryRl'", RelativeLayout.class);
    target.originCountryTv = Utils.findRequiredViewAsType(source, R.id.origin_country_tv, "field 'originCountryTv'", TextView.class);
    target.startCountryRl = Utils.findRequiredViewAsType(source, R.id.start_country_rl, "field 'startCountryRl'", RelativeLayout.class);
    target.startCountryTv = Utils.findRequiredViewAsType(source, R.id.start_country_tv, "field 'startCountryTv'", TextView.class);
    target.startCountryFixTv = Utils.findRequiredViewAsType(source, R.id.start_country_fix_tv, "field 'startCountryFixTv'", TextView.class);
    // Holder field names are used as they stand, including the snake_case ones; the quoted names
    // only feed the error text.
    target.cargo_info_ll = Utils.findRequiredViewAsType(source, R.id.cargo_info_ll, "field 'cargo_info_ll'", LinearLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.ask_name_rl = Utils.findRequiredViewAsType(source, R.id.ask_name_rl, "field 'ask_name_rl'", RelativeLayout.class);
    target.category_rl = Utils.findRequiredViewAsType(source, R.id.category_rl, "field 'category_rl'", RelativeLayout.class);
    target.weight_rl = Utils.findRequiredViewAsType(source, R.id.weight_rl, "field 'weight_rl'", RelativeLayout.class);
    target.descriptionInfoTv = Utils.findRequiredViewAsType(source, R.id.description_info_tv, "field 'descriptionInfoTv'", TextView.class);
    target.descriptionInfoRl = Utils.findRequiredViewAsType(source, R.id.description_info_rl, "field 'descriptionInfoRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SaveSingleLongPic.ViewHolder target = this.target;
    // Reading and clearing this.target first makes a second unbind fail here instead of silently
    // nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer keeps the inflated views reachable, though the holder object
    // itself can stay alive.
    target.contentRl = null;
    target.titleTv = null;
    target.askNameTv = null;
    target.categoryTv = null;
    target.weightTv = null;
    target.multiMyDateRl = null;
    target.multiAskDateTv = null;
    target.originCountryRl = null;
    target.originCountryTv = null;
    target.startCountryRl = null;
    target.startCountryTv = null;
    target.startCountryFixTv = null;
    target.cargo_info_ll = null;
    target.titleRl = null;
    target.bottomLl = null;
    target.ask_name_rl = null;
    target.category_rl = null;
    target.weight_rl = null;
    target.descriptionInfoTv = null;
    target.descriptionInfoRl = null;
  }
}
