// Plain stand-in for the ad union SDK's platform adapter: no ad service runs here, so no ad loads.
package com.zennorio.paas;

public abstract class FullScreenVideoAdapter {
}
