/*
 * Lists calculator buttons with one row per ElementBtnData, showing each button's name. A tap on
 * the row is forwarded with its position to a BaseRecyclerViewCallback. The list and context come
 * from the constructor. The callback is optional and can be replaced at any time, because each
 * click reads the current value.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class CalculatorBtnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ElementBtnData> mDataList;
    private Context mContext;
    private BaseRecyclerViewCallback mCallback;

    public CalculatorBtnAdapter(Context context, List<ElementBtnData> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_calculator_btn, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ElementBtnData data = mDataList.get(position);

        // Position is captured at bind time, and taps are ignored while no callback is set.
        holder.contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
            }
        });
        holder.calculatorActionTv.setText(data.getBtnName());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Fields are package-private so the view binding class can assign contentLl and
     * calculatorActionTv, and ButterKnife.bind fills them from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_ll)
        LinearLayout contentLl;
        @BindView(R.id.calculator_action_tv)
        TextView calculatorActionTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Pairs an element name with the label shown on the button. This adapter reads only btnName.
     */
    public static class ElementBtnData {
        private String elementName;
        private String btnName;

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public ElementBtnData(String elementName, String btnName) {
            this.elementName = elementName;
            this.btnName = btnName;
        }
    }


}
