/*
 * Hosts an editable list of element rows under a title row. Construction inflates and binds the
 * layout. setData then installs a vertical layout manager, an ElementEditAdapter over the caller's
 * list, and a click handler on the title row. Each tap on the title row appends a blank entry to
 * that same list, until the list holds as many entries as the system element list returned by
 * ElementEditAdapter.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ElementEditAdapter;
import com.renbero.adapter.ElementEditAdapter.EditElementData;

import java.util.List;

public class EditElementView extends FrameLayout {

    private Context mContext;
    private View mView;
    private ViewHolder mViewHolder;
    /**
     * This is the caller's own list, not a copy, so rows added by the title-row click also appear
     * in it.
     */
    private List<EditElementData> listData;
    private ElementEditAdapter mElementEditAdapter;

    public EditElementView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public EditElementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public EditElementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.layout_edit_element_view, this);
        mViewHolder = new ViewHolder(mView);
        initView();
    }

    /**
     * Each call replaces the layout manager, the adapter and the click listener, so it can be
     * called again with a new list.
     */
    public void setData(List<EditElementData> listData){
        this.listData = listData;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        mElementEditAdapter = new ElementEditAdapter(mContext, this.listData);
        mViewHolder.recyclerView.setAdapter(mElementEditAdapter);
        mViewHolder.elementTitleLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is recomputed on every tap. For example, with 5 system elements a list
                // of 4 grows to 5, and further taps add nothing.
                int size = ElementEditAdapter.getSystemElementList(mContext).size();
                if(EditElementView.this.listData.size() < size){
                    // The new entry holds two empty strings, and the full notify redraws every
                    // row.
                    EditElementView.this.listData.add(new EditElementData("",""));
                    mElementEditAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
    }

    static class ViewHolder {
        @BindView(R.id.element_title)
        TextView elementTitle;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.element_title_ll)
        LinearLayout elementTitleLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
