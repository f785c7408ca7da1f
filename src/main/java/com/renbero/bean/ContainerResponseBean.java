package com.renbero.bean;

import java.io.Serializable;

/**
 * A shipping container of a contract: its number and status, the cover picture and the photo
 * albums of the buyer and of the supplier.
 */
public class ContainerResponseBean implements Serializable {

    private String containerId;
    private String containerNo;
    private String containerStatus;
    private String coverUrl;
    private long buyPhotoAlbumId;
    private long supplierPhotoAlbumId;

    public String getContainerId() {
        return containerId;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public String getContainerStatus() {
        return containerStatus;
    }

    public void setContainerStatus(String containerStatus) {
        this.containerStatus = containerStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getBuyPhotoAlbumId() {
        return buyPhotoAlbumId;
    }

    public long getSupplierPhotoAlbumId() {
        return supplierPhotoAlbumId;
    }
}
