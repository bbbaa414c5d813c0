/*
 * Gender codes as int constants, plus an empty nested annotation type Val.
 */
package com.mobile.commonmodule;

public interface GenderType {
    int UNKNOWN = 0;    // 未知
    int MALE = 1;      // 男
    int FEMALE = 2;    // 女

    @interface Val {
    }
}
