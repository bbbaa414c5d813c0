/*
 * Placeholder activities that a host page opens in place of a game's real activity, and that then
 * hand control to the game. ActivityStub.onCreate reads the launching Intent and takes one of
 * three paths. With a loading-view type it shows the loading view and starts the wrapped game
 * Intent. With the attach flag it attaches the game runtime and closes. Otherwise it logs that it
 * is showing itself as the default. ProxyActivity instead builds the activity class named in the
 * Intent and forwards onCreate and onActivityResult to it by reflection. Each slot class adds
 * nothing and reuses ActivityStub's behaviour.
 */
package app.hotfix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.m4399.module_runtime.app.GameInitProvider;
import com.pm.api.AppManagerHelper;

import java.lang.reflect.Method;

/**
 * Placeholder activity shown while a game activity is being started or attached.
 */
public abstract class ActivityStub extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null means no saved instance state is restored into this placeholder.
        super.onCreate(null);
        Intent intent = getIntent();
        Log.d("ActivityStub", "intent:" + intent);
        intent.getIntExtra("1", 0);
        Log.d("ActivityStub", "extra:" + intent.getExtras());
        // Any value other than -1 selects the loading path. That path returns early, so the
        // transparent background and the attach handling below are skipped.
        int loadingViewId = intent.getIntExtra("loadingViewType", -1);
        if (loadingViewId != -1) {
            setContentView(AppManagerHelper.Companion.getINSTANCE().getStartLoadingView());
            startActivity((Intent) intent.getParcelableExtra("EXTRA_GAME_INTENT"));
            return;
        }
        try {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            boolean isAttach = intent.getBooleanExtra("attach", false);
            // Attaching and then finishing leaves no placeholder on screen. If attach throws,
            // finish is skipped and the error is logged below.
            if (isAttach) {
                GameInitProvider.Companion.attach();
                finish();
            } else {
                // A fresh RuntimeException is passed only so the log records the current stack
                // trace.
                Log.e("ActivityStub", "QuHeActivityThread中替换游戏ActivityInfo失败, 显示默认占位Activity " + this, new RuntimeException(""));
            }
        } catch (Throwable e) {
            Log.e("ActivityStub", "attach server process error", e);
        }
    }

    /**
     * Hosts another activity inside this one. The hosted activity shares this proxy's context and
     * receives its lifecycle calls through reflection.
     */
    public static abstract class ProxyActivity extends Activity {
        /**
         * Created on the first onCreate and kept for the life of this proxy. While it is null,
         * forwarded calls throw and are caught and logged.
         */
        private Activity proxiedActivity;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.i("ProxyActivity", "Proxy onActivityResult");
            super.onActivityResult(requestCode, resultCode, data);
            try {
                Class[] parTypes = new Class[]{int.class, int.class, Intent.class};
                Method method2 = Activity.class.getDeclaredMethod("onActivityResult", parTypes);
                method2.setAccessible(true);
                // Invoking through the Method uses normal virtual dispatch, so the hosted class's
                // own override runs.
                method2.invoke(proxiedActivity, requestCode, resultCode, data);
            } catch (Throwable t) {
                Log.e("ProxyActivity", "Proxy activity error " + t, t);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            Log.i("ProxyActivity", "Proxy onCreate");

            try{
                super.onCreate(savedInstanceState);

                getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                if(proxiedActivity == null) {
                    String className = getIntent().getStringExtra("className");

                    Log.i("ProxyActivity", "Proxy getClassLoader: " + getClassLoader());
                    // The class must be loadable by this activity's loader, be an Activity and
                    // have an accessible no-arg constructor. Any failure is caught below and the
                    // proxy finishes.
                    proxiedActivity = (Activity)getClassLoader().loadClass(className).newInstance();
                    proxiedActivity.setIntent(getIntent());

                    Method method = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    method.setAccessible(true);
                    // Makes this proxy the hosted activity's base context, so its Context calls
                    // resolve through the proxy.
                    method.invoke(proxiedActivity, ProxyActivity.this);
                }

                Method method2 = Activity.class.getDeclaredMethod("onCreate", Bundle.class);
                method2.setAccessible(true);
                method2.invoke(proxiedActivity, savedInstanceState);
            } catch(Throwable e) {
                Log.e("ProxyActivity", "Proxy activity error: " + e, e);
                // The proxy closes itself when it cannot build or start the hosted activity,
                // rather than staying up empty.
                finish();
            }
        }
    }

    public static abstract class ActivitySlotE extends ActivityStub {
    }

    public static abstract class ActivitySlotD extends ActivityStub {
    }

    public static abstract class ActivitySlotC extends ActivityStub {
    }

    public static abstract class ActivitySlotB extends ActivityStub {
    }
}
