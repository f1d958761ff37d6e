package me.charity.core.frame.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding that a screen, fragment or adapter names as a type argument of its
 * base class (for example `LoginActivity : BaseMvpActivity<ActivityLoginBinding, ...>`), through
 * the binding's static inflate method.
 */
object BindingInflater {

    @JvmStatic
    @JvmOverloads
    fun <VB : ViewBinding> inflate(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup? = null,
        attachToParent: Boolean = false,
    ): VB {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type argument")
        val binding = try {
            bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, parent, attachToParent)
        } catch (e: NoSuchMethodException) {
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
        @Suppress("UNCHECKED_CAST")
        return binding as VB
    }

    /** The first ViewBinding class among the type arguments of the class's superclasses. */
    private fun findBindingClass(start: Class<*>): Class<*>? {
        var type: Class<*>? = start
        while (type != null && type != Any::class.java) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { argument ->
                if (argument is Class<*> && argument != ViewBinding::class.java &&
                    ViewBinding::class.java.isAssignableFrom(argument)
                ) return argument
            }
            type = type.superclass
        }
        return null
    }
}
