/*
 * Builds the body of an ask push on top of AskTermsData. It holds the ask's header fields, then
 * one AskDetailListBean per goods line, each with its category ids, weights and prices in two
 * units, element values, and a list of AskGoodsBean media items. Most header fields are
 * write-only; only askName and askDetailList can be read back. Goods lines and media items also
 * carry boolean flags and local file paths that change only through their setters, and isVideoType
 * tells video items from pictures by file name.
 */
package com.renbero.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class PushGoodsData extends AskTermsData {
    /**
     * A String here, while PublishMarketInfo keeps askId as a long, so a caller must convert when
     * copying between them.
     */
    private String askId;
    private String market;
    private String askName;
    private String descriptions;
    /**
     * The country and prescription ids are ints that send 0 when never set, while fasPortId is a
     * String that stays null.
     */
    private int originCountryId;
    private int loadingCountryId;
    private String fasPortId;
    private int prescriptionId;
    private String preferredPricing;
    private String expectType;
    private String expectTerms;
    private String deliverCity;
    private String deliverAddress;
    /**
     * A primitive int, so an unset container count reads 0 rather than being absent.
     */
    private int containerNumber;
    private boolean multiElementFlag;
    /**
     * The getter returns this list itself, so callers can add or edit goods lines in place. It is
     * null until setAskDetailList is called.
     */
    private List<AskDetailListBean> askDetailList;

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Along with getAskDetailList, this is the only header getter; the other header fields are set
     * but not read back here.
     */
    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setOriginCountryId(int originCountryId) {
        this.originCountryId = originCountryId;
    }

    public void setLoadingCountryId(int loadingCountryId) {
        this.loadingCountryId = loadingCountryId;
    }

    public void setFasPortId(String fasPortId) {
        this.fasPortId = fasPortId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPreferredPricing(String preferredPricing) {
        this.preferredPricing = preferredPricing;
    }

    public void setExpectType(String expectType) {
        this.expectType = expectType;
    }

    public void setExpectTerms(String expectTerms) {
        this.expectTerms = expectTerms;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public void setContainerNumber(int containerNumber) {
        this.containerNumber = containerNumber;
    }

    public void setMultiElementFlag(boolean multiElementFlag) {
        this.multiElementFlag = multiElementFlag;
    }

    public List<AskDetailListBean> getAskDetailList() {
        return askDetailList;
    }

    public void setAskDetailList(List<AskDetailListBean> askDetailList) {
        this.askDetailList = askDetailList;
    }

    /**
     * One goods line of the push. Weight and expected price are each held twice, as
     * weight/weightLbs and expectPrice/expectPriceLbs, in separate strings that are set
     * independently; nothing here keeps each pair in step.
     */
    public static class AskDetailListBean {
        /**
         * Integer wrappers, so a line may carry no category or sub-category at all; unbox them
         * only after a null check.
         */
        private Integer categoryId;
        private Integer subCategoryId;
        private String detailName;
        private String weight;
        private String weightLbs;
        private String descriptions;
        private String packingMethod;
        private String checkContent;
        /**
         * Insertion-ordered map of element values; the setter keeps the caller's map itself, not a
         * copy.
         */
        private LinkedHashMap<String,String> elementContent;
        private String expectPrice;
        private String expectPriceLbs;
        private String expectPriceFormula;
        /**
         * The media items of this line, returned as stored so callers can change the list in
         * place; it is null until set.
         */
        private List<AskGoodsBean> askGoods;
        /**
         * Three pairs of flags, for image, video and cargo, all false on a new line. Each flag is
         * a separate boolean with its own setter, and the class enforces no relation within a
         * pair, so a caller must set both flags of a pair as needed.
         */
        private boolean imgUpFinish;
        private boolean imgUpSuccess;
        private boolean videoUpFinish;
        private boolean videoUpSuccess;
        private boolean cargoFinish;
        private boolean cargoSuccess;

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public Integer getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(Integer subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightLbs() {
            return weightLbs;
        }

        public void setWeightLbs(String weightLbs) {
            this.weightLbs = weightLbs;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setPackingMethod(String packingMethod) {
            this.packingMethod = packingMethod;
        }

        public void setCheckContent(String checkContent) {
            this.checkContent = checkContent;
        }

        public LinkedHashMap<String,String> getElementContent() {
            return elementContent;
        }

        public void setElementContent(LinkedHashMap<String,String> elementContent) {
            this.elementContent = elementContent;
        }

        public void setExpectPrice(String expectPrice) {
            this.expectPrice = expectPrice;
        }

        public void setExpectPriceLbs(String expectPriceLbs) {
            this.expectPriceLbs = expectPriceLbs;
        }

        public void setExpectPriceFormula(String expectPriceFormula) {
            this.expectPriceFormula = expectPriceFormula;
        }

        public List<AskGoodsBean> getAskGoods() {
            return askGoods;
        }

        public void setAskGoods(List<AskGoodsBean> askGoods) {
            this.askGoods = askGoods;
        }

        public boolean isImgUpFinish() {
            return imgUpFinish;
        }

        public void setImgUpFinish(boolean imgUpFinish) {
            this.imgUpFinish = imgUpFinish;
        }

        public boolean isImgUpSuccess() {
            return imgUpSuccess;
        }

        public void setImgUpSuccess(boolean imgUpSuccess) {
            this.imgUpSuccess = imgUpSuccess;
        }

        public boolean isVideoUpFinish() {
            return videoUpFinish;
        }

        public void setVideoUpFinish(boolean videoUpFinish) {
            this.videoUpFinish = videoUpFinish;
        }

        public boolean isVideoUpSuccess() {
            return videoUpSuccess;
        }

        public void setVideoUpSuccess(boolean videoUpSuccess) {
            this.videoUpSuccess = videoUpSuccess;
        }

        public boolean isCargoFinish() {
            return cargoFinish;
        }

        public void setCargoFinish(boolean cargoFinish) {
            this.cargoFinish = cargoFinish;
        }

        public boolean isCargoSuccess() {
            return cargoSuccess;
        }

        public void setCargoSuccess(boolean cargoSuccess) {
            this.cargoSuccess = cargoSuccess;
        }

        /**
         * One picture or video of a goods line, holding its server id, upload results, local and
         * compressed paths, and a video cover path.
         */
        public static class AskGoodsBean {
            /**
             * A primitive long, so an item not yet given an id reads 0.
             */
            private long pictureId;
            private FileUploadedInfo fileUploadedInfo;
            /**
             * The cover is held as a VideoFileUploadedInfo, a different type from
             * fileUploadedInfo.
             */
            private VideoFileUploadedInfo coverUploadedInfo;
            private String picLocalPath;
            private String picCompressPath;
            /**
             * False on a new item; it changes only through setCompressFinish.
             */
            private boolean compressFinish;
            private String videoCoverPath;

            public long getPictureId() {
                return pictureId;
            }

            public void setPictureId(long pictureId) {
                this.pictureId = pictureId;
            }

            public FileUploadedInfo getFileUploadedInfo() {
                return fileUploadedInfo;
            }

            public void setFileUploadedInfo(FileUploadedInfo fileUploadedInfo) {
                this.fileUploadedInfo = fileUploadedInfo;
            }

            public VideoFileUploadedInfo getCoverUploadedInfo() {
                return coverUploadedInfo;
            }

            public void setCoverUploadedInfo(VideoFileUploadedInfo coverUploadedInfo) {
                this.coverUploadedInfo = coverUploadedInfo;
            }

            public String getPicLocalPath() {
                return picLocalPath;
            }

            public void setPicLocalPath(String picLocalPath) {
                this.picLocalPath = picLocalPath;
            }

            public String getPicCompressPath() {
                return picCompressPath;
            }

            public void setPicCompressPath(String picCompressPath) {
                this.picCompressPath = picCompressPath;
            }

            public boolean isCompressFinish() {
                return compressFinish;
            }

            public void setCompressFinish(boolean compressFinish) {
                this.compressFinish = compressFinish;
            }

            public String getVideoCoverPath() {
                return videoCoverPath;
            }

            public void setVideoCoverPath(String videoCoverPath) {
                this.videoCoverPath = videoCoverPath;
            }

            /**
             * True for an .mp4 file, the same test the uploader uses on picLocalPath.
             */
            public boolean isVideoType() {
                // Only two suffix spellings count: "clip.mp4" and "clip.MP4" give true, but
                // "clip.Mp4" gives false, and a null path gives false without reaching endsWith.
                return picLocalPath != null && (picLocalPath.endsWith(".mp4") || picLocalPath.endsWith(".MP4"));
            }
        }
    }
}
