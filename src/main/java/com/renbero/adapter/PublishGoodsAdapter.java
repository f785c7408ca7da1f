/*
 * Feeds a RecyclerView of goods entries on a publish screen, one row per PublishData in the list
 * handed to the constructor. onCreateViewHolder inflates a row and binds its views.
 * onBindViewHolder sizes and styles the row, and initView attaches fresh image and category
 * helpers, click listeners and text watchers that write user input straight back into that row's
 * PublishData. The list is shared with the caller and changed here when a row is deleted. Most
 * user actions end in notifyDataSetChanged, so every row is rebound and its helpers are rebuilt.
 * onViewAttachedToWindow relies on the position stored by setCurrentPos during bind to focus the
 * last row's name field.
 */
package com.renbero.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.common.AiCommonUtil;
import com.renbero.R;
import com.renbero.activity.PublishAskActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.PublishData;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.PublishGoodsExtraDataCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.ChooseTagUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.view.EditElementView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller, not copied, so deleting a row here also changes the caller's list.
     */
    private List<PublishData> mDataList;
    private PublishAskActivity mPublishAskActivity;
    /**
     * The outer list. It is used only to scroll back to a row when that row's category chooser
     * closes.
     */
    private RecyclerView mRecyclerView;
    /**
     * In edit mode the recognition hint stays hidden, and deletion is refused when two rows
     * remain.
     */
    private boolean mEditMode;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Stores references only. Nothing is bound until the RecyclerView asks for rows.
     */
    public PublishGoodsAdapter(Context context, List<PublishData> dataList, RecyclerView recyclerView, boolean editMode
            , PublishAskActivity publishAskActivity) {
        mContext = context;
        mDataList = dataList;
        mRecyclerView = recyclerView;
        mEditMode = editMode;
        mPublishAskActivity = publishAskActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The content width is set by hand during bind.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_publish_goods, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The content column is forced to the full window width on every bind. The params object
        // is changed in place before the row is laid out.
        FrameLayout.LayoutParams paramsContent = (FrameLayout.LayoutParams) viewHolder.myContentLl
                .getLayoutParams();
        paramsContent.width = DensityUtil.getWindowWidth();

        initView(mDataList.get(position), viewHolder, position);
        // A single row gets no background, because resource 0 clears it. With two or more rows,
        // each row gets the multi-item frame.
        if (mDataList.size() == 1) {
            viewHolder.itemFl.setBackgroundResource(0);
        } else {
            viewHolder.itemFl.setBackgroundResource(R.drawable.bg_multi_publish_item);
        }

        // Hidden first so a reused holder never keeps the hint from its previous row. Only the
        // branches below can show it again.
        viewHolder.autoDetectingTv.setVisibility(View.GONE);

        // The hint can show only outside edit mode and while the category has not been picked by
        // hand. In that case the recognition state decides what is shown.
        if (mEditMode || mDataList.get(position).isManualChooseCategory()) {
            viewHolder.autoDetectingTv.setVisibility(View.GONE);
        } else {
            if (mDataList.get(position).getRecognitionState() == 0) {
                viewHolder.autoDetectingTv.setVisibility(View.GONE);
            } else if (mDataList.get(position).getRecognitionState() == 1) {
                viewHolder.autoDetectingTv.setVisibility(View.VISIBLE);
                viewHolder.autoDetectingTv.setText(R.string.ai_recognizing);
                // State 1 fades the text from opaque to transparent in 500 ms and back again,
                // repeating forever. The text therefore blinks with a one second cycle.
                Animation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(500);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                viewHolder.autoDetectingTv.startAnimation(alphaAnimation);
            } else if (mDataList.get(position).getRecognitionState() == 2) {
                viewHolder.autoDetectingTv.setVisibility(View.GONE);
            } else if (mDataList.get(position).getRecognitionState() == 3) {
                viewHolder.autoDetectingTv.setVisibility(View.VISIBLE);
                viewHolder.autoDetectingTv.setText(R.string.ai_recognizing_error);
                // State 3 shows the error text and stops any blinking left on this view from state
                // 1.
                Animation animation = viewHolder.autoDetectingTv.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
            } else if (mDataList.get(position).getRecognitionState() == 4) {
                viewHolder.autoDetectingTv.setVisibility(View.GONE);
                viewHolder.autoDetectingTv.setText(R.string.ai_recognizing_error);
            }
        }

        // Stored for onViewAttachedToWindow, which compares it with the last index of the list.
        viewHolder.setCurrentPos(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.descriptionEdt != null) {
            viewHolder.descriptionEdt.setEnabled(false);
            viewHolder.descriptionEdt.setEnabled(true);
        }

        if (viewHolder.weightEdt != null) {
            viewHolder.weightEdt.setEnabled(false);
            viewHolder.weightEdt.setEnabled(true);
        }

        if (viewHolder.productNameEdt != null) {
            viewHolder.productNameEdt.setEnabled(false);
            viewHolder.productNameEdt.setEnabled(true);
            // Only the last row takes focus, with the cursor placed after its existing text. A row
            // appended at the end is therefore ready for typing its name.
            if (viewHolder.getCurrentPos() == mDataList.size() - 1) {
                viewHolder.productNameEdt.requestFocus();
                viewHolder.productNameEdt.setSelection(viewHolder.productNameEdt.getText().length());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so a deletion shows at the next refresh.
        return mDataList.size();
    }

    /**
     * Holds the row views filled by PublishGoodsAdapter$ViewHolder_ViewBinding. It also keeps
     * per-holder state that survives reuse: the bound position and the three watchers currently
     * attached.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fl)
        FrameLayout itemFl;
        @BindView(R.id.img_recycler_view)
        RecyclerView imgRecyclerView;
        @BindView(R.id.product_name_edt)
        EditText productNameEdt;
        @BindView(R.id.product_name_ll)
        LinearLayout productNameLl;
        @BindView(R.id.category_recycler_view)
        RecyclerView categoryRecyclerView;
        @BindView(R.id.category_ll)
        LinearLayout categoryLl;
        @BindView(R.id.weight_edt)
        EditText weightEdt;
        @BindView(R.id.publish_unit_tv)
        TextView publishUnitTv;
        @BindView(R.id.weight_ll)
        LinearLayout weightLl;
        @BindView(R.id.description_edt)
        EditText descriptionEdt;
        @BindView(R.id.info_content_ll)
        LinearLayout infoContentLl;
        @BindView(R.id.my_content_ll)
        LinearLayout myContentLl;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.auto_detecting_tv)
        TextView autoDetectingTv;
        @BindView(R.id.package_rl)
        RelativeLayout packageRl;
        @BindView(R.id.goods_content_info_rl)
        RelativeLayout goodsContentInfoRl;
        @BindView(R.id.package_tv)
        TextView packageTv;
        @BindView(R.id.goods_content_info_yes_dot)
        ImageView goodsContentInfoYesDot;
        @BindView(R.id.goods_content_info_yes_tv)
        TextView goodsContentInfoYesTv;
        @BindView(R.id.goods_content_info_no_dot)
        ImageView goodsContentInfoNoDot;
        @BindView(R.id.goods_content_info_no_tv)
        TextView goodsContentInfoNoTv;
        @BindView(R.id.goods_content_info_no_ll)
        LinearLayout goodsContentInfoNoLl;
        @BindView(R.id.goods_content_info_yes_ll)
        LinearLayout goodsContentInfoYesLl;

        private int currentPos;
        /**
         * Kept so that the next bind can remove exactly this watcher before it attaches a new one.
         */
        TextWatcher productNameWatcher;
        TextWatcher weightWatcher;
        TextWatcher descriptionWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. A layout missing one of the ids fails here.
            ButterKnife.bind(this, itemView);
        }

        public int getCurrentPos() {
            return currentPos;
        }

        public void setCurrentPos(int currentPos) {
            this.currentPos = currentPos;
        }

        @BindView(R.id.edit_element_view)
        EditElementView editElementView;

    }

    private void setItemView() {

    }

    /**
     * Wires one row to its PublishData. It runs on every bind, so each call replaces the text
     * watchers of a holder that may be reused.
     */
    private void initView(final PublishData publishData, final ViewHolder holder, final int position) {
        // A new horizontal layout manager and a new PublishImageAdapter are made on each bind. The
        // adapter is stored on publishData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.imgRecyclerView.setLayoutManager(layoutManager);
        publishData.mPublishImageAdapter = new PublishImageAdapter(mContext, publishData.mImageList, publishData.mGroupId,
                position, publishData.isLocalImg(), mEditMode, mPublishAskActivity, publishData);
        holder.imgRecyclerView.setAdapter(publishData.mPublishImageAdapter);

        // A new progress dialog is made on each bind and handed to the new tag helper below.
        publishData.mCommonProgressDialog = new CommonProgressDialog(mContext, null, false);
        // Before the old tag helper is replaced, its current selections are copied into
        // mExtraCategoryList. The new helper starts with an empty list and is seeded from that
        // copy, so chosen tags survive each rebind. On a first bind, mExtraCategoryList keeps
        // whatever it already held.
        if (publishData.mChooseTagUtil != null) {
            publishData.mExtraCategoryList = new ArrayList<>();
            publishData.mExtraCategoryList.addAll(publishData.mChooseTagUtil.getCategoryTagList());
        }
        publishData.mChooseTagUtil = new ChooseTagUtil(mContext, new ArrayList<CategoryInfo>(), publishData.mCommonProgressDialog
                , holder.categoryRecyclerView, false);

        publishData.mChooseTagUtil.setUseAskCategory(true);
        publishData.mChooseTagUtil.setChangeType(3);
        if (publishData.mExtraCategoryList != null && publishData.mExtraCategoryList.size() > 0) {
            publishData.mChooseTagUtil.setTagDataForAsk(publishData.mExtraCategoryList);
        }
        // Closing the chooser scrolls the outer list back to this row's position as captured at
        // bind time.
        publishData.mChooseTagUtil.setDisMissCallback(new ChooseTagUtil.DisMissCallback() {
            @Override
            public void onClose() {
                mRecyclerView.scrollToPosition(position);
            }
        });
        publishData.mChooseTagUtil.setChooseTagCallback(new ChooseTagUtil.ChooseTagCallback() {
            @Override
            public void onSelect(CategoryInfo item, int position, boolean isSelect) {
                if (0 == position) {
                    // 手动选择了标签，自动识别(停止)
                    publishData.setManualChooseCategory(true);
                    // 主品类发生变化，终止自动识别
                    if (publishData.getAiSubscription() != null) {
                        publishData.getAiSubscription().unsubscribe();
                    }

                    // 主品类发生变化，清除专属权重
                    publishData.getEditElementDataList().clear();
                    // The refresh rebinds this row with an empty element list, so the element
                    // editor is hidden or emptied.
                    notifyDataSetChanged();
                    // The choice is reported only when the entry has a recognized id. The main id
                    // is the chosen tag's id, or null when item is null, and the subcategory is
                    // sent as null.
                    if (!TextUtils.isEmpty(publishData.getRecognizedId())) {
                        Integer subcategoryId = null;
                        if (item != null) {
                            subcategoryId = item.getCategoryId();
                        }
                        AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(publishData.getRecognizedId()
                                , subcategoryId, null));
                    }

                } else if (1 == position) {
                    // 选择子分类的时候
                    if (item != null) {
                        if (item.getElementContent() != null) {
                            List<ElementEditAdapter.EditElementData> list = new ArrayList<>();
                            // Adds one element per key whose value is not empty, each starting
                            // with an empty value. For example, content {weight: "x", grade: ""}
                            // yields only weight. The order follows the map's iteration order.
                            for (Map.Entry<String, String> stringStringEntry : item.getElementContent().entrySet()) {
                                Map.Entry<String, String> entry = (Map.Entry<String, String>) stringStringEntry;
                                String key = entry.getKey();
                                if (!TextUtils.isEmpty(entry.getValue())) {
                                    ElementEditAdapter.EditElementData data = new ElementEditAdapter.EditElementData(key, "");
                                    list.add(data);
                                }
                            }
                            publishData.getEditElementDataList().clear();
                            publishData.getEditElementDataList().addAll(list);
                        } else {
                            // A subcategory without element content, or a null item, leaves the
                            // entry with no elements.
                            publishData.getEditElementDataList().clear();
                        }
                    } else {
                        publishData.getEditElementDataList().clear();
                    }
                    // Sends the main and sub ids together. The call is skipped unless the helper
                    // has a non-null first tag to supply the main id.
                    if (!TextUtils.isEmpty(publishData.getRecognizedId()) && publishData.mChooseTagUtil != null
                            && publishData.mChooseTagUtil.getCategoryTagList() != null && publishData.mChooseTagUtil.getCategoryTagList().size() > 0
                            && publishData.mChooseTagUtil.getCategoryTagList().get(0) != null) {
                        Integer subcategoryId = null;
                        if (item != null) {
                            subcategoryId = item.getCategoryId();
                        }
                        AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(publishData.getRecognizedId()
                                , publishData.mChooseTagUtil.getCategoryTagList().get(0).getCategoryId(), subcategoryId));
                    }
                    // Rebinds every row, and haveSubcategory then decides whether the element
                    // editor shows.
                    notifyDataSetChanged();
                }
            }
        });

        // Any unit other than exactly "MT", including none, is shown as LBS. Calling equals on the
        // literal keeps a null unit from throwing.
        if ("MT".equals(MyApplication.getApplication().getSelectUnit())) {
            holder.publishUnitTv.setText("MT");
        } else {
            holder.publishUnitTv.setText("LBS");
        }

        /**
         * 仅剩一项时，不能被删除
         */
        if (position == 0 && mDataList.size() == 1) {
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            holder.deleteImg.setVisibility(View.VISIBLE);
        }
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode a row cannot be deleted when exactly two remain; a toast is shown
                // and nothing changes.
                if (mEditMode && mDataList.size() == 2) {
                    Toast.makeText(mContext, R.string.can_not_change_load_type, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removes the row by the position captured at bind. The full refresh that follows
                // rebinds every row, so each listener is replaced by one holding its new position.
                mDataList.remove(position);
                notifyDataSetChanged();
            }
        });

        // The watchers from the previous bind are removed before setText, so it cannot write the
        // new text into another row's data.
        holder.productNameEdt.removeTextChangedListener(holder.productNameWatcher);
        // The tag records which row the field now serves. afterTextChanged writes only while the
        // tag still equals the position this watcher was made for.
        holder.productNameEdt.setTag(position);
        holder.productNameEdt.setText(publishData.goodsNameStr);
        holder.productNameEdt.addTextChangedListener(holder.productNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (((Integer) holder.productNameEdt.getTag()).intValue() == position) {
                    // The whole current text replaces the stored name on every change, so the
                    // entry always holds the latest input.
                    publishData.goodsNameStr = editable.toString();
                }
            }
        });

        holder.weightEdt.removeTextChangedListener(holder.weightWatcher);
        holder.weightEdt.setTag(position);
        holder.weightEdt.setText(publishData.goodsWeightStr);
        holder.weightEdt.addTextChangedListener(holder.weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (((Integer) holder.weightEdt.getTag()).intValue() == position) {
                    publishData.goodsWeightStr = editable.toString();
                }
            }
        });
        holder.descriptionEdt.removeTextChangedListener(holder.descriptionWatcher);
        holder.descriptionEdt.setTag(position);
        holder.descriptionEdt.setText(publishData.goodsDesStr);
        holder.descriptionEdt.addTextChangedListener(holder.descriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (((Integer) holder.descriptionEdt.getTag()).intValue() == position) {
                    publishData.goodsDesStr = editable.toString();
                }
            }
        });

        holder.weightEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.e("hjm", "onFocusChange--value_is_" + b);
                if (b) {
                    Log.e("hjm", "onFocusChange--has");
                    if (TextUtils.isEmpty(holder.descriptionEdt.getText())) {

                    }
                }
            }
        });

        // Cleared first so a reused holder does not show another row's packing methods when this
        // entry has none.
        holder.packageTv.setText("");
        String str = "";
        if (publishData.getPackingMethodList() != null) {
            // Joins the method names with the "、" separator, for example [A, B, C] becomes
            // "A、B、C". A single method gets no separator.
            for (int i = 0; i < publishData.getPackingMethodList().size(); i++) {
                if (i == 0) {
                    str = str + publishData.getPackingMethodList().get(i).toString();
                } else {
                    str = str + "、" + publishData.getPackingMethodList().get(i).toString();
                }
            }
            holder.packageTv.setText(str);
        }
        holder.packageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the packing chooser with the current list as the preselection. The
                // callback maps each checked index into the shared package list in the order
                // received and replaces the entry's list. For example, [2, 0] gives entries 2 then
                // 0.
                PublishExtraDataUtil.getInstance().choosePackingMethod(mContext, new PublishGoodsExtraDataCallback() {
                    @Override
                    public void onItemClick(List<Integer> checkedList) {
                        List<PublishItemExtraData> resultList = new ArrayList<>();
                        for (Integer integer : checkedList) {
                            resultList.add(PublishExtraDataUtil.getInstance().getPackageList().get(integer));
                        }
                        publishData.setPackingMethodList(resultList);
                        notifyDataSetChanged();
                    }
                }, publishData.getPackingMethodList());
            }
        });


        holder.goodsContentInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser reports an index into the shared content list, and this position
                // also shadows the row position. The row stores that entry and refreshes, which
                // repaints the yes and no dots in setGoodsContentView.
                PublishExtraDataUtil.getInstance().chooseCheckContent(mContext, new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        publishData.setCheckContentData(PublishExtraDataUtil.getInstance().getContentInfoListList().get(position));
                        notifyDataSetChanged();
                    }
                }, publishData.getCheckContentData());
            }
        });

        holder.goodsContentInfoYesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yes row picks entry 0 and the no row picks entry 1 of the shared content
                // list, so that list must hold at least two entries.
                publishData.setCheckContentData(PublishExtraDataUtil.getInstance().getContentInfoListList().get(0));
                notifyDataSetChanged();
            }
        });

        holder.goodsContentInfoNoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishData.setCheckContentData(PublishExtraDataUtil.getInstance().getContentInfoListList().get(1));
                notifyDataSetChanged();
            }
        });

        setGoodsContentView(publishData, holder);
        // The element editor shows only when a subcategory with a non-zero id is chosen; otherwise
        // it is hidden.
        if (!haveSubcategory(publishData)) {
            holder.editElementView.setVisibility(View.GONE);
        } else {
            holder.editElementView.setVisibility(View.VISIBLE);
            holder.editElementView.setData(publishData.getEditElementDataList());
        }
    }

    /**
     * Paints the two yes and no choices from the entry's key info. "guaranteed" makes the yes
     * choice green, "reference" makes the no choice green, and any other value or missing data
     * leaves both white.
     */
    private void setGoodsContentView(PublishData publishData, ViewHolder holder) {
        if ((publishData.getCheckContentData() != null)
                && !TextUtils.isEmpty(publishData.getCheckContentData().getKeyInfo())
                && publishData.getCheckContentData().getKeyInfo().equals("guaranteed")) {
            holder.goodsContentInfoYesDot.setImageResource(R.drawable.dot_green);
            holder.goodsContentInfoYesTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            holder.goodsContentInfoNoDot.setImageResource(R.drawable.dot_white);
            holder.goodsContentInfoNoTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if ((publishData.getCheckContentData() != null)
                && !TextUtils.isEmpty(publishData.getCheckContentData().getKeyInfo())
                && publishData.getCheckContentData().getKeyInfo().equals("reference")) {
            // A "reference" entry is also replaced by entry 1 of the shared content list, the same
            // entry the no row picks on click.
            publishData.setCheckContentData(PublishExtraDataUtil.getInstance().getContentInfoListList().get(1));
            holder.goodsContentInfoYesDot.setImageResource(R.drawable.dot_white);
            holder.goodsContentInfoYesTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.goodsContentInfoNoDot.setImageResource(R.drawable.dot_green);
            holder.goodsContentInfoNoTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
        } else {
            holder.goodsContentInfoYesDot.setImageResource(R.drawable.dot_white);
            holder.goodsContentInfoYesTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.goodsContentInfoNoDot.setImageResource(R.drawable.dot_white);
            holder.goodsContentInfoNoTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * True only when the tag helper holds at least two tags and the second one has a non-zero
     * category id. A missing helper, fewer tags or id 0 all mean there is no subcategory.
     */
    private boolean haveSubcategory(PublishData publishData) {
        if (publishData != null && (publishData.mChooseTagUtil != null)
                && (publishData.mChooseTagUtil.getCategoryTagList() != null)
                && publishData.mChooseTagUtil.getCategoryTagList().size() >= 2
                && publishData.mChooseTagUtil.getCategoryTagList().get(1).categoryId != 0) {
            return true;
        } else {
            return false;
        }
    }

    private void initIntentData(PublishData publishData) {

    }
}
