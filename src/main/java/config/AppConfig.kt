package config

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import api.ApiConstant
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import java.net.NetworkInterface

/**
 * The client's identity as sent to the server with every request: install channel, login token,
 * user agent, device identifiers and the device number the server issued. The token and the device
 * number are kept in MMKV, so they survive restarts; the OAID is held in memory once
 * device.DeviceIdManager has read it.
 */
object AppConfig {

    /** Channel used when the manifest names none (meta-data "CHANNEL"). */
    private const val DEFAULT_CHANNEL = "official"
    private const val KEY_TOKEN = "token"
    private const val KEY_DEVICE_NO = "device_no"

    private val kv: MMKV by lazy { MMKV.mmkvWithID("app_config", MMKV.MULTI_PROCESS_MODE) }

    private val installChannel: String by lazy {
        val app = Utils.getApp()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        info.metaData?.get("CHANNEL")?.toString().orEmpty().ifEmpty { DEFAULT_CHANNEL }
    }

    @Volatile
    private var oaidValue = ""

    @JvmStatic
    fun getChannel(): String = installChannel

    @JvmStatic
    fun getToken(): String = kv.decodeString(KEY_TOKEN, "").orEmpty()

    @JvmStatic
    fun setToken(token: String?) {
        kv.encode(KEY_TOKEN, token.orEmpty())
    }

    /** The server-issued device number (login/getDeviceNo), empty until it has been fetched. */
    @JvmStatic
    fun getDeviceNo(): String = kv.decodeString(KEY_DEVICE_NO, "").orEmpty()

    @JvmStatic
    fun setDeviceNo(deviceNo: String?) {
        kv.encode(KEY_DEVICE_NO, deviceNo.orEmpty())
    }

    /** The device number under the name the login requests send it with ("tourist_device"). */
    @JvmStatic
    fun getTouristDevice(): String = getDeviceNo()

    @JvmStatic
    fun getDeviceId(): String = getDeviceNo()

    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()

    @JvmStatic
    fun getOaid(): String = oaidValue

    @JvmStatic
    fun setOaid(oaid: String?) {
        oaidValue = oaid.orEmpty()
    }

    @JvmStatic
    fun getAndroidId(): String = DeviceUtils.getAndroidID().orEmpty()

    /** Readable only below Android 10 and with READ_PHONE_STATE granted; empty otherwise. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(): String {
        val app = Utils.getApp()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            return ""
        }
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        @Suppress("DEPRECATION")
        return runCatching { telephony?.deviceId }.getOrNull().orEmpty()
    }

    /** The Wi-Fi interface's hardware address, empty where the system hides it. */
    @JvmStatic
    fun getMac(): String {
        val address = runCatching { NetworkInterface.getByName("wlan0")?.hardwareAddress }.getOrNull()
        return address?.joinToString(":") { "%02x".format(it) }.orEmpty()
    }

    /** Host of the API base address. */
    @JvmStatic
    fun host(): String = Uri.parse(ApiConstant.BASE_URL).host.orEmpty()

    /** Path of the API base address ("" when the base is a bare host). */
    @JvmStatic
    fun path(): String = Uri.parse(ApiConstant.BASE_URL).path.orEmpty()
}
