/*
 * Groups a list of containers under an int type and an expand flag. The constructor sets all three
 * fields, which the setters can later change. This class does not implement Serializable, unlike
 * the beans it refers to.
 */
package com.renbero.bean;

import java.util.List;

public class WeighingTypeData {
    private int type;
    private boolean expandTag;
    private List<ShippingContractData.ShippingBlData.ContainerData> containerDataList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExpandTag() {
        return expandTag;
    }

    public void setExpandTag(boolean expandTag) {
        this.expandTag = expandTag;
    }

    public List<ShippingContractData.ShippingBlData.ContainerData> getContainerDataList() {
        return containerDataList;
    }

    public void setContainerDataList(List<ShippingContractData.ShippingBlData.ContainerData> containerDataList) {
        this.containerDataList = containerDataList;
    }

    /**
     * Stores the passed list reference without copying, so changes made to that list by the caller
     * also appear here, and a null list stays null.
     */
    public WeighingTypeData(int type, boolean expandTag, List<ShippingContractData.ShippingBlData.ContainerData> containerDataList) {
        this.type = type;
        this.expandTag = expandTag;
        this.containerDataList = containerDataList;
    }
}
