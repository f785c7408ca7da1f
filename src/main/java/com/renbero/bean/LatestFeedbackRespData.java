/*
 * Carries a deal's bill number, ask id, contract number, eta and deal date as text, together with
 * its traded items and containers. Containers reuse
 * ShippingContractData.ShippingBlData.ContainerData, while each item is a nested ItemsDTO with a
 * price string, a translated origin country and name, a cover file and a weight given in two
 * units. Everything is stored and returned as given.
 */
package com.renbero.bean;

import java.util.List;

public class LatestFeedbackRespData {
    private String billNo;
    /**
     * An int, so 0 stands for unset; OrderAskInfoData stores its ask id as a long.
     */
    private int askId;
    private String contractNo;
    private String eta;
    private String dealDate;
    private List<ItemsDTO> items;
    /**
     * Reuses the container type nested in ShippingContractData, so any change to that type changes
     * what this response holds.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> containers;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public List<ShippingContractData.ShippingBlData.ContainerData> getContainers() {
        return containers;
    }

    public void setContainers(List<ShippingContractData.ShippingBlData.ContainerData> containers) {
        this.containers = containers;
    }

    /**
     * Fields are declared around the accessors: askDetailName, askCover and weight come after the
     * methods that use them, which Java allows.
     */
    public static class ItemsDTO {
        private String dealPrice;
        private LanguageData originCountry;

        public String getDealPrice() {
            return dealPrice;
        }

        public void setDealPrice(String dealPrice) {
            this.dealPrice = dealPrice;
        }

        public WeightDTO getWeight() {
            return weight;
        }

        public void setWeight(WeightDTO weight) {
            this.weight = weight;
        }

        public LanguageData getOriginCountry() {
            return originCountry;
        }

        public void setOriginCountry(LanguageData originCountry) {
            this.originCountry = originCountry;
        }

        public LanguageData getAskDetailName() {
            return askDetailName;
        }

        public void setAskDetailName(LanguageData askDetailName) {
            this.askDetailName = askDetailName;
        }

        private LanguageData askDetailName;

        public void setAskCover(AskCoverFileDTO askCover) {
            this.askCover = askCover;
        }

        public AskCoverFileDTO getAskCover() {
            return askCover;
        }

        private AskCoverFileDTO askCover;
        private WeightDTO weight;

        /**
         * Keeps the same weight in two units as separate Strings; nothing here converts between mt
         * and lbs, so both must be filled.
         */
        public static class WeightDTO {
            private String mt;
            private String lbs;

            public String getMt() {
                return mt;
            }

            public void setMt(String mt) {
                this.mt = mt;
            }

            public String getLbs() {
                return lbs;
            }

            public void setLbs(String lbs) {
                this.lbs = lbs;
            }
        }
    }
}
