/*
 * Shows the list of media being sent and starts sending it on a background thread.
 * prepareTransmissionData copies the target address, mode and media list from the launch intent
 * into the shared FileTransfer state. If that state already holds a list and an address, it only
 * restores the title. SendFileEvent messages handled on the main thread then redraw single rows,
 * scroll to the item being sent, or show a final dialog that closes the screen. notifyOnSend is
 * cleared while this screen exists and set back in onDestroy.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.doris.media.picker.model.MediaModel
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TransmissionMediaAdapter
import com.zenreria.zdzq.databinding.ActivityTransmissionBinding
import com.zenreria.zdzq.entity.event.SendFileEvent
import com.zenreria.zdzq.entity.event.TransmissionType
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import transfer.FileTransfer

class TransmissionActivity : AdActivity<ActivityTransmissionBinding>() {

    private lateinit var mediaAdapter: TransmissionMediaAdapter

    override fun initView() {
        FileTransfer.notifyOnSend = false
        mBinding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        (mBinding.recyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // This may already have called finish(), but initView still runs to its end.
        val errorCode = prepareTransmissionData()
        when (FileTransfer.mode) {
            1, 2 -> {
                mediaAdapter = TransmissionMediaAdapter()
                mBinding.recyclerView.setAdapter(mediaAdapter)

                // Only a fresh start (0) sends. With 2, the list and address were already in
                // FileTransfer and no new sendFiles thread is started here; with 1, the activity
                // is finishing.
                if (errorCode == 0) {
                    // sendFiles runs on a new plain Thread so that it does not block the main
                    // thread.
                    Thread { FileTransfer.sendFiles() }.start()
                }
            }

            else -> {}
        }
    }


    /**
     * @return 错误码，0：正常启动，1：参数错误结束页面, 2:重复进入
     */
    private fun prepareTransmissionData(): Int {
        val data = FileTransfer.selectedMedia
        val ip = FileTransfer.targetIp
        // A non-empty shared list and address mean a transfer was already set up, so the intent is
        // ignored and 2 is returned.
        if (data != null && !data.isEmpty() && ip != null && !ip.isEmpty()) {
            when (FileTransfer.mode) {
                1 -> mBinding.topBar.setTitle("图片")
                2 -> mBinding.topBar.setTitle("视频")
            }
            return 2
        }
        val address = intent.getStringExtra("transmissionAddress")
        if (address != null && !address.isEmpty()) {
            FileTransfer.targetIp = address
            // Falls back to the current FileTransfer.mode when the intent has no transmissionType.
            val mode = intent.getIntExtra("transmissionType", FileTransfer.mode)
            FileTransfer.mode = mode
            when (mode) {
                1 -> {
                    mBinding.topBar.setTitle("图片")
                    val data = intent.getParcelableArrayListExtra<MediaModel>("transmissionData")
                    // A missing or empty list shows a toast, leaves the when, and ends at the
                    // finish() and return 1 below.
                    if (data == null || data.isEmpty()) {
                        Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show()
                    } else {
                        // The shared list is cleared before copying, so items from an earlier
                        // transfer do not mix into this one.
                        FileTransfer.selectedMedia.clear()
                        FileTransfer.selectedMedia.addAll(data)
                        return 0
                    }
                }

                2 -> {
                    mBinding.topBar.setTitle("视频")
                    val data = intent.getParcelableArrayListExtra<MediaModel>("transmissionData")
                    if (data == null || data.isEmpty()) {
                        Toast.makeText(this, "视频错误！", Toast.LENGTH_SHORT).show()
                    } else {
                        FileTransfer.selectedMedia.clear()
                        FileTransfer.selectedMedia.addAll(data)
                        return 0
                    }
                }

                else -> {
                    // An unknown mode finishes and returns 1 right away, without a toast.
                    finish()
                    return 1
                }
            }
        } else {
            // A missing or empty address gets a toast and then reaches the finish() below.
            Toast.makeText(this, "传输错误！", Toast.LENGTH_SHORT).show()
        }
        finish()
        return 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doSendFileEvent(event: SendFileEvent) {
        when (event.type) {
            // event.position is an adapter index; PROGRESS only redraws that one row.
            TransmissionType.PROGRESS -> mediaAdapter.notifyItemChanged(event.position)
            TransmissionType.SENDING -> {
                mediaAdapter.notifyItemChanged(event.position)
                // SENDING also scrolls, so the item now being sent stays in view.
                mBinding.recyclerView.scrollToPosition(event.position)
            }

            TransmissionType.SUCCESS ->                 //表示发送完成
                if (event.position == -1) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("发送完成！")
                        .addAction("知道了") { dialog, index ->
                            dialog.dismiss()
                            finish()
                        }.setCancelable(false).setCanceledOnTouchOutside(false).show()
                } else {
                    mediaAdapter.notifyItemChanged(event.position)
                }

            else -> {
                //表示发送错误
                if (event.position == -1) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("发送失败！请检查两台设备是否在同一网络下！")
                        .addAction("知道了") { dialog, index ->
                            dialog.dismiss()
                            finish()
                        }.setCancelable(false).setCanceledOnTouchOutside(false).show()
                } else {
                    mediaAdapter.notifyItemChanged(event.position)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the flag cleared in initView once this screen is gone.
        FileTransfer.notifyOnSend = true
    }

    companion object {
        fun start(
            context: Context,
            mode: Int,
            mediaModels: ArrayList<MediaModel>,
            address: String
        ) {
            // These keys must match the ones prepareTransmissionData reads, and mediaModels is
            // read back there with getParcelableArrayListExtra.
            AnkoInternals.internalStartActivity(
                context,
                TransmissionActivity::class.java,
                arrayOf(
                    "transmissionType" to mode,
                    "transmissionData" to mediaModels,
                    "transmissionAddress" to address
                )
            )
        }
    }
}
