// Plain stand-in for the ToBid (WindMill) ad SDK's AdInfo.
package com.windmill.sdk.models;

public class AdInfo {
}
