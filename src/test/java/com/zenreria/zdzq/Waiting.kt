package com.zenreria.zdzq

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until condition holds (Glide and sockets work on other threads). */
fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
    // Int arithmetic; a value of seconds near Int.MAX_VALUE / 1000 would overflow.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        // Each poll also runs queued main-thread work, because results are posted there.
        ShadowLooper.idleMainLooper()
    }
}
