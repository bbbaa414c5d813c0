// Plain stand-in for the Tencent COS SDK's CosXmlService: no request leaves the device, each call fails.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.object.CompleteMultiUploadRequest;
import com.tencent.cos.xml.model.object.CompleteMultiUploadResult;
import com.tencent.cos.xml.model.object.InitMultipartUploadRequest;
import com.tencent.cos.xml.model.object.InitMultipartUploadResult;
import com.tencent.cos.xml.model.object.ListPartsRequest;
import com.tencent.cos.xml.model.object.ListPartsResult;
import com.tencent.cos.xml.model.object.UploadPartRequest;
import com.tencent.cos.xml.model.object.UploadPartResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * Unlike the COS SDK, which sends these requests to the service, each upload call here throws
 * CosXmlClientException with NOT_AVAILABLE (-1) at once, before any network use.
 */
public class CosXmlService {
    public static final int NOT_AVAILABLE = -1;

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public static CosXmlClientException notAvailable() {
        return new CosXmlClientException(NOT_AVAILABLE, "cos upload not available");
    }

    public InitMultipartUploadResult initMultipartUpload(InitMultipartUploadRequest request) throws CosXmlClientException {
        throw notAvailable();
    }

    public ListPartsResult listParts(ListPartsRequest request) throws CosXmlClientException {
        throw notAvailable();
    }

    public UploadPartResult uploadPart(UploadPartRequest request) throws CosXmlClientException {
        throw notAvailable();
    }

    public CompleteMultiUploadResult completeMultiUpload(CompleteMultiUploadRequest request) throws CosXmlClientException {
        throw notAvailable();
    }

    /** Cancels the requests still running; none run here. */
    public void cancelAll() {
    }
}
