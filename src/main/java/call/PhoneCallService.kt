package call

import android.content.Intent
import android.telecom.Call
import android.telecom.InCallService
import com.zenreria.zdzq.activty.CallShowActivity

/**
 * Bound by the system as the phone's in-call UI: each ringing call goes to CallManager and opens
 * the call screen, the call already shown (if any) staying as the sub call.
 */
class PhoneCallService : InCallService() {
    private var shownCallId: String? = null

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        val manager = CallManager.getInstance()
        // Set on every added call so that CallManager can reach the service for muting.
        manager.inCallService = this
        val id = manager.addCall(call)
        // Every call is registered, but only a ringing call opens the call screen.
        if (call.state != Call.STATE_RINGING) return
        val intent = Intent(this, CallShowActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("extra_main_call_id", id)
        // The previously shown call goes along as the sub call only while CallManager still holds
        // it.
        shownCallId?.takeIf { manager.getCall(it) != null }?.let { intent.putExtra("extra_sub_call_id", it) }
        // The newest ringing call becomes the one shown.
        shownCallId = id
        startActivity(intent)
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        CallManager.getInstance().removeCall(call)
    }
}
