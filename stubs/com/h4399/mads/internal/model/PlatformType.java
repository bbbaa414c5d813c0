// Plain stand-in for the operating platform ad SDK's platform type: no ad service runs here, so no ad loads.
package com.h4399.mads.internal.model;

public enum PlatformType {
}
