package com.renbero.bean;

import java.util.List;

/**
 * Asks recommended under an ask detail.
 */
public class DetailsRecommendAsksData {

    private List<BuyerDetailRespData.RecommendAsksDTO> rows;

    public List<BuyerDetailRespData.RecommendAsksDTO> getRows() {
        return rows;
    }
}
