// Plain stand-in for the Tencent COS SDK's TransferService: uploads fail.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferService {
    public TransferService(CosXmlService service, TransferConfig config) {
    }

    public COSUploadTask upload(PutObjectRequest request) {
        return new COSUploadTask(request);
    }
}
