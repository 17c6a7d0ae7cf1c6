/*
 * Checks all permissions first. If any is missing, a dialog shows description; its grant action
 * registers a one-off result launcher, launches the system request and unregisters the launcher
 * when the result arrives. The cancel action only closes the dialog.
 */
package transfer

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Runs callback at once when every permission is granted; otherwise explains why (description)
 * and asks the system, running callback when the user grants them all.
 */
object PermissionHelper {
    fun interface PermissionCallback {
        fun onGranted()
    }

    @JvmStatic
    fun requestPermission(activity: Activity, description: String, callback: PermissionCallback, vararg permissions: String) {
        // With no permissions passed, all is true and callback runs at once.
        if (permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
            return
        }
        QMUIDialog.MessageDialogBuilder(activity).setMessage(description)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("去授权") { dialog, _ ->
                dialog.dismiss()
                // Declared before assignment so the result lambda can unregister this same
                // launcher.
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = (activity as ComponentActivity).activityResultRegistry.register(
                    "permission", ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    // If any permission is denied, nothing runs.
                    if (result.values.all { it }) callback.onGranted()
                }
                launcher.launch(arrayOf(*permissions))
            }.show()
    }
}
