/*
 * Pairs a picture id with its AskCoverFileDTO details in a Serializable bean; the two are set
 * separately, so nothing keeps them matching.
 */
package com.renbero.bean;

import java.io.Serializable;

public class AskGoodsData implements Serializable{
    private long pictureId;
    private AskCoverFileDTO pictureInfo;

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public AskCoverFileDTO getPictureInfo() {
        return pictureInfo;
    }

    public void setPictureInfo(AskCoverFileDTO pictureInfo) {
        this.pictureInfo = pictureInfo;
    }
}
