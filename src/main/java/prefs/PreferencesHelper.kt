/*
 * Reads and writes strings in one private SharedPreferences file.
 */
package prefs

import android.content.Context

/** One SharedPreferences file, by name. */
class PreferencesHelper(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getValue(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        // apply saves in the background; getValue sees the new value at once.
        prefs.edit().putString(key, value).apply()
    }
}
