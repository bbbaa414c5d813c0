// Plain stand-in for the Tencent COS SDK's TransferConfig.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private final long sliceSizeForUpload;

    private TransferConfig(long sliceSizeForUpload) {
        this.sliceSizeForUpload = sliceSizeForUpload;
    }

    public long getSliceSizeForUpload() {
        return sliceSizeForUpload;
    }

    public static class Builder {
        private long sliceSizeForUpload = 1024 * 1024;

        public Builder setSliceSizeForUpload(long size) {
            this.sliceSizeForUpload = size;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(sliceSizeForUpload);
        }
    }
}
