/*
 * Shows a list of CategoryInfo rows in a RecyclerView, each row holding a name label and an arrow
 * icon. onBindViewHolder picks the label text from the row's category type (0, 1 or 2). It also
 * uses the adapter-wide changeType mode to decide whether the arrow shows and whether a tap
 * reaches the ClickListener. changeType and needShowDecimal are shared by every row, and their
 * setters rebind the whole list so a change shows at once. The list is kept by reference, so the
 * caller must notify the adapter after editing it.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

public class AiMyCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CategoryInfo> mCategoryInfoList;
    /**
     * Interaction mode for all rows: 0 and 3 make every row tappable with an arrow, 1 only rows of
     * category type 2, and 2 none.
     */
    private int changeType = 0;

    /**
     * Receives row taps; it may be null and is checked at tap time, so it can be set after rows
     * are bound.
     */
    private ClickListener mClickListener;

    public AiMyCategoryItemAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        mContext = context;
        mCategoryInfoList = categoryInfoList;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView attaches the view itself.
        RecyclerView.ViewHolder recyclerViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_picture_info_category, parent, false));

        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        CategoryInfo itemInfo = mCategoryInfoList.get(position);


        // The typeface is set in both branches because holders are recycled and would otherwise
        // keep the previous row's style.
        if (itemInfo.getCategoryType() == 0) {
            ((ViewHolder) holder).name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ((ViewHolder) holder).name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (itemInfo.getCategoryType() != 2) {
            // For types 0 and 1, a non-empty categoryCn shows the object's toString(); an empty
            // one falls back to a placeholder for the main or sub category.
            if (!TextUtils.isEmpty(itemInfo.categoryCn)) {
                ((ViewHolder) holder).name.setText(itemInfo.toString());
            } else {
                if (itemInfo.getCategoryType() == 0) {
                    ((ViewHolder) holder).name.setText(mContext.getString(R.string.master_category));
                } else if (itemInfo.getCategoryType() == 1) {
                    ((ViewHolder) holder).name.setText(mContext.getString(R.string.sub_category));
                }
            }
        } else {
            // Type 2 rows show the name in the device language, followed by content as a
            // percentage.
            String name = "";
            if (CommonUtil.isChineseLanguage()) {
                name = itemInfo.categoryCn;
            } else {
                name = itemInfo.categoryEn;

            }
            // content is a fraction: 0.256 becomes "25.6%" with decimals on and "25%" without,
            // because the int cast truncates; %.1f uses the default locale's decimal sign. Zero
            // shows the name with a bare percent sign.
            if (itemInfo.content != 0) {
                if (needShowDecimal) {
                    ((ViewHolder) holder).name.setText(name + ":  " + String.format("%.1f", itemInfo.content * 100) + "%");
                } else {
                    ((ViewHolder) holder).name.setText(name + ":  " + (int) (itemInfo.content * 100) + "%");
                }
            } else {
                ((ViewHolder) holder).name.setText(name + ":  %");
            }
        }

        if (changeType == 0) {
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            // The position captured here is the one at bind time, and it is sent together with the
            // row's category type.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }

                }
            });
        } else if (changeType == 1) {
            if (itemInfo.getCategoryType() == 2) {
                viewHolder.changeArrow.setVisibility(View.VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onClick(position, itemInfo.getCategoryType());
                        }
                    }
                });
            } else {
                viewHolder.changeArrow.setVisibility(View.GONE);
                // A no-op listener replaces whatever listener a recycled holder carried, so rows
                // that are not type 2 stop reacting in this mode.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else if (changeType == 2) {
            // Mode 2 locks every row: the arrow is hidden and taps are swallowed by an empty
            // listener.
            viewHolder.changeArrow.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } else if (changeType == 3) {
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Rebinds every row, because the mode changes the arrows and listeners across the whole list.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        notifyDataSetChanged();
    }

    public boolean isNeedShowDecimal() {
        return needShowDecimal;
    }

    /**
     * Only type 2 rows read this flag, but the whole list is rebound.
     */
    public void setNeedShowDecimal(boolean needShowDecimal) {
        this.needShowDecimal = needShowDecimal;
        notifyDataSetChanged();
    }

    /**
     * Defaults to false, so percentages show as whole numbers until it is enabled.
     */
    private boolean needShowDecimal;

    public interface ClickListener {
        void onClick(int position, int categoryType);
    }

    /**
     * Looks up the label and arrow once per inflated row view, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView changeArrow;

        public ViewHolder(View
                                  convertView) {
            super(convertView);
            name = (TextView) convertView.findViewById(R.id.name);
            changeArrow = (ImageView) convertView.findViewById(R.id.change_arrow);

        }
    }
}
