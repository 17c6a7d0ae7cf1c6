package com.zenreria.zdzq.ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.openadsdk.AdSdk
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus

/**
 * Base of every screen: inflates the binding named by VB as the content view, registers screens
 * with @Subscribe methods on the EventBus, and offers loading and tip dialogs, the interstitial ad
 * (showAd, then onAdClosed) and the banner.
 */
abstract class AdActivity<VB : ViewBinding> : QMUIActivity() {
    lateinit var binding: VB
    /**
     * The same binding under a second name, for screens that use mBinding.
     */
    val mBinding: VB get() = binding
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    private var loading: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mActivity = this
        // The binding is inflated and set as the content before initView, so initView can use
        // every view.
        binding = inflateBinding(this, layoutInflater, null)
        setContentView(binding.root)
        // Registers only when the screen's own class declares a @Subscribe method. EventBus
        // refuses to register a class with no subscriber methods.
        if (hasSubscribers(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
    }

    protected abstract fun initView()

    fun showLoading(msg: String) {
        // Any earlier loading dialog is dismissed first, so at most one is open at a time.
        hideLoading()
        loading = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg).create().also { it.show() }
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    /** Shows msg for a moment; view is the one that posts the dismissal. */
    fun showTip(view: View, msg: String) {
        val tip = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
            .setTipWord(msg).create()
        tip.show()
        // Dismissed after 1.5 s. The dismissal is posted on view, so view must be attached to run
        // it.
        view.postDelayed({ tip.dismiss() }, 1500)
    }

    fun showAd() {
        AdSdk.showInterstitial(this) { onAdClosed() }
    }

    protected open fun onAdClosed() {
    }

    fun showBanner(bannerView: ViewGroup, bannerView2: ViewGroup?) {
        AdSdk.showBanner(bannerView)
        bannerView2?.let { AdSdk.showBanner(it) }
    }

    override fun onDestroy() {
        // Dismissed before destruction so that the dialog does not outlive its window.
        hideLoading()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
