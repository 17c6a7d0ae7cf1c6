/*
 * Loads from LitePal the wallpapers that match the extras and pages through them with
 * ShowAdapter2. The adapter's current position follows the pager. The adapter reports button
 * presses back through the listener methods. Those load the full picture with Glide and then, by
 * action, save it, share it, set it as the system wallpaper, or hand its saved path to
 * FileTransfer. Like and collect write the entity's current state back to the database.
 */
package com.zenreria.zdzq.activty

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.arch.QMUIActivity
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ShowAdapter2
import com.zenreria.zdzq.databinding.ActivityDetailsBinding
import com.zenreria.zdzq.entity.Bizhi
import org.litepal.LitePal
import transfer.BitmapUtil
import transfer.FileTransfer

/**
 * Pages vertically through the wallpapers whose "dynamic" flag is the "type" extra and whose type2
 * holds the "name" extra, from "position" on. Dynamic wallpapers ("1") get the call-show button,
 * the others the set-wallpaper button.
 */
class DetailsActivity2 : AdActivity<ActivityDetailsBinding>(), ShowAdapter2.OnItemActionListener {

    override fun initView() {
        // With no extras the query uses type "0" and a name pattern of "%%", which matches every
        // non-null type2.
        val type = intent.getStringExtra("type") ?: "0"
        val name = intent.getStringExtra("name") ?: ""
        // The arguments are bound to the ? placeholders; for example, type "1" and name "sky"
        // select rows with dynamic '1' whose type2 contains "sky".
        val list = LitePal.where("dynamic = ? and type2 like ?", type, "%$name%").find(Bizhi::class.java)
        val position = intent.getIntExtra("position", 0)
        // The flag is true only for type "1", which makes the adapter show the call-show button in
        // place of set-wallpaper.
        val adapter = ShowAdapter2(list, position, type == "1")
        adapter.setListener(this)
        binding.vvpShow.adapter = adapter
        // Set after the adapter so the pager opens at the item that was tapped.
        binding.vvpShow.currentItem = position
        binding.vvpShow.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the adapter's current page in step with swipes, which setting currentItem
                // alone does not report.
                adapter.setCurrentPosition(position)
            }
        })
        binding.qibBack.setOnClickListener { finish() }
        showBanner(binding.bannerView, null)
    }

    /** Loads the wallpaper's full picture and hands it to action. */
    private fun withPicture(bizhi: Bizhi, action: (Bitmap) -> Unit) {
        // A CustomTarget receives the decoded bitmap instead of drawing it into a view.
        Glide.with(this).asBitmap().load(bizhi.bigpicture).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                action(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // On a failed load action never runs, so this toast is the only feedback.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                toast("图片加载失败")
            }
        })
    }

    private fun savePicture(bizhi: Bizhi, action: (String) -> Unit) {
        withPicture(bizhi) { bitmap ->
            val path = BitmapUtil.save(this, bitmap, App.getInstance().saveDir)
            // BitmapUtil.save returning null counts as failure; only a real path reaches action.
            if (path == null) toast("保存失败") else action(path)
        }
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onSetWallpaper(bizhi: Bizhi) {
        // The picture is written to a file first, because FileTransfer.requestStoragePermission
        // works on its path and runs the toast callback when it is done.
        savePicture(bizhi) { path ->
            FileTransfer.requestStoragePermission(this, path) { toast("来电秀设置成功") }
        }
    }

    override fun onSettings(bizhi: Bizhi) {
        withPicture(bizhi) { bitmap ->
            WallpaperManager.getInstance(this).setBitmap(bitmap)
            toast("壁纸设置成功")
        }
    }

    override fun onDownload(bizhi: Bizhi) {
        savePicture(bizhi) { path -> toast("已保存到$path") }
    }

    override fun onLike(bizhi: Bizhi, position: Int) {
        // Writes whatever state the entity holds now; position is not used.
        bizhi.save()
    }

    override fun onCollect(bizhi: Bizhi, position: Int) {
        bizhi.save()
    }

    override fun onTagClick(tag: String) {
        MoreActivity.start(this, tag)
    }

    override fun onShare(bizhi: Bizhi) {
        savePicture(bizhi) { path -> BitmapUtil.share(this, path) }
    }

    companion object {
        fun start(activity: QMUIActivity, view: View, position: Int, type: String, name: String) {
            val intent = Intent(activity, DetailsActivity2::class.java)
                .putExtra("position", position)
                .putExtra("type", type)
                .putExtra("name", name)
            // The new screen grows out of the tapped view, starting at its top-left corner and
            // spanning its full width and height.
            val options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
            activity.startActivity(intent, options.toBundle())
        }
    }
}
