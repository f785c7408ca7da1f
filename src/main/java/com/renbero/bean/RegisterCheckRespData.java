/*
 * Two flags read through getters: registered and bindWx.
 */
package com.renbero.bean;

public class RegisterCheckRespData {
    private boolean registered;
    private boolean bindWx;

    public boolean isRegistered() {
        return registered;
    }

    public boolean isBindWx() {
        return bindWx;
    }
}
