package com.weltatra.www.baselibrary.bean;

/** The version check's answer: whether an update is needed or forced, and the apk to get. */
public class VersionUpdateVO {
    private boolean need_update;
    private boolean is_force;
    private String version;
    private String md5;
    private String url;
    private String desc;

    /**
     * The getters keep the fields' underscored names as they stand, e.g. isNeed_update and
     * isIs_force.
     */
    public boolean isNeed_update() {
        return need_update;
    }

    public boolean isIs_force() {
        return is_force;
    }

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
