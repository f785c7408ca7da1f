/*
 * Connects the view fields of an AskPriceListAdapter.ViewHolder to the views inside an inflated
 * row, and later releases them. The constructor looks up each view by resource id under the given
 * root and stores it in the matching holder field. unbind() then sets every one of those fields
 * back to null. A binding can be cleared only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class AskPriceListAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being filled. Null after unbind(), and unbind() uses that null to detect a second
	 * call.
	 */
	private AskPriceListAdapter.ViewHolder target;
	
	@UiThread
	public AskPriceListAdapter$ViewHolder_ViewBinding(AskPriceListAdapter.ViewHolder target, View source) {
		this.target = target;
		
		// Looks up each id under source and casts it to the given class. ButterKnife throws if the
		// view is missing or has another type, and the quoted field name goes into that error
		// message.
		target.conditionTvIntl = Utils.findRequiredViewAsType(source, R.id.condition_tv_intl, "field 'conditionTvIntl'", TextView.class);
		target.conditionFixTvIntl = Utils.findRequiredViewAsType(source, R.id.condition_fix_tv_intl, "field 'conditionFixTvIntl'", TextView.class);
		target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
		target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
		target.rightTv2 = Utils.findRequiredViewAsType(source, R.id.right_tv2, "field 'rightTv2'", TextView.class);
		target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
		target.priceSelectImg = Utils.findRequiredViewAsType(source, R.id.price_select_img, "field 'priceSelectImg'", ImageView.class);
		target.infoRl = Utils.findRequiredViewAsType(source, R.id.info_rl, "field 'infoRl'", RelativeLayout.class);
		target.deliverInfoTv = Utils.findRequiredViewAsType(source, R.id.deliver_info_tv, "field 'deliverInfoTv'", TextView.class);
		target.tagImg = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tagImg'", ImageView.class);
		target.divedLine = Utils.findRequiredViewAsType(source, R.id.dived_line, "field 'divedLine'", TextView.class);
		target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
		target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
		target.hinderLl = Utils.findRequiredViewAsType(source, R.id.hinder_ll, "field 'hinderLl'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// Read into a local so the field can be cleared before the holder's views are released.
		AskPriceListAdapter.ViewHolder target = this.target;
		if(target == null) {
			// A repeated unbind() fails here instead of silently doing nothing.
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the views, so that from this point any further unbind() call throws.
		this.target = null;
		
		// Drops the holder's references to the row's views.
		target.conditionTvIntl = null;
		target.conditionFixTvIntl = null;
		target.leftTv = null;
		target.rightTv = null;
		target.rightTv2 = null;
		target.contentRl = null;
		target.priceSelectImg = null;
		target.infoRl = null;
		target.deliverInfoTv = null;
		target.tagImg = null;
		target.divedLine = null;
		target.readTv = null;
		target.remarkInfoTv = null;
		target.hinderLl = null;
	}
}
