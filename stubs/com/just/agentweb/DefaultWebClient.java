// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): how links that leave the
// web (other apps' schemes) are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
