/*
 * Shows a list of raw business-type strings in a RecyclerView, replacing each one with matching
 * dictionary text when a match exists. The constructor loads the dictionary once from shared
 * preferences as JSON into mBusinessDataList. Each bind looks the raw string up there and falls
 * back to the raw string when nothing matches. geneRateList is called only from the constructor,
 * so dictionary data saved later shows only in a new adapter.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.RowDictData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.GsonSingleton;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mDataList;
    /**
     * Parsed dictionary entries. This is empty when the preference is missing or empty, or when
     * parsing yields null, and then every row shows its raw string.
     */
    private List<RowDictData> mBusinessDataList = new ArrayList<>();
    private BaseRecyclerViewCallback mClickListener;

    public BusinessTypeAdapter(Context context, List<String> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        geneRateList();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_business_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder1 = ((ViewHolder) viewHolder);
        String businessName = mDataList.get(i);
        // A result of -1 means no entry matched, for example for a name that is neither a value
        // nor a label in the dictionary.
        int position = getBusinessPos(businessName);
        if (position == -1) {
            viewHolder1.businessName.setText(businessName);
        } else {
            // The row shows RowDictData's own toString, not the value or label that matched.
            String name = mBusinessDataList.get(position).toString();
            viewHolder1.businessName.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        this.mClickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.business_name)
        TextView businessName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class BusinessInfo {
        public String cnName;
        public String enName;

        public BusinessInfo(String cn, String en) {
            this.cnName = cn;
            this.enName = en;
        }
    }

    private void geneRateList() {
        mBusinessDataList.clear();
        // The empty default makes a missing key skip parsing entirely.
        String dataStr = SharedPreferencesUtil.getString("business_type_2", "");
        if (!TextUtils.isEmpty(dataStr)) {
            mBusinessDataList.clear();
            // The anonymous TypeToken subclass keeps the generic type List<RowDictData>, so Gson
            // builds RowDictData elements.
            List<RowDictData> dataList = GsonSingleton.getInstance().fromJson(dataStr, new TypeToken<List<RowDictData>>() {
            }.getType());
            if (dataList != null) {
                mBusinessDataList.addAll(dataList);
            }
        }
    }

    /**
     * Linear scan that returns the first index whose value or label equals the name, so the
     * earliest entry wins on duplicates. For example, "A01" matching the value of entry 2 returns
     * 2.
     */
    private int getBusinessPos(String businessName) {
        for (int i = 0; i < mBusinessDataList.size(); i++) {
            // 按字典值或字典标签匹配
            if (mBusinessDataList.get(i).getDictValue().equals(businessName)
                    || mBusinessDataList.get(i).getDictLabel().equals(businessName)) {
                return i;
            }
        }
        return -1;
    }
}
