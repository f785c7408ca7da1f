/*
 * Shows an editable list of element rows, each with a name and a value, and lets the user pick a
 * row's name from elements not yet used. Each bind wires the row's EditText to its EditElementData
 * through setAdpEditView, so typed text lands in contentDataInput, and also wires the choose and
 * delete controls. Choosing opens a dropdown backed by ElementListAdapter. Its entries come from
 * getCanChooseElementList, which filters the catalogue from getSystemElementList against names
 * already in mDataList. Picking and deleting both change the shared list or its items and then
 * refresh the whole adapter, so every row is rebound from the data.
 */
package com.renbero.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ElementRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.GsonSingleton;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElementEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list, not a copy. Deletions and name picks change it and its items in
     * place, so the caller sees edits directly.
     */
    private List<EditElementData> mDataList;
    private BaseRecyclerViewCallback mClickListener;

    public ElementEditAdapter(Context context, List<EditElementData> data) {
        mContext = context;
        mDataList = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_element, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        EditElementData itemData = mDataList.get(position);

        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.elementContentEdit, 4);

        setAdpEditView(viewHolder.elementContentEdit, itemData);
        viewHolder.deleteElementImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes the captured item rather than an index, so the right row goes even
                // after earlier deletions have shifted positions. EditElementData does not
                // override equals, so only this exact object matches.
                mDataList.remove(itemData);
                notifyDataSetChanged();
            }
        });

        // Rows without an element name show the generic content label. Named rows show the name
        // with its first letter upper-cased by CommonUtil.
        if (!TextUtils.isEmpty(itemData.getElementName())) {
            viewHolder.elementContentNameTv.setText(CommonUtil.upperFirstLetter(itemData.getElementName()));
        } else {
            viewHolder.elementContentNameTv.setText(R.string.content);
        }

        // 选择元素
        viewHolder.chooseElementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The candidate list is rebuilt on every click, so names picked in other rows
                // since the last bind are left out.
                showPopWindow(viewHolder.chooseElementTv, getCanChooseElementList(), itemData);
            }
        });

        // 已选元素时隐藏选择按钮
        if (!TextUtils.isEmpty(itemData.getElementName())) {
            viewHolder.chooseElementTv.setVisibility(View.GONE);
        } else {
            viewHolder.chooseElementTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        mClickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.choose_element_tv)
        TextView chooseElementTv;
        @BindView(R.id.element_content_name_tv)
        TextView elementContentNameTv;
        @BindView(R.id.element_content_edit)
        EditText elementContentEdit;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.delete_element_img)
        ImageView deleteElementImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row model. contentData holds the starting value and contentDataInput holds the current
     * edited text. contentDataInput stays null until the row is first bound, which is how
     * setAdpEditView tells a fresh item from one that has already been shown.
     */
    public static class EditElementData implements Serializable {
        private String elementName;
        private String contentData;
        private String contentDataInput;

        public String getContentData() {
            return contentData;
        }

        public void setContentData(String contentData) {
            this.contentData = contentData;
        }

        public String getContentDataInput() {
            return contentDataInput;
        }

        public void setContentDataInput(String contentDataInput) {
            this.contentDataInput = contentDataInput;
        }

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public EditElementData(String elementName, String contentData) {
            this.elementName = elementName;
            this.contentData = contentData;
        }
    }

    /**
     * Binds an EditText to one item. The watcher is kept in the view's tag so the next bind of a
     * recycled view can find it and remove it.
     */
    public static void setAdpEditView(EditText editText, EditElementData itemData) {
        // The previous watcher must be removed before setText. Otherwise, setting this item's text
        // would fire the old watcher and overwrite the previously bound item's contentDataInput.
        if (editText.getTag() != null) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // The first bind copies contentData into contentDataInput; later binds restore the user's
        // edited text. For example, item ("a", "5") first shows 5; if the user types 7, rebinding
        // shows 7.
        if (itemData.getContentDataInput() != null) {
            editText.setText(itemData.getContentDataInput());
        } else {
            itemData.setContentDataInput(itemData.getContentData());
            editText.setText(itemData.getContentDataInput());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is written straight into the item, so the list always holds the
                // current input without reading the views.
                itemData.setContentDataInput(s.toString());
            }
        };

        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);

    }

    /**
     * An entry offered in the element dropdown. It carries only the element code, used as the
     * name.
     */
    public static class ElementData {
        private String elementName;

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public ElementData(String elementName) {
            this.elementName = elementName;
        }
    }

    public interface DeleteCallback {
    }


    /**
     * Shows a dropdown under the anchor listing data. A null list shows nothing, while an empty
     * list still opens an empty popup. mContext must be an Activity, because the input-hiding call
     * at the end casts it.
     */
    private void showPopWindow(View anchor, List<ElementData> data, EditElementData editData) {
        if (data == null) {
            return;
        }
        final PopupWindow popWindow = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_element_list, null);

        popWindow.setContentView(contentView);
        CommonUtil.measureView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(llm);

        ElementListAdapter adapter = new ElementListAdapter(mContext, data);
        // Picking an entry closes the popup, stores the chosen code as the row's element name, and
        // refreshes this outer adapter. The row then shows the name and hides its choose button.
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int pos) {
                popWindow.dismiss();
                editData.setElementName(data.get(pos).getElementName());
                notifyDataSetChanged();
            }
        });

        recyclerView.setAdapter(adapter);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it. Focusable lets the popup take key input such as back.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(anchor, 0, 0);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // 关闭输入法
        CommonUtil.hideInput((Activity) mContext);

    }

    /**
     * Returns catalogue codes not yet used as a name in any row. For example, catalogue codes a, b
     * and c with rows named b and null give a and c. A row with a null name matches no code, so it
     * blocks nothing.
     */
    private List<ElementData> getCanChooseElementList() {
        List<ElementRespData> list = getSystemElementList(mContext);
        List<ElementData> result = new ArrayList<>();
        for (ElementRespData data : list) {
            boolean hadElement = false;
            for (EditElementData editElementData : mDataList) {
                if (data.getCode().equals(editElementData.getElementName())) {
                    hadElement = true;
                    break;
                }
            }
            if (!hadElement) {
                result.add(new ElementData(data.getCode()));
            }
        }
        return result;
    }

    /**
     * Loads the element catalogue from the JSON string cached under the key element_list_data. If
     * that string is missing or empty, it falls back to the bundled element_list_data.json asset.
     * Either way, the text is parsed with the shared Gson instance into a list of ElementRespData.
     */
    public static List<ElementRespData> getSystemElementList(Context mContext) {
        List<ElementRespData> list;
        String result = SharedPreferencesUtil.getString("element_list_data", "");
        if (!TextUtils.isEmpty(result)) {
            list = GsonSingleton.getInstance().fromJson(result, new TypeToken<List<ElementRespData>>() {
            }.getType());
        } else {
            result = CommonUtil.openAsset(mContext, "element_list_data.json");
            list = GsonSingleton.getInstance().fromJson(result, new TypeToken<List<ElementRespData>>() {
            }.getType());
        }
        return list;

    }
}
