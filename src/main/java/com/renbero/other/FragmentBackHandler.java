package com.renbero.other;

/**
 * A fragment that may take a back press; true means it handled it.
 */
public interface FragmentBackHandler {
    boolean onMyBackPressed();
}
