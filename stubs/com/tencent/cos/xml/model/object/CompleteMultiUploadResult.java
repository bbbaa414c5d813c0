// Plain stand-in for the Tencent COS SDK's CompleteMultiUploadResult.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class CompleteMultiUploadResult extends CosXmlResult {
}
