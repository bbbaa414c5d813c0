// Plain stand-in for the Umeng push SDK's TagManager: tag changes fail (push is not registered).
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager implements ITagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    private static void fail(TCallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(false, new ITagManager.Result("fail", "push sdk not available"));
        }
    }
}
