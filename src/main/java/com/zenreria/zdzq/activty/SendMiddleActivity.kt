/*
 * Lets the user pick images or videos, scan a code with the camera, and then hands the picked
 * items and the scanned text to TransmissionActivity. Each picker button first asks for the
 * matching read permission. It then launches the media picker with request code 1 for images or 2
 * for videos. The picker result asks for camera permission and starts CaptureActivity, whose
 * result opens the transfer screen. On open, the hotspot state is read, and if it is off a dialog
 * offers the tethering settings.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.MediaPickerResult
import com.doris.media.picker.result.contract.MediaPickerContract
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivitySendMiddleBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import com.zxing.android.CaptureActivity
import java.lang.reflect.Method
import transfer.PermissionHelper

class SendMiddleActivity : AdActivity<ActivitySendMiddleBinding>() {

    /**
     * Set from the picker request code (1 images, 2 videos) and forwarded as the transmission
     * mode.
     */
    private var mediaType: Int = 0
    /**
     * lateinit: the capture callback reads it, and that callback only follows a launch from
     * startCaptureActivity, which assigns it first; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var models: ArrayList<MediaModel>
    private var pickerLauncher: ActivityResultLauncher<MediaPickerParameter>? = null
    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * activity is STARTED.
     */
    private val captureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCaptureResult(result)
    }
    private val scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleScanResult(result)
    }

    override fun initView() {
        mBinding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // The result's requestCode echoes the code set at launch and selects the media type passed
        // on; a result whose isPicker is false does nothing.
        pickerLauncher =
            registerForActivityResult<MediaPickerParameter?, MediaPickerResult?>(MediaPickerContract()) { result ->
                if (result!!.isPicker) {
                    PermissionHelper.requestPermission(mActivity, "相机权限：用于扫描功能", object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            when (result.requestCode) {
                                1 -> startCaptureActivity(1, result.data)

                                2 -> startCaptureActivity(2, result.data)
                            }
                        }

                    }, Manifest.permission.CAMERA)
                }
            }

        mBinding.btnImage.setOnClickListener {
            PermissionHelper.requestPermission(
                mActivity,
                "读取权限：用于图片选择",
                object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        // Up to 50 images per pick; request code 1 comes back in the picker result
                        // and becomes the transmission mode.
                        pickerLauncher?.launch(
                            MediaPickerParameter().image().max(50).requestCode(1)
                        )
                    }
                },
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        mBinding.btnVideo.setOnClickListener {
            PermissionHelper.requestPermission(
                mActivity,
                "读取权限：用视频选择",
                object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        // Same flow as images, but for videos, with request code 2.
                        pickerLauncher?.launch(
                            MediaPickerParameter().video().max(50).requestCode(2)
                        )
                    }

                },
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }

        // 点击后不做任何处理
        mBinding.btnScan.setOnClickListener {
        }
        // Must be assigned before checkHotspot runs, since that method reads it.
        wifiManager = getSystemService(WifiManager::class.java)
        checkHotspot()

        showBanner(mBinding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))

    }

    private lateinit var wifiManager: WifiManager

    //处理扫描结果
    private fun handleCaptureResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including the user backing out of the scanner, shows a
        // toast and does not start a transfer.
        if (result.resultCode != RESULT_OK) {
            showToast("Capture操作失败")
            return
        }
        val intent = result.data
        if (intent == null) {
            showToast("未获取到Capture有效数据")
            return
        }
        // The scanned text from the codedContent extra becomes the transfer address; if the extra
        // is missing, the method returns without a message.
        val contents = intent.getStringExtra("codedContent") ?: return
        // This screen is not finished here, so it stays in the back stack under the transfer
        // screen.
        TransmissionActivity.start(this, mediaType, models, contents)
    }

    //处理扫描结果
    private fun handleScanResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            showToast("Scan操作失败")
            return
        }
        val intent = result.data
        if (intent == null) {
            showToast("未获取到Scan有效数据")
            return
        }
        val contents = intent.getStringExtra("ipAddress") ?: return
        TransmissionActivity.start(this, mediaType, models, contents)
        finish()
    }

    private fun checkHotspot() {
        // Looks up isWifiApEnabled by reflection on WifiManager's runtime class and invokes it;
        // its Boolean result decides whether to prompt.
        val method: Method = wifiManager.javaClass.getDeclaredMethod("isWifiApEnabled")
        method.isAccessible = true
        val isOpen: Boolean = method.invoke(wifiManager) as Boolean
        if (isOpen) {
            println("isApOpen")
        } else {
            println("isApClose")
            QMUIDialog.MessageDialogBuilder(mActivity).setMessage("未开启热点，建议开启热点传输，以免产生不必要的流量费用！")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }.addAction("去开热点") { dialog, index2 ->
                    dialog.dismiss()
                    // Targets the system Settings tethering screen by explicit component name, so
                    // the button opens that page directly.
                    val intent =
                        Intent(Intent.ACTION_MAIN) // 定义Intent，这个Intent不需要传递参数
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    val cn = ComponentName(
                        "com.android.settings",  //这是设置的包名
                        "com.android.settings.Settings\$TetherSettingsActivity"
                    )
                    intent.setComponent(cn)
                    startActivity(intent)
                }.show()
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The fields are written before the launch because the capture callback receives only the
     * ActivityResult and reads the type and list back from here.
     */
    private fun startCaptureActivity(type: Int, list: ArrayList<MediaModel>) {
        mediaType = type
        models = list
        val intent = Intent(this@SendMiddleActivity, CaptureActivity::class.java)
        captureLauncher.launch(intent)
    }
}
