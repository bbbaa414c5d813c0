/*
 * Reads the device's reported brand, sorts it into Samsung, Huawei or unknown, and maps that
 * category to an integer code, with getBrandCode chaining detection and mapping.
 */
package com.mobile.auth.device;

import android.annotation.SuppressLint;
import android.os.Build;

@SuppressLint("NewApi")
public class DeviceBrandCode {
    static int getBrandCode() {
        return brandToCode(detectBrand());
    }

    private static BrandType detectBrand() {
        String brand = Build.BRAND;

        // Matching ignores case, so "SAMSUNG" or "huawei" also match, while any other brand falls
        // through to UNKNOWN.
        if (brand.equalsIgnoreCase("samsung")) {
            return BrandType.SAMSUNG;
        } else if (brand.equalsIgnoreCase("Huawei")) {
            return BrandType.HUAWEI;
        }
        return BrandType.UNKNOWN;
    }

    // Huawei maps to 0, Samsung to 1, anything else to -1.
    private static int brandToCode(BrandType brandType) {
        switch (brandType) {
            case HUAWEI:
                return 0;
            case SAMSUNG:
                return 1;
            // Reached by UNKNOWN.
            default:
                return -1;
        }
    }

    public enum BrandType {
        UNKNOWN,
        SAMSUNG,
        HUAWEI
    }
}
