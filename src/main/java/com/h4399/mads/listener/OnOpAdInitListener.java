/*
 * Reports platform setup: success with its PlatformData, or failure message.
 */
package com.h4399.mads.listener;

import com.h4399.mads.internal.model.PlatformData;

public interface OnOpAdInitListener {
    void onSucceed(PlatformData platformData);

    void onFailed(String msg);
}
