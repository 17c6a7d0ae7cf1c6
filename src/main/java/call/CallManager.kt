/*
 * Keeps one shared registry of telecom calls under ids it generates, so the call screen can refer
 * to a call by a string id. PhoneCallService feeds it through addCall and removeCall and sets
 * inCallService. Answering, hanging up, muting and listeners then act on the stored Call by its
 * id, and calls to them with an id that is not registered do nothing.
 */
package call

import android.telecom.Call
import android.telecom.VideoProfile

/**
 * The calls that PhoneCallService hands in, by id; the call screen answers, rejects and watches
 * them through it.
 */
class CallManager private constructor() {
    private val calls = LinkedHashMap<String, Call>()
    private val callbacks = HashMap<String, Call.Callback>()
    private var activeCallId: String? = null
    /**
     * Only ever increases, so ids stay unique after removals: the first call gets "call0", the
     * next "call1".
     */
    private var nextId = 0
    var inCallService: PhoneCallService? = null

    /** Registers call and returns its new id. */
    fun addCall(call: Call): String {
        val id = "call${nextId++}"
        calls[id] = call
        return id
    }

    fun removeCall(call: Call) {
        // A call that was never registered returns at once without touching either map.
        val id = calls.entries.firstOrNull { it.value == call }?.key ?: return
        callbacks.remove(id)?.let { call.unregisterCallback(it) }
        calls.remove(id)
    }

    fun getCall(id: String): Call? = calls[id]

    fun setActiveCall(id: String) {
        activeCallId = id
    }

    fun getPhoneNumber(id: String): String =
        calls[id]?.details?.handle?.schemeSpecificPart ?: ""

    fun answer(id: String) {
        calls[id]?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    fun hangUp(id: String) {
        val call = calls[id] ?: return
        // A ringing call is rejected with no text reply; a call in any other state is
        // disconnected.
        if (call.state == Call.STATE_RINGING) call.reject(false, null) else call.disconnect()
    }

    fun setMuted(id: String, muted: Boolean) {
        // Muting acts on the whole in-call service, so only the active id passes it on.
        if (id == activeCallId) inCallService?.setMuted(muted)
    }

    /** One listener a call: a later one replaces the earlier. */
    fun addCallStateListener(id: String, listener: CallStateListener) {
        val call = calls[id] ?: return
        callbacks.remove(id)?.let { call.unregisterCallback(it) }
        val callback = object : Call.Callback() {
            override fun onStateChanged(call: Call, state: Int) {
                listener.onCallStateChanged(call, state)
            }
        }
        callbacks[id] = callback
        call.registerCallback(callback)
    }

    companion object {
        private val instance = CallManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
