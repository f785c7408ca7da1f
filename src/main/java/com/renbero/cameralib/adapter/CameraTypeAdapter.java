/*
 * Type picker rows built on the radio-group base: each row shows its type name, and the selected
 * row is drawn green at full size while the others are white and half size.
 */
package com.renbero.cameralib.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.cameralib.R;
import com.renbero.cameralib.data.CameraTypeInfo;

/**
 * CameraTypeAdapter
 */
public class CameraTypeAdapter extends CommonRadioGroupAdapter<CameraTypeInfo> {

    /**
     * defIndex picks the row that starts selected, for example 1 for the second type.
     */
    public CameraTypeAdapter(int defIndex) {
        super(R.layout.cameralib_item_camera_type, defIndex);
    }

    @Override
    public void onSelect(boolean selected, BaseViewHolder viewHolder, CameraTypeInfo cameraTypeInfo) {
        super.onSelect(selected, viewHolder, cameraTypeInfo);

        TextView tvType = viewHolder.getView(R.id.tvType);
        tvType.setText(cameraTypeInfo.getTypeName());

        if (selected) {
            tvType.setTextColor(getContext().getResources().getColor(R.color.camera_green));

            // Scale is reset in both branches because a recycled row may still have the other
            // state's scale.
            tvType.setScaleX(1.0f);
            tvType.setScaleY(1.0f);
        } else {
            tvType.setTextColor(getContext().getResources().getColor(R.color.camera_white));

            // Unselected labels shrink to half size in both directions, so the selected one stands
            // out.
            tvType.setScaleX(0.5f);
            tvType.setScaleY(0.5f);
        }


    }
}
