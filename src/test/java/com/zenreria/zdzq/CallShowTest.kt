/*
 * Tests the incoming-call screen end to end. A fake ringing Call is fed to PhoneCallService, the
 * activity it launches is built from the captured intent, and then its number, location text,
 * picture and buttons are checked. Each Call gets a proxy in-call adapter that records the names
 * of the methods it receives, so a rejection shows up in adapterCalls. A security manager is
 * installed before each test and removed after; it turns a process exit into ExitRefused, which
 * expectExit treats as the pass condition.
 */
package com.zenreria.zdzq

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.telecom.Call
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import call.PhoneCallService
import com.zenreria.zdzq.activty.CallShowActivity
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy

/**
 * The call screen ends the process on exit; a security manager turns that exit into an exception
 * that the test expects.
 */
@RunWith(RobolectricTestRunner::class)
class CallShowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the proxy built in ringingCall; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private val adapterCalls = ArrayList<String>()

    /**
     * A type of its own, so expectExit catches only the refused exit and not other security
     * errors.
     */
    class ExitRefused : SecurityException()

    @Before
    fun refuseExit() {
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ExitRefused()
            // Allows every other permission check, so only exit is affected.
            override fun checkPermission(perm: java.security.Permission) {}
        })
    }

    @After
    fun allowExit() {
        // Removing the manager lets later code in the same JVM exit normally.
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(null)
    }

    /** A ringing call from number whose answer and reject reach adapterCalls. */
    private fun ringingCall(number: String): Call {
        // Shadow.newInstanceOf builds the Call without running its constructor, so the fields used
        // here are filled by hand.
        val call = Shadow.newInstanceOf(Call::class.java)
        // Filled by hand because the skipped constructor leaves it unset.
        ReflectionHelpers.setField(call, "mCallbackRecords", java.util.concurrent.CopyOnWriteArrayList<Any>())
        val details = Shadow.newInstanceOf(Call.Details::class.java)
        // The number is carried as a tel: URI in the details' handle, e.g. tel:10086.
        ReflectionHelpers.setField(details, "mHandle", Uri.fromParts("tel", number, null))
        shadowOf(call).setDetails(details)
        shadowOf(call).setState(Call.STATE_RINGING)
        // Proxies the hidden telecom interface: each method called on it is recorded by name and
        // returns null, so answering and rejecting become entries in adapterCalls.
        val type = Class.forName("com.android.internal.telecom.IInCallAdapter")
        val binder = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            adapterCalls.add(method.name)
            null
        }
        // InCallAdapter is built reflectively around the proxy; this is the path the Call's answer
        // and reject go through.
        shadowOf(call).setInCallAdapter(
            ReflectionHelpers.callConstructor(Class.forName("android.telecom.InCallAdapter"), ClassParameter(type, binder))
        )
        return call
    }

    /**
     * Passes only when action ends in ExitRefused. A normal return fails, and any other exception
     * propagates.
     */
    private fun expectExit(action: () -> Unit) {
        try {
            action()
        } catch (e: ExitRefused) {
            return
        }
        throw AssertionError("the screen did not exit")
    }

    @Test
    fun ringingCallOpensTheScreenWithNumberPlaceAndPicture() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val picture = File(app.cacheDir, "show.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The call-show picture path is read from "myShow" under "showPath"; commit writes it
        // synchronously before the service runs.
        app.getSharedPreferences("myShow", Context.MODE_PRIVATE).edit().putString("showPath", picture.path).commit()

        val service = Robolectric.setupService(PhoneCallService::class.java)
        val call = ringingCall("13800138000")
        // Adding a ringing call makes the service start the call screen; the intent is captured,
        // not launched.
        service.onCallAdded(call)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallShowActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CallShowActivity::class.java, intent).create().start().visible().get()

        val name = activity.findViewById<TextView>(R.id.tv_name)
        // The name and the picture fill in asynchronously, so the test polls instead of asserting
        // at once.
        waitFor { name.text.isNotEmpty() }
        assertEquals("13800138000", name.text.toString())
        assertEquals("北京市 中国移动", activity.findViewById<TextView>(R.id.tv_address).text.toString())
        waitFor { activity.findViewById<ImageView>(R.id.image_view).drawable != null }

        // Clicking qtv_preview1 rejects the call and then exits, so the refused exit counts as a
        // pass and the adapter must have seen rejectCall.
        expectExit { activity.findViewById<View>(R.id.qtv_preview1).performClick() }
        assertTrue(adapterCalls.contains("rejectCall"))
    }

    @Test
    fun screenEndsWhenTheCallStopsRingingOrIsGone() {
        val service = Robolectric.setupService(PhoneCallService::class.java)
        val call = ringingCall("10086")
        service.onCallAdded(call)
        val activity = Robolectric.buildActivity(CallShowActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertNotNull(activity)
        // Leaving STATE_RINGING must end the screen by exiting.
        expectExit { shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE) }

        // A call that is already gone when the screen opens, with no sub call, ends it at once.
        service.onCallRemoved(call)
        expectExit {
            // When no intent was started, the fallback names a call id the service does not hold,
            // so create alone must exit.
            Robolectric.buildActivity(CallShowActivity::class.java, shadowOf(app).nextStartedActivity ?: android.content.Intent(app, CallShowActivity::class.java).putExtra("extra_main_call_id", "call0")).create()
        }
    }
}
