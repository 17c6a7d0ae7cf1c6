/*
 * Base for the fragments. onCreateView stores the host activity and inflates the binding named by
 * the type argument. onViewCreated then calls createViews, so subclasses can use binding there.
 * showAd shows the interstitial in the host activity and calls onPostShow once it closes.
 */
package com.zenreria.zdzq.ad

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.openadsdk.AdSdk

/**
 * Base of the fragments: inflates VB, then createViews; showAd runs the interstitial and then
 * onPostShow.
 */
abstract class AdFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    lateinit var mActivity: Activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = requireActivity()
        // The container supplies layout params without attaching; the fragment manager adds the
        // returned view itself.
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViews()
    }

    protected abstract fun createViews()

    fun showAd() {
        AdSdk.showInterstitial(mActivity) { onPostShow() }
    }

    protected open fun onPostShow() {
    }
}
