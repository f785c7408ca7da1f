/*
 * Adds two boolean flags, chooseTag and followed, to CategoryInfo; both start false and are set
 * independently of each other.
 */
package com.renbero.bean;

public class AttentionCategory extends CategoryInfo {

    private boolean chooseTag;

    private boolean followed;

    public boolean isChooseTag() {
        return chooseTag;
    }

    public void setChooseTag(boolean chooseTag) {
        this.chooseTag = chooseTag;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
