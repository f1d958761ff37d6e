package callshow

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import java.io.File

/** The call show's ringtone side: the system setting it needs and setting the ringtone itself. */
object PermissionUtil {

    /** Whether the app may change system settings (WRITE_SETTINGS), which the ringtone needs. */
    @JvmStatic
    fun hasWriteSettings(): Boolean = Settings.System.canWrite(Utils.getApp())

    /** Makes the file at [path] the phone's ringtone; false without the setting or the file. */
    @JvmStatic
    fun setCallShowAudio(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).isFile || !Settings.System.canWrite(context)) return false
        return try {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(File(path)))
            true
        } catch (e: RuntimeException) {
            false
        }
    }
}
