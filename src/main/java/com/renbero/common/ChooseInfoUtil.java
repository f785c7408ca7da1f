package com.renbero.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbero.bean.SellerValidTime;
import com.renbero.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the publish form that come from the dictionaries HomeActivity caches: the validity
 * periods of an ask ("biz_prescription").
 */
public class ChooseInfoUtil {

    /** The cached validity periods, in dictionary order; empty before HomeActivity loaded them. */
    public static List<SellerValidTime> getValidTimeList() {
        String json = SharedPreferencesUtil.getString("biz_prescription", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<SellerValidTime> list = new Gson().fromJson(json, new TypeToken<List<SellerValidTime>>() {
            }.getType());
            return list == null ? new ArrayList<SellerValidTime>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** The dictionary's default period (isDefault "Y"), else the first; null when none is cached. */
    public static SellerValidTime generateDefaultValidTimeValue() {
        List<SellerValidTime> list = getValidTimeList();
        for (SellerValidTime time : list) {
            if (time.isDefault()) {
                return time;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }
}
