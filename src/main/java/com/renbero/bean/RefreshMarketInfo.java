/*
 * An empty class with no fields or methods; it carries no data.
 */
package com.renbero.bean;

public class RefreshMarketInfo {
}
