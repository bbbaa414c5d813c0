// Plain stand-in for the Tencent COS SDK's InitMultipartUploadResult.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class InitMultipartUploadResult extends CosXmlResult {
    public InitMultipartUpload initMultipartUpload;

    public static class InitMultipartUpload {
        public String uploadId;
    }
}
