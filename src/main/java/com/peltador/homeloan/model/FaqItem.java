/*
 * Holds one FAQ entry as a plain bean: a question and its answer, both strings read and set
 * through accessors and null until set.
 */
package com.peltador.homeloan.model;

/**
 * One question of the FAQ screen with its answer (HTML text).
 */
public class FaqItem {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
