package com.renbero.bean;

import java.io.Serializable;

/**
 * Holder of the port dictionary entry a bill of lading names as its destination
 * (ShippingContractData.ShippingBlData.desPort).
 */
public class BuyerItemQuoteBean implements Serializable {

    /**
     * A port: dictLabel is the Chinese name, dictValue the English one.
     */
    public static class PortDictBean implements Serializable {
        private String dictLabel;
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
