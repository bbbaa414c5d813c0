// Plain stand-in for the Tencent COS SDK's ListPartsRequest.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class ListPartsRequest extends CosXmlRequest {
    private final String uploadId;

    public ListPartsRequest(String bucket, String cosPath, String uploadId) {
        super(bucket, cosPath);
        this.uploadId = uploadId;
    }
}
