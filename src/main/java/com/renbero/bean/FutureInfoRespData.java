package com.renbero.bean;

/**
 * Latest futures prices: LME copper, LME aluminium and COMEX copper.
 */
public class FutureInfoRespData {

    private double lmeCu;
    private double lmeAl;
    private double cmxCu;

    public double getLmeCu() {
        return lmeCu;
    }

    public double getLmeAl() {
        return lmeAl;
    }

    public double getCmxCu() {
        return cmxCu;
    }
}
