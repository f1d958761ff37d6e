// Stand-in for DylanCaiCoding ActivityResultLauncher (com.dylanc.activityresult.launcher): starts an
// activity for a result through androidx.activity.result and calls back with (resultCode, data).
// Like the real one it registers on construction, so it must be created before the activity or
// fragment is STARTED (registerForActivityResult throws otherwise).
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class StartActivityLauncher(private val caller: ActivityResultCaller) {

    private var onActivityResult: ((Int, Intent?) -> Unit)? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val callback = onActivityResult
        onActivityResult = null
        callback?.invoke(result.resultCode, result.data)
    }

    fun launch(intent: Intent, onActivityResult: (Int, Intent?) -> Unit) {
        this.onActivityResult = onActivityResult
        launcher.launch(intent)
    }

    fun launch(clazz: Class<out Activity>, extras: Bundle?, onActivityResult: (Int, Intent?) -> Unit) {
        val intent = Intent(context, clazz)
        if (extras != null) intent.putExtras(extras)
        launch(intent, onActivityResult)
    }

    inline fun <reified T : Activity> launch(noinline onActivityResult: (Int, Intent?) -> Unit) =
        launch(T::class.java, null, onActivityResult)

    private val context: Context
        get() = when (caller) {
            is Fragment -> caller.requireContext()
            is Context -> caller
            else -> throw IllegalStateException("StartActivityLauncher needs an activity or fragment to start $caller")
        }
}
