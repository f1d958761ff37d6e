package callshow

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.elvivan.module.function.service.PhoneListenerService
import java.io.File
import permission.PermissionChecker

/**
 * The call show. On phones whose system plays a video ringtone itself ([isCallShowEnabled]) the
 * video only becomes the ringtone ([setCallShow], needs WRITE_SETTINGS). Elsewhere the app shows
 * it: [enable] starts PhoneListenerService, which puts the FloatingCallShow overlay with the
 * chosen video (AppConfigStore.usingCallShowVideoDesPath) over an incoming call; that needs the
 * permissions of [hasPermissions].
 */
object CallShowManager {

    /** Makers whose dialer plays a video ringtone by itself. */
    private val videoRingtoneMakers = setOf("vivo", "oppo", "huawei")

    @JvmStatic
    fun isCallShowEnabled(): Boolean = Build.MANUFACTURER.lowercase() in videoRingtoneMakers

    @JvmStatic
    fun canWriteSettings(context: Context): Boolean = Settings.System.canWrite(context)

    /** Write settings (ringtone), drawing over other apps (overlay) and the phone state (calls). */
    @JvmStatic
    fun hasPermissions(context: Context): Boolean = canWriteSettings(context) && Settings.canDrawOverlays(context)
            && PermissionChecker.hasPermission(context, Manifest.permission.READ_PHONE_STATE)

    /** Makes the file at [path] the phone's ringtone; false without WRITE_SETTINGS. */
    @JvmStatic
    fun setCallShow(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty() || !canWriteSettings(context)) return false
        return try {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(File(path)))
            true
        } catch (e: RuntimeException) {
            false
        }
    }

    /** Gives the ringtone back to the system's default when the settings may be written. */
    @JvmStatic
    fun clearCallShowVideo(context: Context) {
        if (canWriteSettings(context)) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, null)
        }
    }

    /** Starts the service that shows the call show over incoming calls. */
    @JvmStatic
    fun enable(context: Context): Boolean = try {
        ContextCompat.startForegroundService(context, Intent(context, PhoneListenerService::class.java))
        true
    } catch (e: RuntimeException) {
        false
    }

    @JvmStatic
    fun disable() {
        Utils.getApp().stopService(Intent(Utils.getApp(), PhoneListenerService::class.java))
    }
}
