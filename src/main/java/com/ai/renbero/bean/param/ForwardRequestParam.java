package com.ai.renbero.bean.param;

/**
 * Body of a forwarded AI request: the AI service path and its data.
 */
public class ForwardRequestParam {
    private String url;
    private CustomsAiData data;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(CustomsAiData data) {
        this.data = data;
    }
}
