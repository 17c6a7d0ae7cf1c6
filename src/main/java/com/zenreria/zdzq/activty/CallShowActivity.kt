/*
 * Shows a full-screen view for a ringing call, identified by call ids taken from the intent and
 * resolved through CallManager. refreshCallState marks the call as active and unmutes it. It
 * registers a state listener, looks up the caller's contact name and location, and loads a saved
 * image or video preview. The two preview buttons hang up or answer the call and then end the
 * whole process, as does any state change away from ringing and onStop. If the main call is gone,
 * a held sub call id is promoted once before the app exits.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Process
import android.provider.ContactsContract
import android.telecom.Call
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import call.CallManager
import call.CallStateListener
import call.PhoneLocationUtil
import com.bumptech.glide.Glide
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityCallShowBinding
import prefs.PreferencesHelper
import java.io.File
import kotlin.system.exitProcess

class CallShowActivity : AdActivity<ActivityCallShowBinding>() {
    /**
     * mainCallId is the call being shown. subCallId is a second call that takes its place when the
     * main one no longer exists.
     */
    private var mainCallId = ""
    private var subCallId: String? = null
    /**
     * The sub id is promoted at most once and then cleared, so the next missing call exits the
     * app.
     */
    private fun resumeCall() {
        if (subCallId != null) {
            setMainCallId(subCallId!!)
            subCallId = null
            refreshCallState()
        } else {
            exitApp()
        }
    }

    /**
     * Finishes every tracked activity first, then kills this process. exitProcess is called as a
     * further step in case the kill has not ended it.
     */
    private fun exitApp() {
        println("CallShow: exitApp")

        App.getInstance().finishAllActivities()

        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    @SuppressLint("Range")
    private fun loadContactName(mobile: String) {
        // Without contact permission, the name field is never set.
        if (!XXPermissions.isGranted(this, Permission.READ_CONTACTS)) {
            return
        }
        // The contact query runs on a worker thread, and the result is written to the view through
        // runOnUiThread.
        Thread {
            var mobile = mobile
            val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            val cursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", ?, ?)=? or REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", ?, ?)=?",
                    arrayOf(" ", "", mobile, "-", "", mobile),
                    null
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    // If no contact matches, mobile still holds the number, and the number is
                    // shown in place of a name.
                    mobile = cursor.getString(nameIndex)
                }
                cursor.close()
            }
            runOnUiThread { binding.name.setText(mobile) }
        }
                .start()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCallState() {
        val callManager = CallManager.getInstance()
        val found = callManager.getCall(mainCallId)
        // When the main call cannot be found, control passes to resumeCall, which either switches
        // to the sub call or exits.
        if (found == null) {
            resumeCall()
            return
        }

        // When the main and sub ids are equal, nothing is loaded or registered.
        if (TextUtils.equals(mainCallId, subCallId)) {
            return
        }
        // 加载设置的位置默认的是空
        val path = PreferencesHelper(mContext, "myShow").getValue("showPath", "")
        loadPreview(path)
        // The call is unmuted and its listener is registered before the caller details are shown.
        callManager.setMuted(mainCallId, false)
        callManager.addCallStateListener(mainCallId, callListener)
        val mobile = callManager.getPhoneNumber(mainCallId)
        loadContactName(mobile)
        // The location and the carrier are joined with a single space.
        binding.address.setText(PhoneLocationUtil.getLocation(mobile) + " " + PhoneLocationUtil.getCarrier(mobile))
    }

    private val callListener = object : CallStateListener {
        override fun onCallStateChanged(call: Call?, state: Int) {
            println("onCallStateChanged: " + mainCallId + ", " + subCallId + " state = " + state)
            // Any state other than ringing ends the process, for example once the call is answered
            // or disconnected.
            if (state != Call.STATE_RINGING) {
                exitApp()
            }
        }
    }

    private fun loadPreview(path: String) {
        println("path: $path")

        if (TextUtils.isEmpty(path)) {
            return
        }

        // For a remote path, the image is loaded as a cover, and a video is played only when the
        // path ends in ".mp4".
        if (path.startsWith("http")) {
            // 加载封面图
            Glide.with(this).load(path).into(binding.imageView)
            // 播放视频
            if (path.endsWith(".mp4")) {
                playVideo(path)
            }
            return
        } else {
            // 本地文件
            val file = File(path)
            if (!file.exists()) {
                return
            }
            Glide.with(this).load(path).into(binding.imageView)
            // For a local file, the MIME type is derived from its extension, and only a type
            // containing "video" is played.
            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mimeType != null && mimeType.contains("video")) {
                playVideo(path)
            }
        }
    }

    private fun playVideo(mPath: String) {
        try {
            binding.videoView.setVideoPath(mPath)
            binding.videoView.setOnPreparedListener { mp ->
                mp.setVolume(0f, 0f)
                binding.imageView.visibility = View.GONE
                binding.videoView.start()
            }
            // Restarting from zero on completion makes the video loop.
            binding.videoView.setOnCompletionListener {
                binding.videoView.seekTo(0)
                binding.videoView.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            // A missing main id is stored as an empty string.
            val mainCallId = intent.getStringExtra("extra_main_call_id")
            setMainCallId(mainCallId ?: "")
            subCallId = intent.getStringExtra("extra_sub_call_id")
        }
    }

    private fun setMainCallId(mainCallId: String) {
        this.mainCallId = mainCallId
        CallManager.getInstance()
                .setActiveCall(this.mainCallId)
    }

    override fun initView() {
        println("CallShow: init")
        handleIntent(intent)
        refreshCallState()
        // Hanging up and answering both end the process right after the CallManager call.
        binding.preview1.setOnClickListener{
            CallManager.getInstance().hangUp(mainCallId)
            exitApp()
        }
        binding.preview2.setOnClickListener{
            CallManager.getInstance().answer(mainCallId)
            exitApp()
        }
    }

    /**
     * A new intent replaces the call ids and rebuilds the screen for them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        refreshCallState()
    }

    /**
     * Leaving the foreground ends the process as well.
     */
    override fun onStop() {
        super.onStop()
        exitApp()
    }
}
