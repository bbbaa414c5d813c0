/*
 * Runs as a short-lived relay activity that finishes itself at once and forwards an Intent carried
 * in its own Intent's extras. It hands that Intent to ActivityLaunchManager when the target
 * process name or user id differs from the current ones, and otherwise starts it directly after
 * injecting ProxyActivityHook. The constructor temporarily replaces the instrumentation held by
 * the object from VirtualCore.mainThread(). While this activity is being created, saved-state
 * bundles therefore have their parcelled data swapped out by restoreBundleParcel before the
 * wrapped instrumentation sees them. onCreate then puts the original instrumentation back, so the
 * replacement must be installed before creation and undone inside onCreate.
 */
package com.elrozo.virtual.client.stub;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.client.core.VirtualHookRegistry;
import com.elrozo.virtual.client.VirtualClientHolder;
import com.elrozo.virtual.client.hook.delegate.InstrumentationHookDelegate;
import com.elrozo.virtual.os.VUserHandle;

import internal.ParcelledBundleCompat;
import internal.ActivityThreadAccess;
import internal.ParcelledBundleCompatLegacy;
import internal.ProcessNameProvider;
import internal.IntentExtrasCleaner;
import internal.ActivityLaunchManager;
import internal.ProxyActivityHook;

public abstract class ShadowLandscapeActivity extends Activity {
    /**
     * Instrumentation found on virtualCore when this instance was constructed; onCreate writes it
     * back, so the temporary replacement lasts only until this activity's onCreate runs.
     */
    public Instrumentation hostInstrumentation;
    /**
     * Wrapper installed by the constructor only when the existing instrumentation is an
     * InstrumentationHookDelegate; the field is per instance, so each construction builds its own.
     */
    public InstrumentationDelegate instrumentationDelegate;
    /**
     * Object whose mInstrumentation field is read and replaced through ActivityThreadAccess; the
     * field initializer runs before the constructor body, so it is already set when the
     * constructor reads it.
     */
    public Object virtualCore = VirtualCore.mainThread();

    // Swaps the bundle's parcelled data for an empty parcel and recycles the old one.
    public static void restoreBundleParcel(Bundle bundle) {
        Parcel obtain = Parcel.obtain();
        // The replacement parcel holds a single int 0 and is rewound to position 0, so the
        // bundle's parcelled data reads back as zero entries instead of the saved state.
        obtain.writeInt(0);
        obtain.setDataPosition(0);
        Parcel parcel = null;
        // The two accessor families are checked in this order and at most one is used; if neither
        // TYPE is non-null, the bundle is left unchanged.
        if (ParcelledBundleCompat.TYPE != null) {
            parcel = ParcelledBundleCompat.mParcelledData.get(bundle);
            ParcelledBundleCompat.mParcelledData.set(bundle, obtain);
        } else if (ParcelledBundleCompatLegacy.TYPE != null) {
            parcel = ParcelledBundleCompatLegacy.mParcelledData.get(bundle);
            ParcelledBundleCompatLegacy.mParcelledData.set(bundle, obtain);
        }
        // Only a previous parcel that was actually present is recycled; a bundle holding no
        // parcelled data yields null here.
        if (parcel != null) {
            parcel.recycle();
        }
    }

