package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for XXPermissions (not served by the registry): whether permissions are granted. */
public final class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
