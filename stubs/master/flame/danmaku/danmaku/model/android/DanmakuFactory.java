// Plain stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): makes
// danmakus.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }
}
