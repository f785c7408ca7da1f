/*
 * Models a response carrying a code, a message and a nested object of ask counts, plus create and
 * update times as strings.
 */
package com.renbero.data.bean.seller;

public class GetAskCount {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public int totalAskCount;
        public int activeAskCount;
        public int expiredAskCount;
        public int contactedAskCount;
        public String createTime;
        public String updateTime;

    }

}
