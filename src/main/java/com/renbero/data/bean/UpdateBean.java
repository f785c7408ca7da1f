/*
 * Carries a result code and a nested DataBean that describes an Android release: a version string,
 * a package URL, two tip texts and a forced-update switch. Both classes expose getters only, so
 * nothing here can change a value once it is set.
 */
package com.renbero.data.bean;

public class UpdateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String androidVersion;
        private String androidPackageUrl;
        private String tips;
        private String chinaTips;
        /**
         * Kept as an int rather than a boolean; this class does not define which values it takes.
         */
        private int forcedUpdateSwitch;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getAndroidPackageUrl() {
            return androidPackageUrl;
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
    }
}
