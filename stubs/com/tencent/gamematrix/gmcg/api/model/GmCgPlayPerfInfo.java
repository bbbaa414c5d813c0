// Plain stand-in for the Tencent game matrix SDK's GmCgPlayPerfInfo (a stream performance sample).
package com.tencent.gamematrix.gmcg.api.model;

public class GmCgPlayPerfInfo {
    /** Video stutter latency, ms. */
    public long pVideoStutterLatency;
    /** Network packet loss rate, 0..1. */
    public double pLostRateNet;

    @Override
    public String toString() {
        return "GmCgPlayPerfInfo{pVideoStutterLatency=" + pVideoStutterLatency + ", pLostRateNet=" + pLostRateNet + "}";
    }
}
