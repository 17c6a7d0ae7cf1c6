package com.zenreria.zdzq.activty.function

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsSaveBinding
import org.jetbrains.anko.startActivity
import transfer.BitmapUtil
import transfer.FileTransfer.coverBitmap

/**
 * Shows the edited picture (coverBitmap). Save writes it into the save folder and sets RESULT_OK,
 * which closes the editor behind; share offers the saved file to another app.
 */
class PsSaveActivity : AdActivity<ActivityPsSaveBinding>() {
    private var path: String? = null

    override fun initView() {
        binding.topBar.titleText.text = "保存"
        binding.topBar.backButton.setOnClickListener { finish() }
        // A path from launch() means the picture is already on disk, so share can send it without
        // saving again.
        path = intent.getStringExtra("path")
        binding.image.setImageBitmap(coverBitmap)
        binding.qtvSave.setOnClickListener {
            save()?.let { Toast.makeText(this, "已保存到$it", Toast.LENGTH_SHORT).show() }
        }
        binding.qtvShare.setOnClickListener {
            (path ?: save())?.let { BitmapUtil.share(this, it) }
        }
        showBanner(binding.bannerView, binding.bannerView2)
    }

    private fun save(): String? {
        // Without coverBitmap nothing is written, and no toast appears.
        val bitmap = coverBitmap ?: return null
        path = BitmapUtil.save(this, bitmap, App.getInstance().saveDir)
        if (path == null) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        } else {
            // RESULT_OK is set only after a successful write.
            setResult(Activity.RESULT_OK)
        }
        return path
    }

    companion object {
        /** For a picture already saved at path, whose bitmap is coverBitmap. */
        fun launch(context: Context, path: String) {
            context.startActivity<PsSaveActivity>("path" to path)
        }
    }
}
