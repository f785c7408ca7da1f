package com.ai.renbero.bean;

/**
 * Body of the similar-picture recognition: the uploaded picture's URL.
 */
public class AiRequestParamData {
    private String picture;

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
