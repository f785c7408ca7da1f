package com.renbero.bean;

/**
 * An entry of a pop-up choice list: the text shown and the value it stands for.
 */
public abstract class CommonPopData {

    public abstract String getName();

    public abstract int getValue();
}
