// Plain stand-in for the Tencent COS SDK's CosXmlResult (response headers).
package com.tencent.cos.xml.model;

import java.util.HashMap;
import java.util.Map;

public class CosXmlResult {
    protected final Map<String, String> headers = new HashMap<>();

    public String getHeader(String name) {
        return headers.get(name);
    }
}
