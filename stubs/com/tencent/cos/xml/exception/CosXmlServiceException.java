// Plain stand-in for the Tencent COS SDK's CosXmlServiceException (never raised: no request reaches a server).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
