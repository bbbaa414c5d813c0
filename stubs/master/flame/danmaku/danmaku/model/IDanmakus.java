// Plain stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry; a
// renderer of scrolling comments): a collection of danmakus.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    int size();

    boolean isEmpty();

    void clear();

    List<BaseDanmaku> getCollection();
}
