package callshow

import android.content.Context
import android.provider.Settings

/** The permission the call show's overlay over an incoming call needs. */
object CallShowPermission {

    @JvmStatic
    fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}
