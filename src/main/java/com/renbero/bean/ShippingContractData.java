/*
 * Models a shipping contract as a three-level Serializable tree: the contract holds a list of
 * ShippingBlData records, each of which extends ShippingTracingData and holds ContainerData
 * entries plus claim records, and each container holds goods details, images and files. Paired
 * Cn/En fields are resolved by the ...ByLanguage getters, which call
 * CommonUtil.isChineseLanguage() on every read, so the result follows the current language and is
 * never cached. Several ContainerData getters create an empty list or object on first read, so
 * they never return null. ContainerData.clone copies the goods-detail list element by element and
 * shares every other reference.
 */
package com.renbero.bean;

import android.text.TextUtils;
import android.util.Log;

import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShippingContractData implements Serializable {
    private String contractNo;
    private String depositInvoiceNo;
    private String depositStatusCn;
    private String depositStatusEn;

    private String shippingStatusCn;
    private String shippingStatusEn;

    /**
     * Both container counts are kept as strings; this class never parses them or checks that the
     * loaded count stays within the total.
     */
    private String loadedContainerNumb;
    private String totalContainerNumb;
    /**
     * Can be null: unlike the ContainerData lists, this getter has no lazy default, so callers
     * must check for null before iterating.
     */
    private List<ShippingBlData> shippingBlList;

    /**
     * These three flags default to false and have only plain accessors; nothing in this class
     * reads them to change any other value.
     */
    private boolean showPricing;
    private boolean emptyMode;
    private boolean needAutoFix;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getDepositStatusCn() {
        return depositStatusCn;
    }

    public void setDepositStatusCn(String depositStatusCn) {
        this.depositStatusCn = depositStatusCn;
    }

    public String getDepositStatusEn() {
        return depositStatusEn;
    }

    public void setDepositStatusEn(String depositStatusEn) {
        this.depositStatusEn = depositStatusEn;
    }

    public String getShippingStatusCn() {
        return shippingStatusCn;
    }

    public void setShippingStatusCn(String shippingStatusCn) {
        this.shippingStatusCn = shippingStatusCn;
    }

    public String getShippingStatusEn() {
        return shippingStatusEn;
    }

    public void setShippingStatusEn(String shippingStatusEn) {
        this.shippingStatusEn = shippingStatusEn;
    }

    public String getLoadedContainerNumb() {
        return loadedContainerNumb;
    }

    public void setLoadedContainerNumb(String loadedContainerNumb) {
        this.loadedContainerNumb = loadedContainerNumb;
    }

    public String getTotalContainerNumb() {
        return totalContainerNumb;
    }

    public void setTotalContainerNumb(String totalContainerNumb) {
        this.totalContainerNumb = totalContainerNumb;
    }

    public List<ShippingBlData> getShippingBlList() {
        return shippingBlList;
    }

    public void setShippingBlList(List<ShippingBlData> shippingBlList) {
        this.shippingBlList = shippingBlList;
    }

    /**
     * Picks depositStatusCn when CommonUtil.isChineseLanguage() is true, otherwise
     * depositStatusEn; there is no fallback, so a null in the chosen variant is returned as null
     * even if the other one is filled.
     */
    public String getDepStatusByLanguage() {
        return CommonUtil.isChineseLanguage() ? depositStatusCn : depositStatusEn;
    }

    public String getShippingStatusByLanguage() {
        return CommonUtil.isChineseLanguage() ? shippingStatusCn : shippingStatusEn;
    }

    public boolean isEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(boolean emptyMode) {
        this.emptyMode = emptyMode;
    }

    public boolean isShowPricing() {
        return showPricing;
    }

    public void setShowPricing(boolean showPricing) {
        this.showPricing = showPricing;
    }

    public String getDepositInvoiceNo() {
        return depositInvoiceNo;
    }

    public void setDepositInvoiceNo(String depositInvoiceNo) {
        this.depositInvoiceNo = depositInvoiceNo;
    }

    public boolean isNeedAutoFix() {
        return needAutoFix;
    }

    public void setNeedAutoFix(boolean needAutoFix) {
        this.needAutoFix = needAutoFix;
    }

    /**
     * One record in the contract's shippingBlList; by extending ShippingTracingData it also
     * carries the url, shipmentId and number fields declared there.
     */
    public static class ShippingBlData extends ShippingTracingData implements Serializable {
        private String blId;
        /**
         * These two dictionary beans feed getStartCountryByLanguage and getDesPortByLanguage,
         * which choose between their label and value.
         */
        private SellerAskDetailRespData.SellerUserInfoBean.CountryDictBean startCountry;
        private String containerNumber;
        private BuyerItemQuoteBean.PortDictBean desPort;
        /**
         * updateTime, loadDate and etd are stored and returned as raw strings; only eta is
         * normalised by its getter.
         */
        private String updateTime;
        private String loadDate;
        private String etd;
        private String eta;
        private String balanceStatusCn;
        private String balanceStatusEn;
        private String balanceInvoiceNo;

        private List<ContainerData> containerDataList;

        /**
         * Independent of the contract-level emptyMode; setting one never changes the other.
         */
        private boolean emptyMode;
        /**
         * Weight and weightLbs are stored separately; no conversion links them, so a caller that
         * sets one must set the other itself.
         */
        private double weight;
        private double weightLbs;

        private boolean showFallbackQuality;

        private List<ContractClaimData> claimRecords;

        public String getBlId() {
            return blId;
        }

        public void setBlId(String blId) {
            this.blId = blId;
        }

        public SellerAskDetailRespData.SellerUserInfoBean.CountryDictBean getStartCountry() {
            return startCountry;
        }

        public void setStartCountry(SellerAskDetailRespData.SellerUserInfoBean.CountryDictBean startCountry) {
            this.startCountry = startCountry;
        }

        public String getContainerNumber() {
            return containerNumber;
        }

        public void setContainerNumber(String containerNumber) {
            this.containerNumber = containerNumber;
        }

        public BuyerItemQuoteBean.PortDictBean getDesPort() {
            return desPort;
        }

        public void setDesPort(BuyerItemQuoteBean.PortDictBean desPort) {
            this.desPort = desPort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLoadDate() {
            return loadDate;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public String getEtd() {
            return etd;
        }

        public void setEtd(String etd) {
            this.etd = etd;
        }

        /**
         * Returns "" for null or empty input, formats a value without "-" as epoch milliseconds
         * into yyyy-MM-dd, and returns any value containing "-" unchanged.
         */
        public String getEta() {
            if (TextUtils.isEmpty(eta)) {
                return "";
            }
            // The hyphen test is the only format check: "12345" is treated as a timestamp, while a
            // negative stamp such as "-5" contains "-" and comes back unformatted.
            if (!eta.contains("-")) {
                //如果eta是时间戳，则取时间戳显示
                Long timeStamp = Long.parseLong(eta);
                java.util.Date date = new java.util.Date(timeStamp);
                // A new SimpleDateFormat is built on each call and uses the device's default time
                // zone, so the same timestamp can show a different day on devices in different
                // zones.
                return new SimpleDateFormat("yyyy-MM-dd").format(date);

            }
            return eta;
        }

        public void setEta(String eta) {
            this.eta = eta;
        }

        public String getBalanceStatusCn() {
            return balanceStatusCn;
        }

        public void setBalanceStatusCn(String balanceStatusCn) {
            this.balanceStatusCn = balanceStatusCn;
        }

        public String getBalanceStatusEn() {
            return balanceStatusEn;
        }

        public void setBalanceStatusEn(String balanceStatusEn) {
            this.balanceStatusEn = balanceStatusEn;
        }

        public List<ContainerData> getContainerDataList() {
            return containerDataList;
        }

        public void setContainerDataList(List<ContainerData> containerDataList) {
            this.containerDataList = containerDataList;
        }

        /**
         * Same rule as the contract's status getters: balanceStatusCn when the language is
         * Chinese, otherwise balanceStatusEn, with null passed through.
         */
        public String getBalanceStatusByLanguage() {
            return CommonUtil.isChineseLanguage() ? balanceStatusCn : balanceStatusEn;
        }

        /**
         * Returns "" when startCountry is null; otherwise the dictionary label under Chinese and
         * the dictionary value under any other language.
         */
        public String getStartCountryByLanguage() {
            if (startCountry == null) {
                return "";
            }
            return CommonUtil.isChineseLanguage() ? startCountry.getDictLabel() : startCountry.getDictValue();
        }

        /**
         * Same null-to-empty and label-or-value choice as getStartCountryByLanguage, applied to
         * desPort.
         */
        public String getDesPortByLanguage() {
            if (desPort == null) {
                return "";
            }
            return CommonUtil.isChineseLanguage() ? desPort.getDictLabel() : desPort.getDictValue();
        }

        public boolean isEmptyMode() {
            return emptyMode;
        }

        public void setEmptyMode(boolean emptyMode) {
            this.emptyMode = emptyMode;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getWeightLbs() {
            return weightLbs;
        }

        public void setWeightLbs(double weightLbs) {
            this.weightLbs = weightLbs;
        }

        public List<ContractClaimData> getClaimRecords() {
            return claimRecords;
        }

        public void setClaimRecords(List<ContractClaimData> claimRecords) {
            this.claimRecords = claimRecords;
        }

        public boolean isShowFallbackQuality() {
            return showFallbackQuality;
        }

        public void setShowFallbackQuality(boolean showFallbackQuality) {
            this.showFallbackQuality = showFallbackQuality;
        }

        public String getBalanceInvoiceNo() {
            return balanceInvoiceNo;
        }

        public void setBalanceInvoiceNo(String balanceInvoiceNo) {
            this.balanceInvoiceNo = balanceInvoiceNo;
        }

        /**
         * One container under a ShippingBlData; besides its data it carries mutable selection,
         * expand and open flags, and it can be copied through clone.
         */
        public static class ContainerData implements Serializable, Cloneable {
            private String containerNo;
            private String containerId;
            private String goodsInfoCn;
            private String goodsInfoEn;
            private double weight;
            private double weightLbs;
            private String shareUrl;
            private List<ContainerImg> containerImgs;

            private boolean selectTag;
            /**
             * Starts at 1 rather than the int default of 0; only its setter changes it.
             */
            private int showMoreState = 1;
            private List<ContainerGoodsData> containerDetails;
            private boolean preSelectTag;

            /**
             * Created on first read by getDockWeightInfo, so it is null only until that getter is
             * called or after setDockWeightInfo(null).
             */
            private ClaimWeightInfo dockWeightInfo;

            /**
             * Kept as a string; nothing here derives it from containerDetails or the weight
             * fields.
             */
            private String totalGoodsNetWeight;

            private boolean claimOpen;
            private boolean dockOpen;
            private boolean isFullContainer;//是否已经达到柜子的上限了

            public boolean isFullContainer() {
                return isFullContainer;
            }

            public void setFullContainer(boolean fullContainer) {
                isFullContainer = fullContainer;
            }

            public String getTotalGoodsNetWeight() {
                return totalGoodsNetWeight;
            }

            public void setTotalGoodsNetWeight(String totalGoodsNetWeight) {
                this.totalGoodsNetWeight = totalGoodsNetWeight;
            }

            public boolean isDockOpen() {
                return dockOpen;
            }

            public void setDockOpen(boolean dockOpen) {
                this.dockOpen = dockOpen;
            }

            public boolean isClaimOpen() {
                return claimOpen;
            }

            public void setClaimOpen(boolean claimOpen) {
                this.claimOpen = claimOpen;
            }

            public List<ContainerGoodsData> getContainerDetails() {
                return containerDetails;
            }

            public void setContainerDetails(List<ContainerGoodsData> containerDetails) {
                this.containerDetails = containerDetails;
            }

            public boolean isSelectTag() {
                return selectTag;
            }

            /**
             * Logs every call at error level under the tag "ContainerData" together with the
             * caller-supplied from value, then stores the flag; from is not kept.
             */
            public void setSelectTag(boolean selectTag, int from) {
                Log.e("ContainerData", "select__from==" + from);
                this.selectTag = selectTag;
            }

            public List<ContainerImg> getContainerImgs() {
                return containerImgs;
            }

            public void setContainerImgs(List<ContainerImg> containerImgs) {
                this.containerImgs = containerImgs;
            }

            public String getContainerId() {
                return containerId;
            }

            public void setContainerId(String containerId) {
                this.containerId = containerId;
            }

            public String getGoodsInfoCn() {
                return goodsInfoCn;
            }

            public void setGoodsInfoCn(String goodsInfoCn) {
                this.goodsInfoCn = goodsInfoCn;
            }

            public String getGoodsInfoEn() {
                return goodsInfoEn;
            }

            public void setGoodsInfoEn(String goodsInfoEn) {
                this.goodsInfoEn = goodsInfoEn;
            }

            /**
             * Returns goodsInfoCn under Chinese and goodsInfoEn otherwise, with no fallback when
             * the chosen one is null.
             */
            public String getGoodsInfoByLanguage() {
                return CommonUtil.isChineseLanguage() ? goodsInfoCn : goodsInfoEn;
            }

            public int getShowMoreState() {
                return showMoreState;
            }

            public void setShowMoreState(int showMoreState) {
                this.showMoreState = showMoreState;
            }

            public String getContainerNo() {
                return containerNo;
            }

            public void setContainerNo(String containerNo) {
                this.containerNo = containerNo;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getWeightLbs() {
                return weightLbs;
            }

            public void setWeightLbs(double weightLbs) {
                this.weightLbs = weightLbs;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public boolean isPreSelectTag() {
                return preSelectTag;
            }

            public void setPreSelectTag(boolean preSelectTag) {
                this.preSelectTag = preSelectTag;
            }

            /**
             * Lazily creates the list, so callers can add to the result directly; the returned
             * list is the field itself, so those additions persist on this container.
             */
            public List<PublishItemBean> getProcessImgList() {
                if (processImgList == null) {
                    processImgList = new ArrayList<>();
                }
                return processImgList;
            }

            public void setProcessImgList(List<PublishItemBean> processImgList) {
                this.processImgList = processImgList;
            }

            /**
             * Same lazy pattern: a null (initially, or after setDockWeightInfo(null)) is replaced
             * by a new ClaimWeightInfo on the next read.
             */
            public ClaimWeightInfo getDockWeightInfo() {
                if (dockWeightInfo == null) {
                    dockWeightInfo = new ClaimWeightInfo();
                }
                return dockWeightInfo;
            }

            public void setDockWeightInfo(ClaimWeightInfo dockWeightInfo) {
                this.dockWeightInfo = dockWeightInfo;
            }

            private List<PublishItemBean> processImgList;


            /**
             * Object.clone copies every field by reference, so containerImgs, processImgList,
             * receiveFiles and dockWeightInfo stay shared with the original; only containerDetails
             * is rebuilt, from each element's own clone().
             */
            @Override
            public ContainerData clone() {
                try {
                    ContainerData clone = (ContainerData) super.clone();
                    // A null containerDetails stays null in the copy; a non-null list gets a new
                    // ArrayList of the same size holding the cloned elements.
                    if (containerDetails != null) {
                        ArrayList<ContainerGoodsData> goodsDatas = new ArrayList<>(containerDetails.size());
                        for (ContainerGoodsData data : containerDetails) {
                            goodsDatas.add(data.clone());
                        }
                        clone.setContainerDetails(goodsDatas);
                    }
                    return clone;
                } catch (Exception e) {

                }
                // Any exception raised while cloning, including one from an element's clone() or a
                // null element in containerDetails, is caught and discarded, so the caller sees
                // only this AssertionError with no cause attached.
                throw new AssertionError();
            }


            private List<ClaimFileDTO> receiveFiles;

            /**
             * Like getProcessImgList, it never returns null, and the list it returns is the stored
             * field, so changes made through it are kept.
             */
            public List<ClaimFileDTO> getReceiveFiles() {
                if (receiveFiles == null) {
                    receiveFiles = new ArrayList<>();
                }
                return receiveFiles;
            }

            public void setReceiveFiles(List<ClaimFileDTO> receiveFiles) {
                this.receiveFiles = receiveFiles;
            }

            /**
             * An image URL and a video URL side by side; nothing here requires either one to be
             * set or prevents both.
             */
            public static class ContainerImg implements Serializable {
                private String imgUrl;
                private String videoUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }

        }
    }
}
