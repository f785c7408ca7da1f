/*
 * Declares an empty class with no fields or methods.
 */
package com.renbero.data.bean;

public class WantedAskJavaBean {
}
