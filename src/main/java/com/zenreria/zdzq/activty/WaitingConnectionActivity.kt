/*
 * Shows this device's local Wi‑Fi address as a QR code, starts the background loop that receives
 * files, and shows the transfer log as events arrive. After storage permission is granted,
 * initConnection reads the Wi‑Fi address, starts the receive loop only if the shared enabledFlag
 * is not already set, and registers a connectivity receiver that redraws the QR code whenever the
 * network changes. ReceiveFileEvent and ContactsEvent arrive on the main thread through EventBus.
 * The first replaces the waiting view with a growing log, and the second asks the user and hands
 * the answer back through the event. The shared notifyOnReceive flag is false while this screen
 * exists and is set back to true in onDestroy.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ScrollView
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityWaitingConnectionBinding
import com.zenreria.zdzq.entity.event.ContactsEvent
import com.zenreria.zdzq.entity.event.ReceiveFileEvent
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qrcode.QrCodeGenerator
import transfer.FileTransfer.notifyOnReceive
import transfer.FileTransfer.enabledFlag
import transfer.FileTransfer.log
import transfer.FileTransfer.receiveFiles
import transfer.FileTransfer.state
import transfer.PermissionHelper

class WaitingConnectionActivity : AdActivity<ActivityWaitingConnectionBinding>() {

    /**
     * Set in initConnection; showIpAddress returns early while it is still null.
     */
    private var wifiManager: WifiManager? = null
    private var receiver: BroadcastReceiver? = null
    private var dialogShown = false

    private fun registerNetworkReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                    // 网络状态有变化时更新IP地址
                    showIpAddress()
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) // 监听网络状态变化
        // This receiver exists only after permission is granted, which is why onDestroy checks it
        // for null before unregistering.
        registerReceiver(receiver, filter)
    }

    private fun initConnection() {
        wifiManager = getSystemService(WifiManager::class.java)
        showIpAddress()
        startServerThread()
        // If the shared state is 1 on entry, the screen goes straight to the log view and shows
        // the whole shared log instead of waiting for the next event.
        if (state == 1 && mBinding.logScroll.visibility != View.VISIBLE) {
            mBinding.waitingLayout.visibility = View.GONE
            mBinding.logScroll.visibility = View.VISIBLE
            mBinding.logText.text = log
            // Scrolling is posted so it runs after the new text has been laid out, when the scroll
            // view knows the new content height.
            mBinding.logText.post {
                mBinding.logScroll.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        registerNetworkReceiver()
    }

    private fun startServerThread() {
        // enabledFlag lives in the shared FileTransfer object, so reopening this screen does not
        // start a second receive loop while it is set.
        if (enabledFlag) {
            return
        }
        enabledFlag = true
        // The thread calls receiveFiles over and over with no exit condition here; nothing in this
        // class stops it, including onDestroy.
        Thread {
            while (true) {
                receiveFiles()
            }
        }.start()
    }

    /**
     * 获取当前设备的IP地址
     * 注意：这只是本机在局域网中的IP地址，不是公网IP
     */
    private fun showIpAddress() {
        val manager = wifiManager ?: return
        val wifiInfo = manager.connectionInfo
        val ipAddress = wifiInfo.ipAddress
        val ip = "${ipAddress and 0xff}.${ipAddress shr 8 and 0xff}." +
            "${ipAddress shr 16 and 0xff}.${ipAddress shr 24 and 0xff}"
        println("WaitingConnection: $ip")
        // The QR code carries only the dotted address text and is redrawn on every call, even for
        // 0.0.0.0.
        mBinding.qrCodeImage.setImageBitmap(QrCodeGenerator.createQrCode(ip))
        if (ip == "0.0.0.0" && !dialogShown) {
            dialogShown = true
            // The dialog cannot be cancelled, so its button is the only way to close it and reset
            // dialogShown.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("请连接发送设备热点或在同一无线网络下，否则无法传输！")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("知道了") { dialog, _ ->
                    dialogShown = false
                    dialog.dismiss()
                }.show()
        }
    }

    override fun initView() {
        notifyOnReceive = false

        mBinding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        //请求存储权限
        PermissionHelper.requestPermission(
            mActivity, "存储权限：用于文件选择",
            object : PermissionHelper.PermissionCallback {
                // The receive thread, QR code and network receiver are all started from here, so
                // they do not start if the permission is refused.
                override fun onGranted() {
                    initConnection()
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        showBanner(mBinding.bannerView, findViewById(R.id.bannerView2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doReceiveFileEvent(event: ReceiveFileEvent) {
        // The first event after opening clears the log view rather than loading the shared log, so
        // earlier log text shows only when initConnection found state 1.
        if (mBinding.logScroll.visibility != View.VISIBLE) {
            mBinding.waitingLayout.visibility = View.GONE
            mBinding.logScroll.visibility = View.VISIBLE
            mBinding.logText.text = ""
        }
        mBinding.logText.append(event.info)
        mBinding.logText.post {
            mBinding.logScroll.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    /** Received contacts are written to the phone only after the user agrees here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doContactsEvent(event: ContactsEvent) {
        // Neither the back key nor outside taps close the dialog, so each event gets exactly one
        // answer.offer call, with true only from the store button.
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage("收到联系人：${event.names}，是否存入通讯录？")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction("拒绝") { dialog, _ ->
                dialog.dismiss()
                event.answer.offer(false)
            }
            .addAction("存储") { dialog, _ ->
                dialog.dismiss()
                event.answer.offer(true)
            }.show()
    }

    override fun onDestroy() {
        notifyOnReceive = true
        super.onDestroy()
        // The local copy lets the nullable field be smart-cast for unregisterReceiver.
        val receiver = receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
            this.receiver = null
        }
    }


}
