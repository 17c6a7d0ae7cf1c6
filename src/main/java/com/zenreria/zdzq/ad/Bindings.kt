/*
 * Reflection helpers for the screen bases. inflateBinding walks up the class chain to the first
 * ViewBinding type argument and calls that class's static inflate with attach set to false.
 * hasSubscribers reports whether the screen declares any @Subscribe method.
 */
package com.zenreria.zdzq.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a screen gives as its type argument (the first one found up its
 * class chain).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(screen: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            // For AddPictureActivity, which extends AdActivity<ActivityAddPictureBinding>, the
            // first step finds ActivityAddPictureBinding.
            val vb = superType.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (vb != null) {
                return (vb as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as VB
            }
        }
        type = type.superclass
    }
    // Reached only when no class in the chain passes a ViewBinding type argument.
    throw IllegalStateException("No ViewBinding type argument on ${screen.javaClass.name}")
}

internal fun hasSubscribers(screen: Any): Boolean =
    screen.javaClass.declaredMethods.any { it.isAnnotationPresent(org.greenrobot.eventbus.Subscribe::class.java) }
