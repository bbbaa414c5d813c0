/*
 * Extends MCIPlayBase with static entry points that pass requests straight to SWHttp, plus
 * per-instance forwarding of playback events to a PlaySdkCallbackInterface. setParams records the
 * callback and registers playerListener with the base class. That listener updates the MCISdkView
 * where relevant and relays events to callback when one is set. On disconnect the callback is
 * parked in savedCallback and cleared, so events are dropped until reConnect restores it, while
 * release clears both.
 */
package com.nortetec.commonplaysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nortetec.api.ConnectDevicesParams;
import com.nortetec.api.MCIPaasApi;
import com.nortetec.play.MCISdkView;
import com.nortetec.play.PlayInitListener;
import com.nortetec.play.MCIPlayBase;
import com.nortetec.play.PlayEventListener;
import com.nortetec.play.PlaySurface;

public  class PlayMCISdkManager extends  MCIPlayBase{

    /**
     * Request type codes passed to SWHttp.handlerSaasNetwork by login (1), getPadList (2) and
     * connectPadCode (3).
     */
    public static final int NETWORK_TYPE_CONNECT = 3;
    public static final int NETWORK_TYPE_LOGIN = 1;
    public static final int NETWORK_TYPE_PAD_LIST = 2;

    /**
     * Receiver of forwarded playback events; while null, events are dropped. It is set by
     * setParams or setSdkCallback and cleared on disconnect and release.
     */
    public       PlaySdkCallbackInterface callback = null;
    /**
     * Holds the callback cleared by onDisconnected so reConnect can reinstate it.
     */
    public	 PlaySdkCallbackInterface savedCallback = null;
    /**
     * Used by init when the caller passes no listener; it ignores the init result.
     */
    private static PlayInitListener defaultInitListener = new PlayInitListener() {
        @Override
        public void initCallBack(int code, String msg) {
        }
    };



    /**
     * Delegates with isOutSide set to false.
     */
    @Deprecated
    public PlayMCISdkManager(Activity context){
        this(context,false);
    }

    public PlayMCISdkManager(Context context, boolean isOutSide) {
        super(context,isOutSide);
    }


    /**
     * The SaasSignParams calls do nothing when signParams is null, so the listener is never
     * invoked in that case.
     */
    public static void login(SaasSignParams signParams, OnResponseListener listener){
        if(signParams !=null) {
            SWHttp.handlerSaasNetwork(signParams, NETWORK_TYPE_LOGIN, listener);
        }
    }


    /**
     * Unlike the SaasSignParams calls, the HttpSign-based calls pass their arguments to SWHttp
     * without a null check.
     */
    public static void getGameList(HttpSign sign, int netfrom, OnResponseListener responseListener){
        SWHttp.appListRequest(sign, netfrom,responseListener);
    }

    public static void getPadList(SaasSignParams signParams, OnResponseListener listener){
        if(signParams !=null) {
            SWHttp.handlerSaasNetwork(signParams, NETWORK_TYPE_PAD_LIST, listener);
        }
    }

    public static void getdevicesList(HttpSign sign, int startNum, int num, int type, int netfrom, OnResponseListener responseListener){
        SWHttp.devicesListRequest(sign, startNum, num,type,netfrom,responseListener);
    }

    public static void connectPadCode(SaasSignParams signParams, OnResponseListener listener){
        if(signParams !=null) {
            SWHttp.handlerSaasNetwork(signParams, NETWORK_TYPE_CONNECT, listener);
        }
    }

    public static void connectDevice(HttpSign sign, ConnectDevicesParams connectDevicesParams, OnResponseListener listener) {
        SWHttp.connectRequest(sign, connectDevicesParams,listener);
    }

    public static void connectDevice(HttpSign sign, String gplCode,long gplId,int appType,int type,String padkey,int startNum,int num,boolean isPredict,OnResponseListener listener){
        SWHttp.connectRequest(sign, gplCode,gplId,appType,type,padkey,startNum,num,isPredict,listener);
    }

    public static void connectDevice(HttpSign sign, String gplCode,long gplId,int appType,String padkey,String sessionid,int startNum,int num,boolean isPredict,OnResponseListener listener){
        SWHttp.connectRequest(sign, gplCode,gplId,appType,padkey, sessionid,startNum,num,isPredict,listener);
    }

    public static void simulatePhoneInfo(MCIPaasApi sign, int version, int type,int dpi, SWHttp.OnResponseListener listener){
        SWHttp.simulatePhoneInfo(sign,version,type,dpi,listener);
    }


    /**
     * Takes no listener, so the outcome of the disconnect request is not reported to the caller.
     */
    public static void disconnectDevice(HttpSign sign, String gplCode, int appType, String padkey) {

        SWHttp.disconnectRequest(sign, gplCode, appType, padkey);
    }



