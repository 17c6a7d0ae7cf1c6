package com.hjq.permissions;

/** Stand-in for XXPermissions (not served by the registry): permission names. */
public final class Permission {
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
}
