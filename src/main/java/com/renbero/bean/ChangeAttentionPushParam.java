package com.renbero.bean;

/**
 * Body of the push-switch change for a followed category: pushSwitch 0 turns pushes on, 1 off.
 */
public class ChangeAttentionPushParam {

    private int wantedId;
    private int pushSwitch;

    public ChangeAttentionPushParam(int wantedId, int pushSwitch) {
        this.wantedId = wantedId;
        this.pushSwitch = pushSwitch;
    }
}
