/*
 * Input and validation helpers for the claim screens. It provides EditText filters that cap money
 * decimals, limit a value to the range 0 to 100 or trim text length, plus a formatter for a
 * feedback label. fileLimitValid checks the size of the local files behind the claim images before
 * upload. It walks the container and goods lists and passes each image to calculate, which keeps a
 * running byte total in a shared one-element array and shows a toast for the first file that
 * breaks a limit.
 */
package com.renbero.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;

import java.io.File;
import java.util.List;

public class ClaimModuleUtil {


    // 金额格式
    public static void setInputMaxDecimalFilter(EditText editText, int maxDecimal) {
        // Checks the text the field would hold, with the new input spliced in at the cursor
        // position. Accepted text has digits, at most one dot and at most maxDecimal digits after
        // the dot. With maxDecimal 2, "12.34" passes and "12.345" is blocked. Returning null keeps
        // the input and "" drops it.
        InputFilter moneyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // An empty String source is returned unchanged, so the edit goes through without
                // the pattern check.
                if (source.equals("")) {
                    return source;
                }
                String msg = dest.subSequence(0, dstart).toString() + source.toString() + dest.subSequence(dend, dest.length()).toString();
                // A lone dot or an empty result also matches, since both digit runs may be empty.
                if (msg.matches("\\d*\\.?\\d{0," + maxDecimal + "}")) {
                    return null;
                }
                return "";
            }
        };
        // setFilters replaces any filters already on the field, so this money filter is the only
        // one left.
        editText.setFilters(new InputFilter[]{moneyFilter});
    }

    // 文本输入框的
    public static void setMaxLengthEdit(EditText editText, int maxInput) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int max = maxInput;
                // Longer text, as from a paste, is cut to the first maxInput characters. setText
                // runs this watcher again, but the new length equals max, so it does not loop.
                // With maxInput 200, a 230-character paste keeps 200 characters and the cursor
                // goes to the end.
                if (s.length() > max) {
                    editText.setText(s.subSequence(0, max));
                    editText.setSelection(max);
                    Toast.makeText(MyApplication.getApplication(), MyApplication.getApplication().getString(R.string.max_input_content, maxInput), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //  筛选出反馈意见
    public static String filterNoneFeedback(ContainerGoodsData.FallbackResultDTO feedback) {
        if (feedback == null) {
            return "";
        }
        // A code of 0 is treated like missing feedback and gives an empty label; otherwise the
        // language value is shown with a trailing " >".
        if (feedback.getCode() == 0) {
            return "";
        }
        return feedback.getValueByLan() + " >";
    }

    /**
     * 判断 文件是否合格
     */
    public static boolean fileLimitValid(List<ShippingContractData.ShippingBlData.ContainerData> containerDetails) {

        // Single-element array, so calculate can add to the running total. Sizes are counted in
        // bytes.
        long[] sizeOfAll = new long[1];             // 总大小不能超过 1024M


        // Checks the same lists that the weight and quality uploads send and returns false at the
        // first failing file, so at most one toast is shown.
        for (ShippingContractData.ShippingBlData.ContainerData containerData : containerDetails) {
            for (ContainerGoodsData containerGoodsData : containerData.getContainerDetails()) {

                List<PublishItemBean> imgList = containerGoodsData.getActualClaimDetailWeight().getWeightImgList();
                for (PublishItemBean img : imgList) {
                    boolean priceVal = calculate(img, sizeOfAll);
                    if (!priceVal) return false;
                }
                List<PublishItemBean> thirdClaimDetailImgList = containerGoodsData.getThirdClaimDetailWeight().getWeightImgList();
                for (PublishItemBean img : thirdClaimDetailImgList) {
                    boolean priceVal = calculate(img, sizeOfAll);
                    if (!priceVal) return false;
                }
                List<PublishItemBean> claimDetailQualitySampleAdpImgList = containerGoodsData.getClaimDetailQuality().getSampleAdpImg();
                for (PublishItemBean img : claimDetailQualitySampleAdpImgList) {
                    boolean priceVal = calculate(img, sizeOfAll);
                    if (!priceVal) return false;
                }
                List<PublishItemBean> claimDetailQualityProcessAdpImgList = containerGoodsData.getClaimDetailQuality().getProcessAdpImg();
                for (PublishItemBean img : claimDetailQualityProcessAdpImgList) {
                    boolean priceVal = calculate(img, sizeOfAll);
                    if (!priceVal) return false;
                }
            }
            List<PublishItemBean> weightImgList = containerData.getDockWeightInfo().getWeightImgList();
            for (PublishItemBean img : weightImgList) {
                boolean priceVal = calculate(img, sizeOfAll);
                if (!priceVal) return false;
            }
            List<PublishItemBean> processImgList = containerData.getProcessImgList();
            for (PublishItemBean img : processImgList) {
                boolean priceVal = calculate(img, sizeOfAll);
                if (!priceVal) return false;
            }
        }
        Log.e("hjm", "size--total---MB==" + sizeOfAll[0] / (1024 * 1024));
        return true;
    }

    private static boolean calculate(PublishItemBean img, long[] sizeOfAll) {
        // Items that are the add tag, already have an uploaded name, or have no local path are
        // skipped and add nothing to the total.
        if (!(img.isAddTag() || !TextUtils.isEmpty(img.getUpLoadFileName()) || TextUtils.isEmpty(img.getLocalPath()))) {

        } else {
            return true;
        }

        File file = new File(img.getLocalPath());
        // File.length returns 0 for a file that does not exist, so such a file passes and adds
        // nothing.
        long length = file.length();            // 单位是 byte
        Log.e("hjm", "size--length==" + length);
        // Integer division rounds down, so 1,572,864 bytes counts as 1 MB for the single file
        // limit. The total adds the exact bytes.
        long MB = length / (1024 * 1024);       // 单位是 MB
        Log.e("hjm", "size--MB==" + MB);
        // Only a quotient of 501 or more fails, that is from 525,336,576 bytes up.
        if (MB > 500) {         // 单个不能超过这个值
            Toast.makeText(MyApplication.getApplication(), R.string.single_file_limit_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The total is checked after adding, so the file that pushes the sum past 1,073,741,824
        // bytes is the one rejected.
        sizeOfAll[0] += length;
        if (sizeOfAll[0] > 1024L * 1024 * 1024) {
            Toast.makeText(MyApplication.getApplication(), R.string.total_file_limit_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // 最大输入 100 的数字范围
    public static void maxInputNumbIn100(EditText editText) {
        // Rejects any edit whose resulting text is not a number from 0 to 100 with at most one
        // decimal. For example, "99.5" passes, "100.5" fails the range check and "99.55" fails the
        // decimal check. A lone "." fails parsing, so a digit must be typed first.
        InputFilter moneyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.equals("")) {
                    return source;
                }
                String newValue = dest.subSequence(0, dstart).toString() + source.toString()+dest.subSequence(dend, dest.length()).toString();               // 结果

                try {
                    if ("".equals(newValue)) {
                        return "";
                    } else {
                        double value = Double.parseDouble(newValue);
                        if (value < 0 || value > 100) {
                            return "";
                        }
                    }
                } catch (NumberFormatException e) {
                    return "";
                }
                // Text with two dots already fails parsing above, so this branch is a second
                // guard.
                if (newValue.matches(".*\\..*\\..*")){
                    //判断有效性关键，重复输入‘.’
                    String s = "";
                    return s;
                }else if (newValue.matches(".*\\.\\d{2,}")){
                    // 最多一位小数
                    String s = "";
                    return s;
                }
                // Returning null keeps the typed input as it is.
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{moneyFilter});
    }
}
