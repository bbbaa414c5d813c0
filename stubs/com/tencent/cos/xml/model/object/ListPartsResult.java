// Plain stand-in for the Tencent COS SDK's ListPartsResult.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

import java.util.ArrayList;
import java.util.List;

public class ListPartsResult extends CosXmlResult {
    public ListParts listParts;

    public static class ListParts {
        public List<Part> parts = new ArrayList<>();

        public static class Part {
            public String partNumber;
            public String eTag;
            public String size;
        }
    }
}
