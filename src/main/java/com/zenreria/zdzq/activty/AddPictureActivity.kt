/*
 * Takes a picture either from the "path" extra or from the media picker and shows it with Glide.
 * On the add button it checks that there is a picture and a trimmed name. It then saves an
 * AlbumEntity of type, path and name and closes.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.widget.Toast
import com.bumptech.glide.Glide
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAddPictureBinding
import com.zenreria.zdzq.entity.AlbumEntity
import org.jetbrains.anko.startActivity

/** Adds one picture, picked with the media picker and named, to the album of the "type" extra. */
class AddPictureActivity : AdActivity<ActivityAddPictureBinding>() {
    private var path: String? = null

    /**
     * Registered as a property so it exists before the activity starts, as the result API needs.
     * Only the first picked item is used, and a cancelled pick leaves path as it was.
     */
    private val picker = registerForActivityResult(MediaPickerContract()) { result ->
        if (result.isPicker) {
            path = result.data[0].path
            Glide.with(this).load(path).into(binding.img1)
        }
    }

    override fun initView() {
        binding.toolBar.setTitle("添加图片")
        binding.toolBar.addLeftBackImageButton().setOnClickListener { finish() }
        // A picture given to start is shown at once; a null extra leaves the user to pick one.
        path = intent.getStringExtra("path")
        path?.let { Glide.with(this).load(it).into(binding.img1) }
        binding.img1.setOnClickListener { picker.launch(MediaPickerParameter().image().max(1)) }
        binding.add.setOnClickListener {
            val name = binding.addName.text.toString().trim()
            // Checks run in order, so with neither a picture nor a name only the picture message
            // appears.
            when {
                path == null -> Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
                name.isEmpty() -> Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show()
                else -> {
                    // path is a mutable property and cannot be smart-cast, so !! is used; the
                    // first branch has already handled null.
                    AlbumEntity(intent.getStringExtra("type") ?: "", path!!, name).save()
                    Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
        showBanner(binding.bannerView, binding.bannerView2)
    }

    companion object {
        /** path, when given, is the picture to start with. */
        fun start(context: Context, type: String, path: String?) {
            // Anko passes both pairs as extras, and a null path arrives as a null string extra.
            context.startActivity<AddPictureActivity>("type" to type, "path" to path)
        }
    }
}
