package com.renbero.util;

/**
 * An entry of a picker list on the old sign-up screen (v1); the screen only declares a list of
 * them.
 */
public class SpinnearBean {
}
