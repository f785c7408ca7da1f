/*
 * A RecyclerView adapter that shows a list of CategoryInfo rows, each with a name label and an
 * arrow image. onBindViewHolder builds the label from the category type (0, 1 or 2) and the
 * current language. The changeType mode decides which rows show the arrow and pass clicks to the
 * ClickListener, which receives the position and category type. setChangeType stores a new mode
 * and calls notifyDataSetChanged, so every visible row is re-bound under it.
 */
package com.renbero.adapter;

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

import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MyCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<CategoryInfo> mCategoryInfoList;

    private ClickListener mClickListener;

    /**
     * Values other than 0 to 3 match no branch in onBindViewHolder, so a recycled row keeps the
     * arrow visibility and click listener from its last bind.
     */
    private int changeType = 0;// 0、3:都能点击 1:只有类型2可以点击  2:都不能点击

    /**
     * The list is stored by reference and is not null-checked; getItemCount calls size() on it
     * directly.
     */
    public MyCategoryItemAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        this.mContext = context;
        this.mCategoryInfoList = categoryInfoList;
    }

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCategoryItemAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picture_info_category, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyCategoryItemAdapter.ViewHolder viewHolder = (MyCategoryItemAdapter.ViewHolder) holder;

        final CategoryInfo itemInfo = mCategoryInfoList.get(position);
        // Type 0 is bold and every other type is normal, so a recycled view never keeps bold text
        // from an earlier row.
        if (itemInfo.getCategoryType() == 0) {//大类
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // For types other than 2, a non-empty dictLabel shows the item's toString(). An empty
        // label falls back to a string resource for type 0 or 1; any other type with an empty
        // label keeps the recycled view's old text.
        if (itemInfo.getCategoryType() != 2) {
            if (!TextUtils.isEmpty(itemInfo.getDictLabel())) {
                viewHolder.name.setText(itemInfo.toString());
            } else {
                if (itemInfo.getCategoryType() == 0) {//大类
                    viewHolder.name.setText(mContext.getString(R.string.master_category));

                } else if (itemInfo.getCategoryType() == 1) {//子类
                    viewHolder.name.setText(mContext.getString(R.string.sub_category));
                }
            }
        } else {
            String workTagName;
            // Type 2 rows use dictLabel when the UI language is Chinese and dictValue otherwise,
            // then append the percentage.
            if (CommonUtil.isChineseLanguage()) {//中文
                workTagName = itemInfo.getDictLabel();
            } else {
                workTagName = itemInfo.getDictValue();
            }
            // content is read as a fraction and rounded, e.g. 0.257 * 100 = 25.7 -> "26%". A
            // content of exactly 0 shows "name:  %" with no number.
            if (itemInfo.getContent() != 0) {
                String objectiveLevelName = workTagName + ":  " + ((int) Math.round(itemInfo.getContent() * 100)) + "%";
                viewHolder.name.setText(objectiveLevelName);
            } else {
                String objectiveLevelName = workTagName + ":  %";
                viewHolder.name.setText(objectiveLevelName);
            }
        }
        // Each branch sets both the arrow visibility and the click listener, because recycled
        // views would otherwise keep the previous row's state.
        if (changeType == 0) {
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // position is captured when the row is bound, so the callback reports the
                        // index the row had at bind time.
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }
                }
            });
        } else if (changeType == 1) {
            // In mode 1 only type 2 rows are clickable; rows of other types get a hidden arrow and
            // a no-op listener.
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
                // An empty listener is installed, not null, so it replaces any forwarding listener
                // left from an earlier bind.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else if (changeType == 2) {
            // Mode 2 disables every row: the arrow is gone and each click goes to an empty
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
     * Changing the mode re-binds all rows so that arrows and listeners follow the new rule at
     * once.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        notifyDataSetChanged();
    }

    /**
     * Looks up the name text and the arrow image once per inflated view, so binding does no
     * further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView changeArrow;

        public ViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            changeArrow = view.findViewById(R.id.change_arrow);

        }
    }

    /**
     * Callback for clickable rows; type is the row's category type (0, 1 or 2).
     */
    public interface ClickListener {
        void onClick(int position, int type);
    }

}
