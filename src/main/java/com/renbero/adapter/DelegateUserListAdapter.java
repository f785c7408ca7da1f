/*
 * Lists delegate search results, showing each row's company and person name. The tapped row's
 * whole RowsDTO goes to a ChooseCallback instead of a position. The data list is held by reference
 * and must be non-null, because getItemCount reads its size directly. The callback can be set
 * after binding, since each tap reads the field.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.DelegateSearchRespData;

import java.util.List;

public class DelegateUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<DelegateSearchRespData.RowsDTO> mDataList;
    private ChooseCallback mChooseCallback;

    public DelegateUserListAdapter(Context context, List<DelegateSearchRespData.RowsDTO> datas) {
        this.mContext = context;
        this.mDataList = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delegate_search_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        DelegateSearchRespData.RowsDTO item = mDataList.get(position);
        // Fields are joined by plain string concatenation, so a null company shows as the text
        // null after the label.
        vh.companyNameTv.setText("公司：" + item.getCompanyName());
        // Last name comes before first name, joined by a hyphen: last A and first B make the line
        // end in A-B.
        vh.userNameTv.setText("名字：" + item.getLastName() + "-" + item.getFirstName());

        vh.dicContentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the item object captured at bind time, so the receiver gets the data
                // itself rather than an index.
                if (mChooseCallback != null) {
                    mChooseCallback.onChoose(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.dic_content_rl)
        RelativeLayout dicContentRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    public interface ChooseCallback {
        public void onChoose(DelegateSearchRespData.RowsDTO chooseData);
    }
}
