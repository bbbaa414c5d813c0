// Plain stand-in for the ad union SDK's store of configured positions (empty: the configuration never loads): no ad service runs here, so no ad loads.
package com.zennorio.paas;

import com.ad3839.adunion.core.model.AdPositionMeta;

import java.util.HashMap;
import java.util.Map;

public class PositionStore {
    public static final Map<String, AdPositionMeta> positionMetas = new HashMap<>();
}
