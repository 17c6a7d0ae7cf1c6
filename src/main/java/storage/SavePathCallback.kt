/*
 * A one-method listener, so Kotlin and Java callers may pass lambdas.
 */
package storage

fun interface SavePathCallback {
    fun onSaved()
}
