/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk), which no registry serves: see README.md.
 * It records what the app tells it.
 */
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
