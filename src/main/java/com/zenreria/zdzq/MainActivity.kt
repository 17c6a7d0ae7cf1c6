/*
 * The launch screen puts a Tab4Fragment into the content view only on a fresh start, because after
 * recreation the fragment manager restores the fragment itself.
 */
package com.zenreria.zdzq

import android.os.Bundle
import com.qmuiteam.qmui.arch.QMUIActivity
import com.zenreria.zdzq.fragment.Tab4Fragment

/** The launcher: hosts the wallpaper home. */
class MainActivity : QMUIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, Tab4Fragment()).commit()
        }
    }
}
