/*
 * Builds a bottom sheet entirely in code. builder() creates a vertical layout holding a hidden
 * title, an item container and a cancel row, then places it in a full-width Dialog anchored to the
 * bottom. The setters, addSheetItem and show all use views and the dialog that builder() creates,
 * so calling any of them first throws NullPointerException. Each added item takes the next number
 * from a shared counter and, when clicked, reports that number before it dismisses the sheet.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbero.common.DensityUtil;

/**
 * A sheet of choices at the bottom of the screen: an optional title, one row per item and a cancel
 * row. Built as builder().setTitle(..).addSheetItem(..)...; an item click closes the sheet and
 * reports the item's 1-based position.
 */
public class ActionSheetDialog {

    /**
     * Each constant carries a colour string that addSheetItem passes to Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mContentLayout;
    private LinearLayout mItemLayout;
    private TextView mTitleTv;
    private TextView mCancelTv;
    /**
     * builder() does not reset this counter, so after a second builder() call new items keep
     * numbering from the old count.
     */
    private int mItemCount;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        // pad is the pixel value DensityUtil.dp2px returns for 14. Its integer half sets the side
        // padding, the bottom padding and the gap above cancel; an odd pad such as 29 gives 14.
        int pad = DensityUtil.dp2px(mContext, 14);
        mContentLayout = new LinearLayout(mContext);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setPadding(pad / 2, 0, pad / 2, pad / 2);

        mTitleTv = new TextView(mContext);
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setPadding(pad, pad, pad, pad);
        mTitleTv.setBackgroundColor(Color.WHITE);
        // GONE takes no space, so a sheet without setTitle starts directly with the items.
        mTitleTv.setVisibility(View.GONE);
        mContentLayout.addView(mTitleTv, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mItemLayout = new LinearLayout(mContext);
        mItemLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.addView(mItemLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mCancelTv = new TextView(mContext);
        mCancelTv.setGravity(Gravity.CENTER);
        mCancelTv.setPadding(pad, pad, pad, pad);
        mCancelTv.setBackgroundColor(Color.WHITE);
        mCancelTv.setTextSize(18);
        // Uses the platform's localised cancel string until setCancel replaces it.
        mCancelTv.setText(android.R.string.cancel);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the sheet; no OnSheetItemClickListener hears about a cancel.
                mDialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = pad / 2;
        mContentLayout.addView(mCancelTv, cancelParams);

        mDialog = new Dialog(mContext);
        // A window feature must be requested before content is added, so this call comes before
        // setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentLayout);
        Window window = mDialog.getWindow();
        // Without a window the styling below is skipped and the dialog keeps its default
        // placement.
        if (window != null) {
            // A transparent background lets the gaps between the white rows show through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Left and bottom gravity, with x and y at 0 and MATCH_PARENT width, pin the sheet to
            // the bottom edge across the full width.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    /**
     * color is a colour value, not a resource id. backgroundRes replaces the white background set
     * in builder().
     */
    public ActionSheetDialog setTitle(String title, int color, int backgroundRes) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(title);
        mTitleTv.setTextColor(color);
        mTitleTv.setBackgroundResource(backgroundRes);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color,
                                          final OnSheetItemClickListener listener) {
        // The final local fixes this item's number for its click handler; for example, the third
        // call gives which = 3.
        final int which = ++mItemCount;
        int pad = DensityUtil.dp2px(mContext, 14);
        TextView itemTv = new TextView(mContext);
        itemTv.setText(name);
        itemTv.setTextSize(18);
        itemTv.setGravity(Gravity.CENTER);
        itemTv.setPadding(pad, pad, pad, pad);
        itemTv.setBackgroundColor(Color.WHITE);
        // A null colour falls back to Blue.
        itemTv.setTextColor(Color.parseColor((color == null ? SheetItemColor.Blue : color).color));
        itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
                // The listener runs before dismiss() is called, so the dialog is still showing
                // while the listener runs.
                mDialog.dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1 px top margin leaves a thin gap between rows, which acts as a separator.
        params.topMargin = 1;
        mItemLayout.addView(itemTv, params);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a builder chain.
     */
    public void setCancel(String text, int color) {
        mCancelTv.setText(text);
        mCancelTv.setTextColor(color);
    }

    /**
     * Throws NullPointerException unless builder() ran first.
     */
    public void show() {
        mDialog.show();
    }
}
