/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.renbero.data.bean;

public class AsklistBean {
}