    /**
     * 初始化
     */
    public static void init(Application context, String appId, int coreSize, boolean wallControl, PlayInitListener listener) {
        // Delegates with isDebug set to true.
        init(context,appId,coreSize,wallControl,true,listener);
    }
    /**
     * 初始化
     */
   public static void init(Application context, String appId, int coreSize, boolean wallControl, boolean isDebug, PlayInitListener listener) {
       // A null listener also triggers setUseLocalSo(true) before falling back to the no-op
       // default listener.
       if(listener==null){
           setUseLocalSo(true);
           listener=defaultInitListener;
       }

        // Passes fixed values for the server address, two further string arguments and the log
        // directory; only the caller's arguments vary per call.
        init(context, appId, coreSize, wallControl, listener, "http://sdk-host.example", "123", "789", isDebug, "/sdcard/playsdk/log/app/");
    }


    @Override
    public void reConnect() {
        // Restores the callback parked by onDisconnected before the base reconnect, so events
        // raised after this point are delivered again.
        callback=savedCallback;
        super.reConnect();
    }

    @Override
    public void release() {
        // Clears both references after the base release, so no further events reach the caller's
        // callback and reConnect has nothing to restore.
        super.release();
        callback=null;
        savedCallback=null;
    }

    /**
     * The info callback replaces any earlier one. The base class is given playerListener rather
     * than info, so events reach info only through the forwarding below; the base class's result
     * is returned unchanged.
     */
    public int setParams(String productId, String deviceId, int x, int y, MCISdkView mSurfaceView, PlaySdkCallbackInterface info) {
        callback =info;
        return super.setParams(productId,deviceId,x,y,mSurfaceView,playerListener);
    }

    public void setSdkCallback(PlaySdkCallbackInterface mMessage) {
        callback =mMessage;
    }

    public interface  OnResponseListener extends SWHttp.OnResponseListener {


    }

    public interface HttpSign extends SWHttp.SWSign {
    }


    /**
     * Each handler checks callback for null first because it is cleared on disconnect and release.
     */
    private PlayEventListener playerListener =new PlayEventListener() {


        // Surface rotation is ignored; only onScreenRotation reaches the callback.
        @Override
        public void   onSurfaceRotation(PlaySurface playSurface, int rotation) {
        }

        @Override
        public void   onScreenRotation(int cnt ) {
            // Rotation and size changes also update the view whenever getMCISdkView() returns one,
            // even when no callback is set.
            if(getMCISdkView()!=null) {
                getMCISdkView().setVideoOrientation(cnt);
            }
            if(callback !=null) {
                callback.onScreenRotation(cnt);
            }
        }


        @Override
        public  void   onReconnecting(int code ){
            if(callback !=null){
                callback.onReconnecting(code);
            }
        }

        @Override
        public  void   onDisconnected(int code ){
            // The callback is notified once and then parked, so later events are dropped until
            // reConnect; for code 10010, stop() is called as well, whether or not a callback was
            // set.
            if(callback !=null){
                callback.onDisconnected(code);
                savedCallback=callback;
                callback =null;
            }
            // 10010: token expired
            if(10010 == code){
                PlayMCISdkManager.this.stop();
                callback=null;
            }

        }

        @Override
        public  void   onSensorInput(int  w, int h){
            if(callback !=null){

                callback.onSensorInput(w,h);
            }
        }


        @Override
        public void   onVideoSizeChanged(PlaySurface playSurface, int videoWidth, int videoHeight) {

            if(callback !=null) {
                callback.onVideoSizeChanged(videoWidth, videoHeight);
            }
        }

        @Override
        public  void   onConnected() {
            if(callback !=null) {
                callback.onConnected();//连接成功
            }
        }

        @Override
        public  void   onSizeChanged(int  w,int h) {
            if(getMCISdkView()!=null) {
                getMCISdkView().setVideoSize(w, h);
            }

            // onSizeChanged reports through the same onVideoSizeChanged method as
            // onVideoSizeChanged, so the callback cannot tell the two sources apart.
            if(callback !=null) {
                callback.onVideoSizeChanged(w, h);
            }
        }

        @Override
        public  void   onConnectionLost(int  clientNum,long  uid) {
            if(callback !=null) {
                // Reported through onDisconnected: clientNum 1 maps to code 20005 and any other
                // value to 20004. Unlike onDisconnected, the callback is not parked or cleared.
                callback.onDisconnected(clientNum == 1 ? 20005 : 20004);
            }
        }

        @Override
        public void   onTransparentMsg(int type, int subType, int code, String msg, String extra) {
            if(callback !=null) {
                callback.onTransparentMsg(type, subType, code, msg, extra);
            }
        }

        @Override
        public  void   onControlVideo(int controlType, int mode) {
            if(callback !=null) {
                callback.onControlVideo(controlType,mode);
            }
        }

        @Override
        public  void   onPlayInfo(String json) {
            if(callback !=null) {
                callback.onPlayInfo(json);
            }
        }

        @Override
        public  void   onRenderedFirstFrame(PlaySurface playSurface, int videoWidth, int videoHeight) {
            // Only the width and height are forwarded; the PlaySurface argument is dropped, as in
            // onVideoSizeChanged.
            if(callback !=null) {
                callback.onRenderedFirstFrame(videoWidth, videoHeight);
            }
        }
    };

}
