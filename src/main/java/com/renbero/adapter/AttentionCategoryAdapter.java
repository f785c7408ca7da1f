/*
 * Feeds a ListView with followed categories. Each row shows the category name in the current
 * language, the number of matching requests, a push-notification switch and a remove button. Rows
 * are recycled through a Holder kept in the view tag. Only switch changes made by the user's own
 * press reach SwitchCallback, and remove taps go to RemoveCallback; both report the row position,
 * and either may be left null.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.bean.AttentionCategoryData;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * 关注品类适配器
 */

public class AttentionCategoryAdapter extends BaseAdapter {
	/**
	 * Held by reference. Each row's switch state comes from getPushSwitch() on the matching item.
	 */
	private List<AttentionCategoryData> mListData = null;
	private SwitchCallback mSwitchCallback = null;
	private RemoveCallback mRemoveCallback = null;
	private Context mContext = null;
	
	public AttentionCategoryAdapter(Context context, List<AttentionCategoryData> listData) {
		this.mContext = context;
		this.mListData = listData;
	}
	
	public SwitchCallback getSwitchCallback() {
		return mSwitchCallback;
	}
	
	public void setSwitchCallback(SwitchCallback switchCallback) {
		this.mSwitchCallback = switchCallback;
	}
	
	public void setRemoveCallback(RemoveCallback mRemoveCallback) {
		this.mRemoveCallback = mRemoveCallback;
	}
	
	@Override
	public int getCount() {
		return mListData.size();
	}

	@Override
	public Object getItem(int position) {
		return mListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across list changes.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		final Holder holder;
		// A new row is inflated and its view lookups cached in a Holder tag. A recycled row reuses
		// its cached Holder.
		if (convertView == null) {
			holder = new Holder();
			view = LayoutInflater.from(mContext).inflate(R.layout.getallwanted_listvew_item, parent, false);
			holder.getall_item_tv1 = (TextView) view.findViewById(R.id.wanted_item_textview1);
			holder.getall_item_tv2 = (TextView) view.findViewById(R.id.wanted_item_textview2);
			holder.wanted_switch = (Switch) view.findViewById(R.id.wanted_switch);
			holder.removeTv = (TextView) view.findViewById(R.id.remove_tv);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Holder) view.getTag();
		}
		final AttentionCategoryData categoryData = mListData.get(position);
		// The listener is replaced on every call, so it reports this row's position rather than
		// the position of the row the view was recycled from.
		holder.wanted_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
			                             boolean isChecked) {
				// setChecked below also fires this listener. The isPressed() check keeps those
				// programmatic changes from reaching the callback.
				if (!buttonView.isPressed()) {
					return;
				}
				if (mSwitchCallback != null) {
					mSwitchCallback.onSwitch(position, isChecked);
				}
			}
		});

		if (CommonUtil.isChineseLanguage()) {
			holder.getall_item_tv1.setText(categoryData.getCategoryNameZh());
		} else {
			holder.getall_item_tv1.setText(categoryData.getCategoryNameEn());
		}
		// The ask count is joined directly to the localized suffix text.
		holder.getall_item_tv2.setText(categoryData.getAskNum() + mContext.getResources().getText(R.string.wanted_matching_tv).toString());
		// 0 checks the switch and 1 unchecks it. Any other value leaves the switch as it was,
		// which may be the state of a recycled row.
		if (categoryData.getPushSwitch() == 0) {// 打开
			holder.wanted_switch.setChecked(true);
		} else if (categoryData.getPushSwitch() == 1) {// 关闭
			holder.wanted_switch.setChecked(false);
		}
		// Like the switch listener, this is rebound on every call so the reported position matches
		// the current row.
		holder.removeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mRemoveCallback != null) {
					mRemoveCallback.onRemove(position);
				}
			}
		});
		return view;
	}

	class Holder {
		public TextView getall_item_tv1;
		public TextView getall_item_tv2;
		public Switch wanted_switch;
		public TextView removeTv;
	}
	
	/**
	 * Receives the row position and the switch's new checked state.
	 */
	public interface SwitchCallback {
		void onSwitch(int position, boolean isChecked);
		
	}
	
	public interface RemoveCallback {
		void onRemove(int position);
	}
}
