/*
 * Wraps one FutureInfoRespData object, stored by reference at construction and returned as is by
 * getData.
 */
package com.renbero.event;

import com.renbero.bean.FutureInfoRespData;

public class RefreshFutureByDialog {
    private FutureInfoRespData data;

    public RefreshFutureByDialog(FutureInfoRespData data) {
        this.data = data;
    }

    public FutureInfoRespData getData() {
        return data;
    }
}
