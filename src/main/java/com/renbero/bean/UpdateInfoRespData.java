/*
 * App update info: a target version, tips in two languages, a forced-update switch kept as an int,
 * and the Android package URL, all read through getters.
 */
package com.renbero.bean;

public class UpdateInfoRespData {
    private String version;
    private String tips;
    private String chinaTips;
    private int forcedUpdateSwitch;
    private String androidPackageUrl;

    public String getVersion() {
        return version;
    }

    public String getTips() {
        return tips;
    }

    public String getChinaTips() {
        return chinaTips;
    }

    public int getForcedUpdateSwitch() {
        return forcedUpdateSwitch;
    }

    public String getAndroidPackageUrl() {
        return androidPackageUrl;
    }
}
