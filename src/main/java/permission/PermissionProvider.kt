package permission

import android.Manifest
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils

/**
 * The runtime permissions the app asks for (the ones its screens request before recording,
 * taking pictures or reading the album), each with what it is used for and whether it is granted
 * now. The permission management screen lists them and reads them again on each return from the
 * system settings.
 */
object PermissionProvider {

    data class PermissionItem(
        val name: String,
        val description: String,
        val permissions: List<String>,
        val granted: Boolean
    )

    fun getPermissionList(): List<PermissionItem> = listOf(
        item("相机", "用于拍摄照片、人脸识别和联系客服时发送图片", Manifest.permission.CAMERA),
        item("麦克风", "用于语音输入和联系客服时发送语音", Manifest.permission.RECORD_AUDIO),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) item(
            "相册", "用于选择照片和视频、保存作品到相册",
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        ) else item(
            "相册", "用于选择照片和视频、保存作品到相册",
            Manifest.permission.READ_EXTERNAL_STORAGE
        ),
    )

    private fun item(name: String, description: String, vararg permissions: String) =
        PermissionItem(name, description, permissions.toList(), PermissionUtils.isGranted(*permissions))
}
