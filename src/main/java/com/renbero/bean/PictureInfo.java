package com.renbero.bean;

import android.text.TextUtils;

import com.renbero.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;
import java.util.List;

public class PictureInfo implements Serializable, ClusterItem {

    public String content;
    public String createTime;
    public int pictureId;
    public String pictureName;
    public String takenDate;
    public int deleteFlag;
    public String latitude;
    public String longitude;
    public String picturePatch;
    public String updateTime;
    private String pictureExt;
    public AccountInfo accountResponse;
    public int favoriteSwitch;
    private String ext;
    private String coverUrl;
    public FileUploadedInfo fileInfo;

    public String localPicPath;
    public boolean isShowContent;
    public String generateUrl;
    public int memorySize;
    public boolean isSelect;
    public String cityInfo;


    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;

    private List<RecoveryResponseListBean> recoveryResponseList;

    //默认经度维度
    public static double DEFAULT_LATITUDE = 30.275017;
    public static double DEFAULT_LONGITUDE = 120.022384;

    /**
     * Empty or zero coordinates are replaced with the defaults and written back into the fields,
     * so this getter changes the object. A coordinate that is not a number throws
     * NumberFormatException here.
     */
    @Override
    public LatLng getPosition() {
        if (TextUtils.isEmpty(latitude)||Double.valueOf(latitude)==0){
            latitude = String.valueOf(DEFAULT_LATITUDE);
        }
        if (TextUtils.isEmpty(longitude)||Double.valueOf(longitude)==0){
            longitude = String.valueOf(DEFAULT_LONGITUDE);
        }
        return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
    }



    /**
     * Cluster items carry no title or snippet; both return null.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }


    /**
     * Never returns null: a missing category is created empty and kept, so later reads see that
     * same object.
     */
    public CategoryInfo getCategoryInfo() {
        if (categoryInfo==null){
            categoryInfo = new CategoryInfo();
        }
        return categoryInfo;
    }

    public CategoryInfo getSubCategoryInfo() {
        if (subCategoryInfo==null){
            subCategoryInfo = new CategoryInfo();
        }
        return subCategoryInfo;
    }

    /**
     * Reads content as a fraction and shows it as a truncated percent: "0.5" gives "50%", while
     * "0.004" gives 0 and no label. Unparseable text also leaves the label unset. A new object is
     * made on every call and never stored.
     */
    public CategoryInfo getCategoryContent() {
        CategoryInfo subCategory = new CategoryInfo();
        if (!TextUtils.isEmpty(content)){
            try {
                int percent = (int)(Float.valueOf(content)*100);
                if (percent>0){
                    subCategory.setDictLabel(percent+"%");
                }
            }catch (Exception e){

            }
        }
        return subCategory;
    }

    /**
     * Only 1 counts as favorited; switchFavorite turns any other value into 1.
     */
    public boolean isFavorited(){
        return favoriteSwitch == 1 ;
    }

    public int getFavoritedIconId() {
        return isFavorited() ? R.mipmap.ic_floating_menu_favorited : R.mipmap.ic_floating_menu_favorite;
    }

    public void switchFavorite(){
        if (favoriteSwitch == 1 ){
            favoriteSwitch = 0;
        }else {
            favoriteSwitch = 1;
        }
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    public String getPictureExt() {
        return pictureExt;
    }

    public void setPictureExt(String pictureExt) {
        this.pictureExt = pictureExt;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
