/*
 * Popup option whose name and int value are both set once in the constructor and returned through
 * CommonPopData's getters.
 */
package com.renbero.bean;

public class PaymentPopData extends CommonPopData {
    private String name;
    private int value;

    public PaymentPopData(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return value;
    }
}
