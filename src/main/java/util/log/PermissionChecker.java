/*
 * Reports whether the running app holds a permission. Below API 23 permissions are granted at
 * install time, so it returns true without checking. From API 23 on, it asks PackageManager about
 * this app's own package.
 */
package util.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (!hasPermission) {
            return context.getPackageManager()
                    .checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }


}
