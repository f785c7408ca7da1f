/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.renbero.data.bean;

public class CustomMessageBean {
}
