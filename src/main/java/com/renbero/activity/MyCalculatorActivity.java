/*
 * Edits a formula on a custom keypad and returns it through the default EventBus as a
 * ConfirmFormula. newInstance packs the formula, the elements that have non-empty values, and a
 * unit into the Intent. onCreate turns those elements into pairs of colored token buttons and
 * fills the field with the given formula or a default one. Every later edit goes through onClick:
 * inserts pass through replaceUnderlineIfNeeded, which lets input overwrite a red "__"
 * placeholder, and deleteLastEntry removes a whole token or placeholder at a time. mSpanList is
 * the token list that both coloring and deletion match against, so it must be filled before any
 * text is shown.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.adapter.CalculatorBtnAdapter;
import com.renbero.adapter.ElementEditAdapter;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.event.ConfirmFormula;
import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCalculatorActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Keypad buttons wired to this activity in bindView. onClick gives b1 delete, b2 to b5 the
     * four operators, b6 confirm, b7 clear, and b8 to b21 the parentheses, digits, decimal point
     * and percent.
     */
    private Button b1;
    private Button b2;
    private Button b3;
    private Button b4;
    private Button b5;
    private Button b6;
    private Button b7;
    private Button b8;
    private Button b9;
    private Button b10;
    private Button b11;
    private Button b12;
    private Button b13;
    private Button b14;
    private Button b15;
    private Button b16;
    private Button b17;
    private Button b18;
    private Button b19;
    private Button b20;
    private Button b21;
    /**
     * testBtn inserts a red placeholder at the cursor, and showBtn replaces the whole field with a
     * fixed sample formula; both show a Toast first.
     */
    private Button testBtn;
    private Button showBtn;
    /**
     * Intent extra keys written by newInstance and read back in onCreate; both sides must use the
     * same key.
     */
    private static final String EXTRA_INPUT_STR = "extra_input_str";
    private static final String EXTRA_ELEMENT_LIST = "extra_element_list";
    private static final String EXTRA_ELEMENT_UNIT = "extra_element_unit";
    private EditText inputEditText;
    /**
     * Unit read from the Intent and appended after a space to each element name from
     * CommonUtil.upperFirstLetter to form the price button labels.
     */
    private String mInputUnit;
    private RecyclerView elementRecyclerView;
    private CalculatorBtnAdapter mCalculatorBtnAdapter;
    private ImageView backImg;
    /**
     * Buttons shown in the grid, always added in pairs: the recovery token at each even index and
     * the price token at the following odd index. The default formula in onCreate depends on this
     * order.
     */
    private List<CalculatorBtnAdapter.ElementBtnData> mDataList = new ArrayList<>();
    /**
     * Every token that is colored and deleted as a unit: the labels of mDataList plus the four
     * spaced operators. Order matters, because deleteLastEntry stops at the first label that
     * covers the cursor.
     */
    private List<CalculatorBtnAdapter.ElementBtnData> mSpanList = new ArrayList<>();

    /**
     * Starts the calculator. Map entries with a null or empty value are dropped, and the rest keep
     * the LinkedHashMap's insertion order, which becomes the button order and the default
     * formula's term order. With a null map no element list is sent, and onCreate falls back to
     * its built-in elements.
     */
    public static void newInstance(Context context,
                                   String inputFormula,
                                   LinkedHashMap<String, String> inputData,
                                   String unit){
        Intent intent = new Intent(context, MyCalculatorActivity.class);
        intent.putExtra(EXTRA_INPUT_STR, inputFormula);
        if (inputData != null) {
            List<ElementEditAdapter.EditElementData> elementEditDataList = new ArrayList<>();
            for (Map.Entry<String, String> entry : inputData.entrySet()) {
                String elementName = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    ElementEditAdapter.EditElementData editElementData = new ElementEditAdapter.EditElementData(elementName, value);
                    elementEditDataList.add(editElementData);
                }
            }
            // The list travels as a Serializable extra, so each EditElementData must itself be
            // serializable for the extra to be written.
            intent.putExtra(EXTRA_ELEMENT_LIST, (Serializable) elementEditDataList);
        }
        intent.putExtra(EXTRA_ELEMENT_UNIT, unit);
        context.startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_calculator2);
        backImg = findViewById(R.id.back_img);

        inputEditText = findViewById(R.id.inputEditText);
        // The system keyboard is kept off so that all input comes from the on-screen keypad, while
        // the field still shows a cursor that every edit is positioned against.
        inputEditText.setShowSoftInputOnFocus(false);
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Re-applied on every focus change so the window keeps the soft keyboard hidden
                // for this field.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        inputEditText.requestFocus();
        // Returning true consumes long clicks, which stops text selection from starting. Text
        // therefore only enters through the keypad paths that keep spans and placeholders
        // consistent.
        inputEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        // Must run before the grid is configured below, because it assigns elementRecyclerView.
        bindView();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<ElementEditAdapter.EditElementData> elementList = (List<ElementEditAdapter.EditElementData>) getIntent().getSerializableExtra(EXTRA_ELEMENT_LIST);
        mInputUnit = getIntent().getStringExtra(EXTRA_ELEMENT_UNIT);
        if (!CommonUtil.isListEmpty(elementList)) {
            for (ElementEditAdapter.EditElementData editElementData : elementList) {
                // Each element yields a recovery token and a price token that share the element
                // name; the recovery label ends in " recovery", and the default formula rebuilds
                // it from the element name.
                CalculatorBtnAdapter.ElementBtnData recoveryBean = new CalculatorBtnAdapter.ElementBtnData(editElementData.getElementName(), CommonUtil.upperFirstLetter(editElementData.getElementName()) + " recovery");
                CalculatorBtnAdapter.ElementBtnData priceBean = new CalculatorBtnAdapter.ElementBtnData(editElementData.getElementName(), CommonUtil.upperFirstLetter(editElementData.getElementName()) + " " + mInputUnit);
                mDataList.add(recoveryBean);
                mDataList.add(priceBean);
            }
        } else {
            // With no input elements, four fixed elements are offered, each with an "LME 3m" price
            // token.
            CalculatorBtnAdapter.ElementBtnData copperRecoveryBean = new CalculatorBtnAdapter.ElementBtnData("Cu", "Cu recovery");
            CalculatorBtnAdapter.ElementBtnData copperPriceBean = new CalculatorBtnAdapter.ElementBtnData("Cu", "Cu LME 3m");
            CalculatorBtnAdapter.ElementBtnData zincRecoveryBean = new CalculatorBtnAdapter.ElementBtnData("Zn", "Zn recovery");
            CalculatorBtnAdapter.ElementBtnData zincPriceBean = new CalculatorBtnAdapter.ElementBtnData("Zn", "Zn LME 3m");
            CalculatorBtnAdapter.ElementBtnData aluminanRecoveryBean = new CalculatorBtnAdapter.ElementBtnData("Ni", "Ni recovery");
            CalculatorBtnAdapter.ElementBtnData alumianPriceBean = new CalculatorBtnAdapter.ElementBtnData("Ni", "Ni LME 3m");
            CalculatorBtnAdapter.ElementBtnData brassRecoveryBean = new CalculatorBtnAdapter.ElementBtnData("Brass", "Brass recovery");
            CalculatorBtnAdapter.ElementBtnData brassPriceBean = new CalculatorBtnAdapter.ElementBtnData("Brass", "Brass LME 3m");
            mDataList.add(copperRecoveryBean);
            mDataList.add(copperPriceBean);
            mDataList.add(zincRecoveryBean);
            mDataList.add(zincPriceBean);
            mDataList.add(aluminanRecoveryBean);
            mDataList.add(alumianPriceBean);
            mDataList.add(brassRecoveryBean);
            mDataList.add(brassPriceBean);
        }

        // Operators go only into mSpanList and not into mDataList, so they are colored and deleted
        // as units but never appear as grid buttons.
        mSpanList.clear();
        mSpanList.addAll(mDataList);
        mSpanList.add(new CalculatorBtnAdapter.ElementBtnData("", " + "));
        mSpanList.add(new CalculatorBtnAdapter.ElementBtnData("", " - "));
        mSpanList.add(new CalculatorBtnAdapter.ElementBtnData("", " * "));
        mSpanList.add(new CalculatorBtnAdapter.ElementBtnData("", " / "));

        // Two columns put each recovery button beside its price button, one element per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MyCalculatorActivity.this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        elementRecyclerView.setLayoutManager(gridLayoutManager);
        mCalculatorBtnAdapter = new CalculatorBtnAdapter(MyCalculatorActivity.this, mDataList);
        mCalculatorBtnAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // Element buttons insert their label as white text through appendText.
                appendText(mDataList.get(position).getBtnName());
            }
        });
        elementRecyclerView.setAdapter(mCalculatorBtnAdapter);
        String formula = getIntent().getStringExtra(EXTRA_INPUT_STR);

        // A passed formula is shown as is; otherwise one placeholder term is built per element.
        if (!TextUtils.isEmpty(formula)) {
            displayColoredText(formula);
        } else {
            // For each recovery/price pair this builds "__% * <price label> * <Name> recovery" and
            // joins the terms with " + "; with the defaults the first term starts "__% * Cu LME 3m
            // * ". The i + 1 lookup relies on mDataList having an even size.
            String replaceStr = "";
            for (int i = 0; i < mDataList.size(); i++) {
                if (i % 2 == 0) {
                    replaceStr = i == 0 ?
                            replaceStr + "__% * " + mDataList.get(i + 1).getBtnName() + " * " + CommonUtil.upperFirstLetter(mDataList.get(i).getElementName()) + " recovery"
                            : replaceStr + " + __% * " + mDataList.get(i + 1).getBtnName() + " * " + CommonUtil.upperFirstLetter(mDataList.get(i).getElementName()) + " recovery";
                }
            }
            // The cursor is left between the first placeholder's two underscores, ready for a
            // number.
            displayColoredText(replaceStr);
        }

        // The grid keeps its layout height unless more than three elements were passed in, meaning
        // more than three rows of buttons. The built-in elements never change the height, because
        // elementList is null or empty in that case.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) elementRecyclerView.getLayoutParams();
        if (elementList != null && elementList.size() > 3) {
            params.height = CommonUtil.getDimensionPx(MyCalculatorActivity.this, R.dimen.cm_dp_214);
        }
        elementRecyclerView.setLayoutParams(params);
    }

    private void bindView() {
        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        b4 = findViewById(R.id.b4);
        b5 = findViewById(R.id.b5);
        b6 = findViewById(R.id.b6);
        b7 = findViewById(R.id.b7);
        b8 = findViewById(R.id.b8);
        b9 = findViewById(R.id.b9);
        b10 = findViewById(R.id.b10);
        b11 = findViewById(R.id.b11);
        b12 = findViewById(R.id.b12);
        b13 = findViewById(R.id.b13);
        b14 = findViewById(R.id.b14);
        b15 = findViewById(R.id.b15);
        b16 = findViewById(R.id.b16);
        b17 = findViewById(R.id.b17);
        b18 = findViewById(R.id.b18);
        b19 = findViewById(R.id.b19);
        b20 = findViewById(R.id.b20);
        b21 = findViewById(R.id.b21);
        testBtn = findViewById(R.id.test_btn);
        showBtn = findViewById(R.id.show_btn);
        elementRecyclerView = findViewById(R.id.element_recycler_view);
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
        b4.setOnClickListener(this);
        b5.setOnClickListener(this);
        b6.setOnClickListener(this);
        b7.setOnClickListener(this);
        b8.setOnClickListener(this);
        b9.setOnClickListener(this);
        b10.setOnClickListener(this);
        b11.setOnClickListener(this);
        b12.setOnClickListener(this);
        b13.setOnClickListener(this);
        b14.setOnClickListener(this);
        b15.setOnClickListener(this);
        b16.setOnClickListener(this);
        b17.setOnClickListener(this);
        b18.setOnClickListener(this);
        b19.setOnClickListener(this);
        b20.setOnClickListener(this);
        b21.setOnClickListener(this);
        testBtn.setOnClickListener(this);
        showBtn.setOnClickListener(this);
    }

    /**
     * Operators are appended as white tokens with surrounding spaces, matching the operator labels
     * in mSpanList so that deleteLastEntry removes them whole. Digits, parentheses, "." and "%" go
     * in as plain text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b1:
                deleteLastEntry();
                break;
            case R.id.b2:
                appendText("" + " / ");
                break;
            case R.id.b3:
                appendText("" + " * ");
                break;
            case R.id.b4:
                appendText("" + " - ");
                break;
            case R.id.b5:
                appendText("" + " + ");
                break;
            case R.id.b6:
                // Confirmation is refused while any underscore remains, that is, while a
                // placeholder is still unfilled. Otherwise the field's plain text, without spans,
                // is posted and the screen closes.
                if (!TextUtils.isEmpty(inputEditText.getText().toString()) && inputEditText.getText().toString().contains("_")) {
                    Toast.makeText(MyCalculatorActivity.this, R.string.toast_replace_line, Toast.LENGTH_SHORT).show();
                    return;
                }
                ConfirmFormula confirmFormula = new ConfirmFormula(inputEditText.getText().toString());
                EventBus.getDefault().post(confirmFormula);
                finish();
                break;
            case R.id.b7:
                // Clears both the text and all its spans.
                inputEditText.setText("");
                break;
            case R.id.b8:
                appendNormalText("(");
                break;
            case R.id.b9:
                appendNormalText(")");
                break;
            case R.id.b10:
                appendNormalText("7");
                break;
            case R.id.b11:
                appendNormalText("8");
                break;
            case R.id.b12:
                appendNormalText("9");
                break;
            case R.id.b13:
                appendNormalText("4");
                break;
            case R.id.b14:
                appendNormalText("5");
                break;
            case R.id.b15:
                appendNormalText("6");
                break;
            case R.id.b16:
                appendNormalText("1");
                break;
            case R.id.b17:
                appendNormalText("2");
                break;
            case R.id.b18:
                appendNormalText("3");
                break;
            case R.id.b19:
                appendNormalText("0");
                break;
            case R.id.b20:
                appendNormalText(".");
                break;
            case R.id.b21:
                appendNormalText("%");
                break;
            case R.id.test_btn:
                Toast.makeText(MyCalculatorActivity.this, "下划线", Toast.LENGTH_SHORT).show();
                insertOrReplaceUnderline();
                break;
            // The fixed formula is recolored, and the cursor is placed, by displayColoredText.
            case R.id.show_btn:
                Toast.makeText(MyCalculatorActivity.this, "显示", Toast.LENGTH_SHORT).show();
                displayColoredText("78__2Cu Lme 3m5.__65Zn recoveryZn Lme 3mZn Lme 3mNi recoveryNi Lme 3mCu Lme 3mCu recovery/*-+");
                break;
            default:
                break;
        }
    }


    /**
     * 在光标或指定位置插入文本
     *
     */
    private void appendTextAtCursorOrSpan(CharSequence text) {
        // If the cursor lies after a colored span's start and no further than its end, the insert
        // moves to that span's end so a token is never split. For example, with a span over 5 to
        // 16 and the cursor at 8, the text is inserted at 16. The cursor then ends after the
        // inserted text.
        int insertPosition = inputEditText.getSelectionStart();
        Editable editable = inputEditText.getText();

        // 检查是否在span内
        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);

            if (insertPosition > spanStart && insertPosition <= spanEnd) {
                // 如果光标在span内，将文本追加到span末尾
                insertPosition = spanEnd;
                break;
            }
        }

        editable.insert(insertPosition, text);
        inputEditText.setSelection(insertPosition + text.length());
    }

    /**
     * 插入或替换下划线
     */
    private void insertOrReplaceUnderline() {
        // Inserts a red "__" at the cursor. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either
        // edge from taking the red color.
        int insertPosition = inputEditText.getSelectionStart();
        String underline = "__";

        // 将下划线格式化并插入到指定位置
        SpannableString spannableString = new SpannableString(underline);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, underline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Editable editable = inputEditText.getText();
        editable.insert(insertPosition, spannableString);
    }

    /**
     * 替换下划线（如果需要）
     */
    private void replaceUnderlineIfNeeded(CharSequence charSequence) {
        // Lets any input overwrite an adjacent placeholder. The checks try the cursor between the
        // underscores, then just after them, then just before them; the first match replaces both
        // underscores with the text and puts the cursor after it, and otherwise the text is
        // inserted at the cursor. For example, "__% * x" with the cursor at 1 becomes "5% * x"
        // with the cursor at 1, and a following 2 is plainly inserted, giving "52% * x".
        int insertPosition = inputEditText.getSelectionStart();
        Editable editable = inputEditText.getText();

        // 检查光标位置前后是否有下划线
        if (insertPosition > 0 && insertPosition < editable.length() &&
                editable.charAt(insertPosition - 1) == '_' && editable.charAt(insertPosition) == '_') {
            // The red span is taken off first so that no placeholder color is left around the
            // replaced range.
            removeSpanAround(insertPosition - 1, 0);
            // 光标在两个下划线之间
            // 替换当前位置的下划线为普通文本
            editable.replace(insertPosition - 1, insertPosition + 1, charSequence);
            inputEditText.setSelection(insertPosition - 1 + charSequence.length()); // 移动光标到追加位置末尾
        } else if (insertPosition > 1 &&
                "__".equals(editable.subSequence(insertPosition - 2, insertPosition).toString())) {
            removeSpanAround(insertPosition - 2, 1);
            // 光标在第二个下划线之后
            // 替换当前位置的下划线为普通文本
            editable.replace(insertPosition - 2, insertPosition, charSequence);
            inputEditText.setSelection(insertPosition - 2 + charSequence.length()); // 移动光标到追加位置末尾
        } else if (insertPosition < editable.length() - 1) {
            if ("__".equals(editable.subSequence(insertPosition, insertPosition + 2).toString())) {
                removeSpanAround(insertPosition, 2);
                // 光标在第一个下划线之前
                // 替换当前位置的下划线为普通文本
                editable.replace(insertPosition, insertPosition + 2, charSequence);
                inputEditText.setSelection(insertPosition + charSequence.length()); // 移动光标到追加位置末尾
            } else {
                appendTextAtCursorOrSpan(charSequence);
            }
        } else {
            appendTextAtCursorOrSpan(charSequence);
        }
    }

    /**
     * 删除光标附近范围内的span
     */
    private void removeSpanAround(int position, int replaceIndex) {
        // replaceIndex picks the checked range: 0 checks one character from position, 1 and 2
        // check two, and any other value checks the empty range at position. Every
        // ForegroundColorSpan overlapping that range is removed, white ones included, not only the
        // placeholder's red one.
        Editable editable = inputEditText.getText();

        int start = position;
        int end = start;
        switch (replaceIndex) {
            case 0:
                end = position + 1;
                break;
            case 1:
                end = position + 2;
                break;
            case 2:
                end = position + 2;
                break;
            default:
                break;
        }

        // 获取所有包含该位置的 ForegroundColorSpan
        ForegroundColorSpan[] spans = editable.getSpans(start, end, ForegroundColorSpan.class);

        // 遍历并删除每个包含该位置的 span
        for (ForegroundColorSpan span : spans) {
            inputEditText.getText().getSpanStart(span); // 获取元素的起始位置
            inputEditText.getText().getSpanEnd(span);   // 获取元素的结束位置
            // 删除该span
            inputEditText.getText().removeSpan(span);
        }
    }


    /**
     * 追加普通文本到 EditText 指定位置
     */
    private void appendNormalText(String text) {
        // The plain text carries no span, so digits typed next to a token stay uncolored.
        replaceUnderlineIfNeeded(text);
    }


    /**
     * 追加文本到 EditText 并设置颜色
     */
    private void appendText(String text) {
        // The white span is copied into the field together with the text on insert or replace, so
        // the token shows as colored right away.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 调用 replaceUnderlineIfNeeded 处理特殊文本
        replaceUnderlineIfNeeded(spannableString);
    }

    /**
     * 删除上一个条目
     */
    private void deleteLastEntry() {
        // Deletes at the cursor in priority order: a placeholder, then a whole token, then one
        // character. With the cursor at 0 nothing is deleted.
        Editable editable = inputEditText.getText();
        int cursorPosition = inputEditText.getSelectionStart();

        // A placeholder around or just before the cursor is deleted as a unit before any token is
        // considered.
        if (cursorPosition > 0 && cursorPosition < editable.length()
                && editable.charAt(cursorPosition - 1) == '_' && editable.charAt(cursorPosition) == '_') {
            editable.delete(cursorPosition - 1, cursorPosition + 1);
            return;
        }
        if (cursorPosition > 1 && editable.subSequence(cursorPosition - 2, cursorPosition).toString().equals("__")) {
            editable.delete(cursorPosition - 2, cursorPosition);
            return;
        }

        // For each label, the last occurrence starting at or before cursor - 1 is deleted whole if
        // the cursor lies after its start and no further than its end. For example, in "2 * Cu LME
        // 3m" with the cursor at 13, "Cu LME 3m" is found at 4 and 4 to 13 is removed, leaving "2
        // * ".
        for (CalculatorBtnAdapter.ElementBtnData element : mSpanList) {
            String elementName = element.getBtnName();
            int position = editable.toString().lastIndexOf(elementName, cursorPosition - 1);
            if (position != -1 && cursorPosition > position && cursorPosition <= position + elementName.length()) {
                editable.delete(position, position + elementName.length());
                return;
            }
        }

        // 删除一个字符
        if (cursorPosition > 0) {
            inputEditText.getText().delete(cursorPosition - 1, cursorPosition);
        }
    }

    /**
     * Colors every occurrence of each mSpanList label white, searching again one character past
     * each match so overlapping occurrences are found too, then colors every "__" red. For
     * example, "__% * Cu LME 3m" gets red on 0 to 2, white on 3 to 6 for " * ", and white on 6 to
     * 15.
     */
    private SpannableString parseAndColorText(String text) {
        SpannableString spannableString = new SpannableString(text);

        for (CalculatorBtnAdapter.ElementBtnData element : mSpanList) {
            int index = text.indexOf(element.getBtnName());
            while (index >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), index, index + element.getBtnName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = text.indexOf(element.getBtnName(), index + 1);
            }
        }

        int index = text.indexOf("__");
        while (index >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf("__", index + 1);
        }

        return spannableString;
    }


    /**
     * The cursor goes to the middle of the first placeholder, at its index + 1, so the next keypad
     * input replaces it through the between-underscores case; with no placeholder the cursor goes
     * to the end.
     */
    private void updateTextAndCursorPosition(String text) {
        SpannableString spannableString = parseAndColorText(text);
        inputEditText.setText(spannableString);

        int position = text.indexOf("__");
        if (position >= 0) {
            inputEditText.setSelection(position + 1);
        } else {
            inputEditText.setSelection(text.length());
        }
    }

    /**
     * mSpanList must already be filled, or no token is colored. The final spans and the cursor
     * position come from updateTextAndCursorPosition, which re-parses the field's plain text.
     */
    public void displayColoredText(String text) {
        SpannableString spannableString = parseAndColorText(text);
        inputEditText.setText(spannableString);
        updateTextAndCursorPosition(inputEditText.getText().toString());
    }
}
