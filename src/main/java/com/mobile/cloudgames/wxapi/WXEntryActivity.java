/*
 * Receives WeChat SDK callback intents through WXCallbackActivity and routes each one. If the
 * activity's intent carries an auth response state containing "qqminigame", the intent goes to the
 * mini-game service and the screen finishes; otherwise the base class processes it. The lifecycle
 * and onReq overrides only delegate upward.
 */
package com.mobile.cloudgames.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mobile.basemodule.service.ServiceRegistry;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 对应腾讯微信回调类名，WXCallbackActivity的子类
 */
public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 根据是否来自小游戏的微信授权做特殊处理
     */
    @Override
    protected void handleIntent(Intent intent) {
        // The check reads getIntent(), not the intent argument, so the route follows the intent
        // the activity currently holds.
        if (isFromAuth()) {
            ServiceRegistry.mMiniGameService.wxShareResult(intent);
            finish();
        } else {
            super.handleIntent(intent);
        }
    }

    /**
     * 针对微信授权
     */
    private void handleToMiniGame() {
        LogUtils.d("qqminigame_222", "handleToMiniGame");
        Intent getIntent = getIntent();
        if (isFromAuth()) {
            ServiceRegistry.mMiniGameService.wxShareResult(getIntent);
            finish();
        }
    }

    private boolean isFromAuth() {
        String stringExtra = getIntent().getExtras().getString("_wxapi_sendauth_resp_state", "");
        // The key lookup defaults to "", so a missing state falls through to the base handler; any
        // non-empty state containing "qqminigame" counts.
        boolean isFrom = !TextUtils.isEmpty(stringExtra) && stringExtra.contains("qqminigame");
        LogUtils.d("qqminigame", isFrom, stringExtra);
        return isFrom;
    }

    private boolean isMiniGame(Intent getIntent) {
        if (getIntent == null) {
            return false;
        }
        String transaction = getIntent.getStringExtra("_wxapi_baseresp_transaction");
        // A missing transaction extra gives null, which returns false here.
        if (transaction != null && transaction.startsWith("webpage")) {
            return true;
        }
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }
}
