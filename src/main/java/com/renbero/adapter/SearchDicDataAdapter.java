/*
 * Shows a list of dictionary entries in a RecyclerView, one row per entry. Each row shows either
 * the entry's label or its value, chosen by the flag passed to the constructor. The row whose id
 * matches the preselected entry is drawn in blue and all others in black. Tapping a row hands that
 * row's entry to the callback registered through setChooseCallback, if one is set.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CommonDicData;

import java.util.List;

public class SearchDicDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CommonDicData> mDataList;
    private boolean mChineseTag;
    private CommonDicData mChooseDic;

    public SearchDicDataAdapter(Context context, List<CommonDicData> list, boolean chineseTag, CommonDicData chooseDic) {
        mContext = context;
        mDataList = list;
        mChineseTag = chineseTag;
        mChooseDic = chooseDic;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_dic_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CommonDicData dicData = mDataList.get(position);
        // If mChineseTag is true the row shows the label; if false it shows the value.
        if (mChineseTag) {
            viewHolder.countryNameTv.setText(dicData.getDictLabel());
        } else {
            viewHolder.countryNameTv.setText(dicData.getDictValue());
        }
        // A new listener is attached on every bind and captures this row's entry. The callback
        // field is read at click time, so a callback set after binding still receives clicks.
        viewHolder.dicContentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChooseCallback != null) {
                    mChooseCallback.onChoose(dicData);
                }
            }
        });

        // Both branches set the color because a recycled holder keeps the color of the row it
        // showed before. When no entry is preselected, every row is black.
        if(mChooseDic != null  && mChooseDic.getDictDataId() == dicData.getDictDataId()){
            viewHolder.countryNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        }else {
            viewHolder.countryNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.country_name_tv)
        TextView countryNameTv;
        @BindView(R.id.dic_content_rl)
        RelativeLayout dicContentRl;

        /**
         * ButterKnife.bind fills the two annotated fields from the inflated item view, so they are
         * ready before any bind.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setChooseCallback is called, and while null, taps on rows do nothing.
     */
    private ChooseCallback mChooseCallback;

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    public interface ChooseCallback {
        void onChoose(CommonDicData dicData);
    }
}
