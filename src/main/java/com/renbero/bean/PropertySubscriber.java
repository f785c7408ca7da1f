package com.renbero.bean;

import com.renbero.common.GsonSingleton;
import com.renbero.util.SharedPreferencesUtil;
import rx.Subscriber;

import java.util.List;

/**
 * Caches the element list under "element_list_data", where ElementEditAdapter reads it. Errors
 * and empty results keep the previous cache (or the bundled asset).
 */
public class PropertySubscriber extends Subscriber<List<ElementRespData>> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(List<ElementRespData> list) {
        if (list != null && !list.isEmpty()) {
            SharedPreferencesUtil.putString("element_list_data", GsonSingleton.getInstance().toJson(list));
        }
    }
}
