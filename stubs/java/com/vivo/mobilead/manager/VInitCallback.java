/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {

    void suceess();

    void failed(VivoAdError adError);
}
