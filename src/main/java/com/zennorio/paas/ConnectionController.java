package com.zennorio.paas;

/**
 * What controls an Xf WebRTC connection from outside; the connection holds it until it closes.
 */
public interface ConnectionController {
}
