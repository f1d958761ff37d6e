/*
 * Builds AppSettings for a logged-out, light-mode start and passes it, with the application
 * context and the caller's Activity, to RouterCore.start.
 */
package app.startup

import android.app.Activity
import android.content.Context
import config.AppConfig
import com.therouter.inject.ServiceProvider
import initializer.ModuleInitializer
import router.RouterCore
import app.settings.AppSettings
import supplier.HostSupplier
import supplier.PathSupplier

@ServiceProvider
class RouterInitializer : ModuleInitializer {
    override fun init(context: Context) {
        val application = context.applicationContext
        val settings = AppSettings().apply {
            loggedIn = false
            darkMode = false
            account = object : HostSupplier {
                override fun get(): String {
                    return AppConfig.host()
                }
            }
            config = object : PathSupplier {
                override fun get(): String {
                    return AppConfig.path()
                }
            }
        }
        // The cast throws ClassCastException unless init receives an Activity, and then
        // RouterCore.start is never reached.
        RouterCore.start(application, settings, context as Activity)
    }
}
