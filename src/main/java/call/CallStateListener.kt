/*
 * Receives each state change of a call watched through CallManager.
 */
package call

import android.telecom.Call

fun interface CallStateListener {
    fun onCallStateChanged(call: Call?, state: Int)
}
