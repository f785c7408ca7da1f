/*
 * Groups three lists for a summary: experiences, recent prices and reference prices, where the two
 * price lists share PricesDTO. The nested DTOs store text as English and Chinese pairs and expose
 * only the one chosen by CommonUtil.isChineseLanguage. That check runs on every call, so a change
 * of language shows up on the next read.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.util.List;

public class WikiSimplifyRespData {
    private List<ExperiencesDTO> experiences;
    private List<PricesDTO> recentPrices;
    private List<PricesDTO> referencePrices;

    public List<ExperiencesDTO> getExperiences() {
        return experiences;
    }

    public List<PricesDTO> getRecentPrices() {
        return recentPrices;
    }

    public List<PricesDTO> getReferencePrices() {
        return referencePrices;
    }

    public static class ExperiencesDTO {
        private String updateTime;
        private String askName;
        private String askNameZh;
        private String detailInfo;
        private String detailInfoZh;

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns askNameZh when the language is Chinese and askName otherwise; the result may be
         * null if that variant is absent.
         */
        public String getAskNameByLan() {
            return CommonUtil.isChineseLanguage() ? askNameZh : askName;
        }

        public String getDetailInfoByLanguage() {
            return CommonUtil.isChineseLanguage() ? detailInfoZh : detailInfo;
        }
    }

    /**
     * A plain item name and price pair, both strings, with no language switch.
     */
    public static class FuturePricesDTO {
        private String itemName;
        private String price;

        public String getItemName() {
            return itemName;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * A price entry with date and price as text, plus goods, origin country and port names in both
     * languages. tableHeadTag has a getter only, and each ByLanguage getter picks one name per
     * call.
     */
    public static class PricesDTO {
        private String date;
        private String price;
        private String askName;
        private String askNameZh;
        private String originCountryName;
        private String originCountryNameZh;
        private String portName;
        private String portNameZh;
        private boolean tableHeadTag;

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }

        public boolean isTableHeadTag() {
            return tableHeadTag;
        }

        public String getAskNameByLanguage() {
            return CommonUtil.isChineseLanguage() ? askNameZh : askName;
        }

        public String getOriginCountryNameByLa() {
            return CommonUtil.isChineseLanguage() ? originCountryNameZh : originCountryName;
        }

        public String getPortNameByLanguage() {
            return CommonUtil.isChineseLanguage() ? portNameZh : portName;
        }
    }
}
