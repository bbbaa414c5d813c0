// Plain stand-in for the ACCS push channel's AccsClientConfig.
package com.taobao.accs;

public class AccsClientConfig {
    private final String tag;

    private AccsClientConfig(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String tag;

        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(tag);
        }
    }
}
