/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.util;

import com.vivo.ad.model.ADItemData;

public class n {

    /** Whether the ad has a download button. */
    public static boolean a(ADItemData itemData) {
        return itemData.download;
    }
}
