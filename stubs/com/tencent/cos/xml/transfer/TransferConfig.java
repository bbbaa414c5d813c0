// Plain stand-in for the Tencent COS SDK's TransferConfig.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public Builder setSliceSizeForUpload(long size) {
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
