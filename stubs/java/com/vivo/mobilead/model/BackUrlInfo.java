/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
