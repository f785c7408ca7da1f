package com.renbero.bean;

import java.io.Serializable;

/**
 * A seller's counter price on one quote line, with an optional remark.
 */
public class DickerBean implements Serializable {

    private String dickerRemark;
    private PriceVoBean priceVo;

    public String getDickerRemark() {
        return dickerRemark;
    }

    public PriceVoBean getPriceVo() {
        return priceVo;
    }

    public void setPriceVo(PriceVoBean priceVo) {
        this.priceVo = priceVo;
    }
}
