/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 */
package com.vivo.mobilead.model;

public class VAdConfig {

    public static class Builder {

        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
