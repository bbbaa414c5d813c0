// Plain stand-in for the Tencent COS SDK's CosXmlServiceConfig.
package com.tencent.cos.xml;

/**
 * The builder ignores the region and https values, unlike the COS SDK's, and builder() returns an
 * empty config.
 */
public class CosXmlServiceConfig {
    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
