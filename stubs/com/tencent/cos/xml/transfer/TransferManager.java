// Plain stand-in for the Tencent COS SDK's TransferManager: uploads fail.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferManager {
    public TransferManager(CosXmlService service, TransferConfig config) {
    }

    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSUploadTask(new PutObjectRequest(bucket, cosPath, srcPath));
    }
}
