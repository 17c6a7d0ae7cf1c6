package org.jetbrains.anko

import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

/** Stand-in for Anko's startActivity: see AnkoInternals. */
inline fun <reified T : android.app.Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
