/*
 * Declares the package queries and changes for plug-in apps, in the shape of the system package
 * manager's calls. They cover component info looked up by ComponentName, intent resolution and
 * queries, permission lookups, installs and enabled-state changes. Stub ties an implementation to
 * a binder under DESCRIPTOR so that asInterface can find it again in the same process. A caller
 * gets the interface back from a binder through asInterface and calls these methods directly on
 * the local object.
 */
package com.m4399.module_runtime.server.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import java.util.List;

/** The server's package manager over the installed plug-in apps, as the system's answers it for them. */
public interface IPackageManager extends IInterface {
    int checkPermission(String permName, String pkgName, int userId);

    int checkSignatures(String pkg1, String pkg2);

    /**
     * Same name and parameters as IAppManager.copyApk.
     */
    String copyApk(Uri apkFileUri, String packageName);

    ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId);

    List<PermissionGroupInfo> getAllPermissionGroups(int flags);

    ApplicationInfo getApplicationInfo(String packageName, int flags, int userId);

    int getComponentEnabledSetting(ComponentName componentName, int userId);

    List<ApplicationInfo> getInstalledApplications(int flags, int userId);

    /**
     * Unlike the other listing calls, this one takes no flags or user id and returns names only.
     */
    List<String> getInstalledPackageName();

    List<PackageInfo> getInstalledPackages(int flags, int userId);

    Intent getLaunchIntentForPackage(String packageName);

    PackageInfo getPackageInfo(String packageName, int flags, int userId);

    PermissionGroupInfo getPermissionGroupInfo(String name, int flags);

    PermissionInfo getPermissionInfo(String name, int flags);

    ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId);

    ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId);

    List<IntentFilter> getReceiverIntentFilter(ActivityInfo info);

    List<ActivityInfo> getReceivers(String packageName, int flags);

    ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId);

    /**
     * Takes a file path, while copyApk takes a Uri and a package name and returns a String.
     */
    void installApk(String pathApk);

    boolean is64App(String packageName);

    boolean isPluginPackage(String packageName);

    List<ProviderInfo> queryContentProviders(String processName, String resolvedType, int flags);

    List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId);

    List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId);

    List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId);

    List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId);

    List<PermissionInfo> queryPermissionsByGroup(String group, int flags);

    ActivityInfo resolveActivity(Intent intent, int flags);

    ProviderInfo resolveContentProvider(String name, int flags);

    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId);

    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId);

    ServiceInfo resolveServiceInfo(Intent intent, int flags);

    void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId);

    /**
     * The local side of IPackageManager: a service object published by the server process. asInterface
     * hands back the object behind a binder of this process; a binder of another process has no
     * proxy here (the runtime's processes all run in this one), so it gives null.
     */
    abstract class Stub extends Binder implements IPackageManager {
        /**
         * Both attachInterface and queryLocalInterface key on this string, so it must be the same
         * on both sides for asInterface to find the object.
         */
        private static final String DESCRIPTOR = "com.m4399.module_runtime.server.pm.IPackageManager";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface return it
            // later.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPackageManager asInterface(IBinder obj) {
            // A null binder gives null without a lookup.
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface gives null for a binder that has no local object under this
            // descriptor, and the instanceof check turns an object of another type into null
            // rather than a cast failure.
            return local instanceof IPackageManager ? (IPackageManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder, so the object and its binder are one.
            return this;
        }
    }
}
