package com.renbero.bean;

/**
 * The address of a help or info page.
 */
public class HelpUrlRespData {

    private String url;

    public String getUrl() {
        return url;
    }
}
