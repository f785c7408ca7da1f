/*
 * Wraps a single formula string, set once at construction and returned unchanged by its getter.
 */
package com.renbero.event;

public class ConfirmFormula {
    private String confirmFormula;

    public ConfirmFormula(String confirmFormula) {
        this.confirmFormula = confirmFormula;
    }

    public String getConfirmFormula() {
        return confirmFormula;
    }
}
