package com.renbero.util;

import com.renbero.bean.CommonPopData;
import com.renbero.bean.PaymentPopData;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed choice lists shared by the quote and publish screens: the international delivery terms
 * with their dictionary ids (biz_ask_payment).
 */
public class CommonDataUtil {
    private static final CommonDataUtil INSTANCE = new CommonDataUtil();
    private final List<CommonPopData> mPaymentPopDataList = new ArrayList<>();

    private CommonDataUtil() {
        mPaymentPopDataList.add(new PaymentPopData("CNF", 1111));
        mPaymentPopDataList.add(new PaymentPopData("CIF", 1113));
        mPaymentPopDataList.add(new PaymentPopData("FAS", 1112));
        mPaymentPopDataList.add(new PaymentPopData("FOB", 1114));
        mPaymentPopDataList.add(new PaymentPopData("EXW", 1115));
    }

    public static CommonDataUtil getInstance() {
        return INSTANCE;
    }

    public List<CommonPopData> getPaymentPopDataList() {
        return mPaymentPopDataList;
    }

    /**
     * The term with this dictionary id, or null.
     */
    public CommonPopData getPaymentPopDataByValue(int value) {
        for (CommonPopData data : mPaymentPopDataList) {
            if (data.getValue() == value) {
                return data;
            }
        }
        return null;
    }
}