    /**
     * Reads the current instrumentation and installs a replacement before the framework goes on to
     * create this activity. Only an InstrumentationHookDelegate is wrapped in an
     * InstrumentationDelegate, which clears saved-state bundles and then forwards; any other
     * instrumentation is replaced by InstrumentationHookDelegate.getDefault() instead.
     */
    public ShadowLandscapeActivity() {
        this.hostInstrumentation = ActivityThreadAccess.mInstrumentation.get(this.virtualCore);
        if (this.hostInstrumentation instanceof InstrumentationHookDelegate) {
            if (this.instrumentationDelegate == null) {
                this.instrumentationDelegate = new InstrumentationDelegate(this.hostInstrumentation);
            }
            ActivityThreadAccess.mInstrumentation.set(this.virtualCore, this.instrumentationDelegate);
        } else {
            ActivityThreadAccess.mInstrumentation.set(this.virtualCore, InstrumentationHookDelegate.getDefault());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate receives null, so the framework restores no saved state for this
        // activity; the real bundle's contents are then discarded by restoreBundleParcel.
        super.onCreate(null);
        if (bundle != null) {
            restoreBundleParcel(bundle);
        }
        // Restores the instrumentation saved by the constructor, ending the window in which
        // bundles are stripped; without this, later activity creations would still pass through
        // the replacement.
        ActivityThreadAccess.mInstrumentation.set(this.virtualCore, this.hostInstrumentation);
        // finish() comes before any forwarding, so the relay activity ends on every path,
        // including the early returns below.
        finish();
        Intent intent = getIntent();
        // The extras carry the Intent to launch, its ActivityInfo and the target user id, which
        // defaults to 0 when absent; the token extra is then removed from this activity's Intent.
        Intent intent2 = (Intent) intent.getParcelableExtra("_VA_|_intent_");
        ActivityInfo activityInfo = (ActivityInfo) intent.getParcelableExtra("_VA_|_info_");
        int intExtra = intent.getIntExtra("_VA_|_user_id_", 0);
        IntentExtrasCleaner.removeExtra(intent, "_VA_|_token_");
        // Without a target Intent there is nothing to forward, and the activity has already been
        // finished.
        if (intent2 == null) {
            return;
        }
        // Forwarding goes through ActivityLaunchManager with the requested user id when either the
        // process name or the user differs. For example, a target in the current process for user
        // 0 while myUserId() returns 10 takes this branch.
        if (!TextUtils.equals(activityInfo.processName, ProcessNameProvider.getProcessName()) || intExtra != VUserHandle.myUserId()) {
            ActivityLaunchManager.get().startActivity(intent2, intExtra);
            return;
        }
        // Same process and user: ProxyActivityHook is injected before launching, and the extras
        // class loader is set to the current application's loader so extras of that application's
        // classes can be unmarshalled.
        VirtualHookRegistry.INSTANCE.injectHook(ProxyActivityHook.class);
        intent2.setExtrasClassLoader(VirtualClientHolder.get().getCurrentApplication().getClassLoader());
        startActivity(intent2);
    }

    /**
     * Instrumentation that strips saved-state bundles on creation and forwards to the wrapped
     * instance. Only the overridden methods below forward; other Instrumentation methods use the
     * base class's implementation on this object.
     */
    public static class InstrumentationDelegate extends Instrumentation {
        public Instrumentation wrappedInstrumentation;

        public InstrumentationDelegate(Instrumentation instrumentation) {
            this.wrappedInstrumentation = instrumentation;
        }

        @Override
        public void callActivityOnCreate(Activity activity, Bundle bundle) {
            // The bundle is cleared before forwarding, so the wrapped instrumentation and the
            // activity receive a bundle that reads as empty; the reference itself is still passed,
            // not null.
            if (bundle != null) {
                ShadowLandscapeActivity.restoreBundleParcel(bundle);
            }
            this.wrappedInstrumentation.callActivityOnCreate(activity, bundle);
        }

        @Override
        @TargetApi(21)
        public void callActivityOnCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
            // Same clearing as the two-argument overload; only the regular bundle is cleared, and
            // the PersistableBundle is forwarded untouched.
            if (bundle != null) {
                ShadowLandscapeActivity.restoreBundleParcel(bundle);
            }
            this.wrappedInstrumentation.callActivityOnCreate(activity, bundle, persistableBundle);
        }

        /**
         * Both newActivity overloads forward their arguments unchanged, so activity instantiation
         * is done entirely by the wrapped instrumentation.
         */
        @Override
        public Activity newActivity(Class<?> cls, Context context, IBinder iBinder, Application application, Intent intent, ActivityInfo activityInfo, CharSequence charSequence, Activity activity, String str, Object obj) throws InstantiationException, IllegalAccessException {
            return this.wrappedInstrumentation.newActivity(cls, context, iBinder, application, intent, activityInfo, charSequence, activity, str, obj);
        }

        @Override
        public Activity newActivity(ClassLoader classLoader, String str, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            return this.wrappedInstrumentation.newActivity(classLoader, str, intent);
        }
    }

    /**
     * P0 through P99 are 100 empty subclasses; each inherits the constructor and onCreate above
     * unchanged, giving that many distinct classes with identical behavior.
     */
    public static class P0 extends ShadowLandscapeActivity {
    }

    public static class P1 extends ShadowLandscapeActivity {
    }

    public static class P2 extends ShadowLandscapeActivity {
    }

    public static class P3 extends ShadowLandscapeActivity {
    }

    public static class P4 extends ShadowLandscapeActivity {
    }

    public static class P5 extends ShadowLandscapeActivity {
    }

    public static class P6 extends ShadowLandscapeActivity {
    }

    public static class P7 extends ShadowLandscapeActivity {
    }

    public static class P8 extends ShadowLandscapeActivity {
    }

    public static class P9 extends ShadowLandscapeActivity {
    }

    public static class P10 extends ShadowLandscapeActivity {
    }

    public static class P11 extends ShadowLandscapeActivity {
    }

    public static class P12 extends ShadowLandscapeActivity {
    }

    public static class P13 extends ShadowLandscapeActivity {
    }

    public static class P14 extends ShadowLandscapeActivity {
    }

    public static class P15 extends ShadowLandscapeActivity {
    }

    public static class P16 extends ShadowLandscapeActivity {
    }

    public static class P17 extends ShadowLandscapeActivity {
    }

    public static class P18 extends ShadowLandscapeActivity {
    }

    public static class P19 extends ShadowLandscapeActivity {
    }

    public static class P20 extends ShadowLandscapeActivity {
    }

    public static class P21 extends ShadowLandscapeActivity {
    }

    public static class P22 extends ShadowLandscapeActivity {
    }

    public static class P23 extends ShadowLandscapeActivity {
    }

