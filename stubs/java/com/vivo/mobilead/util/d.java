/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.util;

import com.vivo.ad.model.ADItemData;

/** Reads an ad's material. */
public class d {

    /** The ad's image URL. */
    public static String d(ADItemData itemData) {
        return itemData.imageUrl;
    }

    /** The ad's title. */
    public static String f(ADItemData itemData) {
        return itemData.title;
    }
}
