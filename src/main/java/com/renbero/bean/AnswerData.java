package com.renbero.bean;

/**
 * One answer to a question about an ask.
 */
public class AnswerData {

    private int answerId;
    private String answer;

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * The text shown for the answer.
     */
    public String getShowStr() {
        return answer;
    }
}
