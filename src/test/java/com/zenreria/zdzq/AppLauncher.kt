/*
 * Launches one activity chosen by system properties, waits for its asynchronous work, prints the
 * visible texts and renders the window into a PNG. Everything runs in one method: it builds the
 * intent from the properties, takes the activity through setup, pumps the main looper, then walks
 * the view tree and draws the decor view into a bitmap.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command, not part of the test run: starts -Dactivity (MainActivity by
 * default) with -Dextras ("key=value,key:int=1"), prints the texts on screen and writes
 * -Dpng (target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val name = System.getProperty("activity") ?: MainActivity::class.java.name
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.zenreria.zdzq", name)
        // Entries without "=" are dropped; e.g. "count:int=3,title=hi" puts int 3 under count and
        // the string hi under title. A value after :int that is not a number throws.
        System.getProperty("extras")?.split(",")?.filter { it.contains("=") }?.forEach {
            val (key, value) = it.split("=", limit = 2)
            if (key.endsWith(":int")) intent.putExtra(key.removeSuffix(":int"), value.toInt())
            else intent.putExtra(key, value)
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        repeat(20) {
            // Lets Glide's background loads land.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        val root = activity.window.decorView
        printTexts(root)
        // The decor view must already be laid out by setup, since createBitmap throws on a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("png") ?: "target/screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so the walk stops there; INVISIBLE and GONE both
        // count as hidden.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("TEXT: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
