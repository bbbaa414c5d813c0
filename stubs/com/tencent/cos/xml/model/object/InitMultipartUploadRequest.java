// Plain stand-in for the Tencent COS SDK's InitMultipartUploadRequest.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class InitMultipartUploadRequest extends CosXmlRequest {
    public InitMultipartUploadRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
