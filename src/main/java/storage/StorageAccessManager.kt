package storage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

/** All-files access (Android 11 and later), which the call-show media choice needs. */
class StorageAccessManager private constructor() {
    /**
     * Calls to isGranted() should follow this check, since isExternalStorageManager exists only
     * from Android 11.
     */
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun isGranted(): Boolean = Environment.isExternalStorageManager()

    /** Opens the system page where the user grants it to this app. */
    fun requestAccess(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }

    companion object {
        private val instance = StorageAccessManager()

        fun getInstance() = instance
    }
}
