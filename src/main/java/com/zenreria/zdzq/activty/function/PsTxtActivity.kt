/*
 * Writes the typed text onto the shared FileTransfer.thumbnail. render runs again on every text
 * change and every typeface tap. It draws on a new copy of the untouched original each time, so
 * earlier text never remains. The save button stores one last render in thumbnail and returns
 * RESULT_OK.
 */
package com.zenreria.zdzq.activty.function

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TypefaceAdapter
import com.zenreria.zdzq.databinding.ActivityPsTxtBinding
import transfer.FileTransfer.thumbnail

/**
 * Writes the typed text across the middle of the editor's thumbnail in the chosen typeface (one of
 * the system's) and hands the result back as RESULT_OK.
 */
class PsTxtActivity : AdActivity<ActivityPsTxtBinding>() {
    private lateinit var original: Bitmap
    private val typefaceAdapter = TypefaceAdapter()

    override fun initView() {
        binding.topBar.titleText.text = "文字"
        binding.topBar.backButton.setOnClickListener { finish() }
        // With no thumbnail the screen closes at once, and the return keeps original from being
        // read uninitialised.
        original = thumbnail ?: return finish()
        // checkedPosition starts at 0, so Typeface.DEFAULT is used before any tap.
        typefaceAdapter.setList(listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE))
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            typefaceAdapter.setSelected(position)
            binding.image.setImageBitmap(render())
        }
        binding.recyclerTypeface.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTypeface.adapter = typefaceAdapter
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.image.setImageBitmap(render())
            }
        })
        // Shows the plain picture until text is typed.
        binding.image.setImageBitmap(original)
        binding.topBar.saveButton.setOnClickListener {
            thumbnail = render()
            setResult(Activity.RESULT_OK)
            finish()
        }
        showBanner(binding.bannerView, binding.bannerView2)
    }

    /** A copy of the picture with the text centred on it, a tenth of the picture's width high. */
    private fun render(): Bitmap {
        // Canvas needs a mutable bitmap; copying leaves original intact for the next render.
        val result = original.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // A picture 1080 px wide gets text 108 px high.
            textSize = result.width / 10f
            textAlign = Paint.Align.CENTER
            typeface = typefaceAdapter.getItem(typefaceAdapter.checkedPosition)
            setShadowLayer(4f, 2f, 2f, Color.BLACK)
        }
        // With CENTER alignment x is the middle of the text and y is its baseline. For a 1080×1920
        // picture that is x 540 and baseline 960, so the glyphs sit just above the exact centre.
        Canvas(result).drawText(binding.editText.text.toString(), result.width / 2f, result.height / 2f, paint)
        return result
    }
}
