/*
 * A question with its id, author account id, text and answer list; getShowStr returns the question
 * text as its display string.
 */
package com.renbero.bean;

import java.util.List;

public class QuestionData {
    private int questId;
    private int accountId;
    private String quest;
    private List<AnswerData> answerList;

    public int getQuestId() {
        return questId;
    }

    public int getAccountId() {
        return accountId;
    }

    public List<AnswerData> getAnswerList() {
        return answerList;
    }

    public String getShowStr() {
        return quest;
    }
}
