/*
 * A futures index quote with Chinese and English names, the newest index value and its change, all
 * exposed through getters only.
 */
package com.renbero.bean;

public class SinaFuturesRespData {
    private String futureIndexChinaName;
    private String futureIndexEnglishName;
    private double newestIndex;
    private double changeIndex;

    public String getFutureIndexChinaName() {
        return futureIndexChinaName;
    }

    public String getFutureIndexEnglishName() {
        return futureIndexEnglishName;
    }

    public double getNewestIndex() {
        return newestIndex;
    }

    public double getChangeIndex() {
        return changeIndex;
    }
}
