/*
 * Lists experience feedback entries as rows of formatted text, one row per item in the supplied
 * list, with no cap. Each row puts the ask name and detail info into one string resource and the
 * update time into another.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.WikiSimplifyRespData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ScrapFeedbackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private BaseRecyclerViewCallback mCallback;

    private List<WikiSimplifyRespData.ExperiencesDTO> mDataList;

    public ScrapFeedbackListAdapter(Context context, List<WikiSimplifyRespData.ExperiencesDTO> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scrap_wiki_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The list is read directly on each bind, so changes to it show only after the caller
        // notifies the adapter.
        WikiSimplifyRespData.ExperiencesDTO dto = mDataList.get(position);
        // Both texts come from format resources: the name and detail fill wiki_feedback_holder,
        // and the update time fills wiki_feedback_time_holder. The word order for each language
        // therefore lives in those strings.
        viewHolder.infoTv.setText(mContext.getString(R.string.wiki_feedback_holder,
                dto.getAskNameByLan(), dto.getDetailInfoByLanguage()));
        viewHolder.timeTv.setText(mContext.getString(R.string.wiki_feedback_time_holder,
                dto.getUpdateTime()));
    }

    @Override
    public int getItemCount() {
        // Every item is shown; an empty list gives no rows.
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.item_content_rl)
        RelativeLayout itemContentRl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
