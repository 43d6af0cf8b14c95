/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.model;

public abstract class VCustomController {

    public abstract boolean isCanUseWifiState();

    public abstract String getImei();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanPersonalRecommend();

    public abstract boolean isCanUseWriteExternal();
}