    public static class P24 extends ShadowLandscapeActivity {
    }

    public static class P25 extends ShadowLandscapeActivity {
    }

    public static class P26 extends ShadowLandscapeActivity {
    }

    public static class P27 extends ShadowLandscapeActivity {
    }

    public static class P28 extends ShadowLandscapeActivity {
    }

    public static class P29 extends ShadowLandscapeActivity {
    }

    public static class P30 extends ShadowLandscapeActivity {
    }

    public static class P31 extends ShadowLandscapeActivity {
    }

    public static class P32 extends ShadowLandscapeActivity {
    }

    public static class P33 extends ShadowLandscapeActivity {
    }

    public static class P34 extends ShadowLandscapeActivity {
    }

    public static class P35 extends ShadowLandscapeActivity {
    }

    public static class P36 extends ShadowLandscapeActivity {
    }

    public static class P37 extends ShadowLandscapeActivity {
    }

    public static class P38 extends ShadowLandscapeActivity {
    }

    public static class P39 extends ShadowLandscapeActivity {
    }

    public static class P40 extends ShadowLandscapeActivity {
    }

    public static class P41 extends ShadowLandscapeActivity {
    }

    public static class P42 extends ShadowLandscapeActivity {
    }

    public static class P43 extends ShadowLandscapeActivity {
    }

    public static class P44 extends ShadowLandscapeActivity {
    }

    public static class P45 extends ShadowLandscapeActivity {
    }

    public static class P46 extends ShadowLandscapeActivity {
    }

    public static class P47 extends ShadowLandscapeActivity {
    }

    public static class P48 extends ShadowLandscapeActivity {
    }

    public static class P49 extends ShadowLandscapeActivity {
    }

    public static class P50 extends ShadowLandscapeActivity {
    }

    public static class P51 extends ShadowLandscapeActivity {
    }

    public static class P52 extends ShadowLandscapeActivity {
    }

    public static class P53 extends ShadowLandscapeActivity {
    }

    public static class P54 extends ShadowLandscapeActivity {
    }

    public static class P55 extends ShadowLandscapeActivity {
    }

    public static class P56 extends ShadowLandscapeActivity {
    }

    public static class P57 extends ShadowLandscapeActivity {
    }

    public static class P58 extends ShadowLandscapeActivity {
    }

    public static class P59 extends ShadowLandscapeActivity {
    }

    public static class P60 extends ShadowLandscapeActivity {
    }

    public static class P61 extends ShadowLandscapeActivity {
    }

    public static class P62 extends ShadowLandscapeActivity {
    }

    public static class P63 extends ShadowLandscapeActivity {
    }

    public static class P64 extends ShadowLandscapeActivity {
    }

    public static class P65 extends ShadowLandscapeActivity {
    }

    public static class P66 extends ShadowLandscapeActivity {
    }

    public static class P67 extends ShadowLandscapeActivity {
    }

    public static class P68 extends ShadowLandscapeActivity {
    }

    public static class P69 extends ShadowLandscapeActivity {
    }

    public static class P70 extends ShadowLandscapeActivity {
    }

    public static class P71 extends ShadowLandscapeActivity {
    }

    public static class P72 extends ShadowLandscapeActivity {
    }

    public static class P73 extends ShadowLandscapeActivity {
    }

    public static class P74 extends ShadowLandscapeActivity {
    }

    public static class P75 extends ShadowLandscapeActivity {
    }

    public static class P76 extends ShadowLandscapeActivity {
    }

    public static class P77 extends ShadowLandscapeActivity {
    }

    public static class P78 extends ShadowLandscapeActivity {
    }

    public static class P79 extends ShadowLandscapeActivity {
    }

    public static class P80 extends ShadowLandscapeActivity {
    }

    public static class P81 extends ShadowLandscapeActivity {
    }

    public static class P82 extends ShadowLandscapeActivity {
    }

    public static class P83 extends ShadowLandscapeActivity {
    }

    public static class P84 extends ShadowLandscapeActivity {
    }

    public static class P85 extends ShadowLandscapeActivity {
    }

    public static class P86 extends ShadowLandscapeActivity {
    }

    public static class P87 extends ShadowLandscapeActivity {
    }

    public static class P88 extends ShadowLandscapeActivity {
    }

    public static class P89 extends ShadowLandscapeActivity {
    }

    public static class P90 extends ShadowLandscapeActivity {
    }

    public static class P91 extends ShadowLandscapeActivity {
    }

    public static class P92 extends ShadowLandscapeActivity {
    }

    public static class P93 extends ShadowLandscapeActivity {
    }

    public static class P94 extends ShadowLandscapeActivity {
    }

    public static class P95 extends ShadowLandscapeActivity {
    }

    public static class P96 extends ShadowLandscapeActivity {
    }

    public static class P97 extends ShadowLandscapeActivity {
    }

    public static class P98 extends ShadowLandscapeActivity {
    }

    public static class P99 extends ShadowLandscapeActivity {
    }
}
