// Plain stand-in for the Tencent COS SDK's UploadPartRequest (one slice of a file).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public class UploadPartRequest extends CosXmlRequest {
    private final int partNumber;
    private final String srcPath;
    private final long offset;
    private final long size;
    private final String uploadId;
    private CosXmlProgressListener progressListener;

    public UploadPartRequest(String bucket, String cosPath, int partNumber, String srcPath, long offset, long size,
                             String uploadId) {
        super(bucket, cosPath);
        this.partNumber = partNumber;
        this.srcPath = srcPath;
        this.offset = offset;
        this.size = size;
        this.uploadId = uploadId;
    }

    public void setProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
