/*
 * Only the innermost CategoryInfoBean holds data, a label and value pair. GetFastQuoteList and
 * GetQuoteDetail import it for their category fields.
 */
package com.renbero.data.bean;

public class GetActiveList {
    public static class DataBean {
        public static class ListBean {
            public static class CategoryInfoBean {
                private String dictLabel;
                private String dictValue;

                public String getDictLabel() {
                    return dictLabel;
                }

                public String getDictValue() {
                    return dictValue;
                }
            }
        }
    }
}
