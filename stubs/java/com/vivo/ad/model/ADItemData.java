/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.ad.model;

/** One ad's material: its title, its image, and whether it offers a download. */
public class ADItemData {

    public final String title;

    public final String imageUrl;

    public final boolean download;

    public ADItemData(String title, String imageUrl, boolean download) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.download = download;
    }
}
