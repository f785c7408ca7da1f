/*
 * Holds an int choice together with an array of language strings, set by the constructor or the
 * setters. The getter returns the stored array itself, so callers and this object share one array.
 */
package com.renbero.msg;

public class LanguageMeassage {

    private int yourChoice;

    private String[] array_language;

    public LanguageMeassage(int yourChoice, String[] array_language) {

        this.yourChoice=yourChoice;

        this.array_language=array_language;

    }

    public int getYourChoice() {
        return yourChoice;
    }

    public void setYourChoice(int yourChoice) {
        this.yourChoice = yourChoice;
    }

    public String[] getArray_language() {
        return array_language;
    }

    public void setArray_language(String[] array_language) {
        this.array_language = array_language;
    }
}
