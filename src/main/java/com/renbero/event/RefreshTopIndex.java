/*
 * Wraps a list of SinaFuturesRespData. The list is stored by reference, so later changes by its
 * creator stay visible through the getter.
 */
package com.renbero.event;

import com.renbero.bean.SinaFuturesRespData;

import java.util.List;

public class RefreshTopIndex {
    private List<SinaFuturesRespData> respDataList;

    public RefreshTopIndex(List<SinaFuturesRespData> respDataList) {
        this.respDataList = respDataList;
    }

    public List<SinaFuturesRespData> getRespDataList() {
        return respDataList;
    }
}
