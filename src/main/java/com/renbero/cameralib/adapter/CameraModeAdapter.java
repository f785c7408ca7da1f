/*
 * Mode picker rows: the radio-group base decides which row is selected, and this adapter shows the
 * mode name, green when selected and white otherwise.
 */
package com.renbero.cameralib.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.cameralib.R;
import com.renbero.cameralib.data.CameraModeInfo;

/**
 * CameraModeAdapter
 */
public class CameraModeAdapter extends CommonRadioGroupAdapter<CameraModeInfo> {

    /**
     * defIndex is the row that starts selected, for example 2 for the third mode.
     */
    public CameraModeAdapter(int defIndex) {
        super(R.layout.cameralib_item_camera_mode, defIndex);
    }

    @Override
    public void onSelect(boolean selected, BaseViewHolder viewHolder, CameraModeInfo cameraModeInfo) {
        super.onSelect(selected, viewHolder, cameraModeInfo);

        // The text is set on every bind because rows are recycled and may still show another
        // item's name.
        TextView tvMode = viewHolder.getView(R.id.tvMode);
        tvMode.setText(cameraModeInfo.getModeName());

        if (selected) {
            tvMode.setTextColor(getContext().getResources().getColor(R.color.camera_green));
        } else {
            tvMode.setTextColor(getContext().getResources().getColor(R.color.camera_white));
        }

    }
}
