// Plain stand-in for the ACCS push channel's AccsClientConfig.
package com.taobao.accs;

/**
 * The builder ignores every value set, unlike the ACCS SDK's, and build returns an empty config.
 */
public class AccsClientConfig {
    public static class Builder {
        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig();
        }
    }
}
