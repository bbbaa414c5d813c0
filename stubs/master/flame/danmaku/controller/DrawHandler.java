// Plain stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): what a
// danmaku view reports.
package master.flame.danmaku.controller;

public class DrawHandler {
    public interface Callback {
        void prepared();
    }
}
