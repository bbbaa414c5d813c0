// Plain stand-in for the Tencent COS SDK's COSUploadTask (see COSXMLTask: it fails).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.CosXmlRequest;

public class COSUploadTask extends COSXMLTask {
    public COSUploadTask(CosXmlRequest request) {
        super(request);
    }
}
