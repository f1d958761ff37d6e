/*
 * Answers TheRouter's service requests, returning a new RouterInitializer only when
 * ModuleInitializer is asked for without parameters, and null otherwise. initFlowTask forwards to
 * addFlowTask, which adds nothing to the digraph, matching the empty FLOW_TASK_JSON.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import app.startup.RouterInitializer
import com.therouter.inject.Interceptor
import initializer.ModuleInitializer
import com.therouter.flow.Digraph
import kotlin.jvm.JvmStatic

@Keep
class ServiceProvider__TheRouter__1096985065 : Interceptor {

    // Supplies a ModuleInitializer instance when requested without arguments
    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Exact class equality is used, so a subtype, another interface or a null clazz falls
        // through to null.
        if (ModuleInitializer::class.java == clazz) {
            // Any argument at all, even a single null, makes params non-empty and the result null.
            if (params.isEmpty()) {
                return RouterInitializer() as T
            }
        }
        return null
    }

    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    companion object {

        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        /**
         * An empty JSON object means no flow tasks are declared, which is why addFlowTask's body
         * is empty.
         */
        const val FLOW_TASK_JSON: String = """{}"""
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }
    }
}
