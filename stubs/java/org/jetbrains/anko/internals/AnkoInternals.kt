package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Stand-in for Anko (not served by the registry): starts an activity with the pairs as extras.
 */
object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<*>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        params.forEach { (key, value) ->
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is ArrayList<*> -> intent.putParcelableArrayListExtra(key, value.filterIsInstance<Parcelable>().let { ArrayList(it) })
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
        // Anko starts the intent exactly as built, whereas this stub adds FLAG_ACTIVITY_NEW_TASK
        // whenever the context is not an Activity.
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
