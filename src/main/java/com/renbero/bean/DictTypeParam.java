package com.renbero.bean;

/**
 * Body of a request for several dictionaries at once.
 */
public class DictTypeParam {

    private String[] dictTypes;

    public void setDictTypes(String[] dictTypes) {
        this.dictTypes = dictTypes;
    }
}
