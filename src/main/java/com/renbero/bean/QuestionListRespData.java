/*
 * A list of questions plus a total count and a not-answered count, all exposed through getters
 * only.
 */
package com.renbero.bean;

import java.util.List;

public class QuestionListRespData {
    private List<QuestionData> rows;
    private int total;
    private int notAnsweredNum;

    public List<QuestionData> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getNotAnsweredNum() {
        return notAnsweredNum;
    }
}
