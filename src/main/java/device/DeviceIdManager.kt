package device

import android.content.Context
import app.deviceid.NoOpIdProvider
import app.deviceid.SamsungOaidProvider
import config.AppConfig
import identifier.IdCallback
import identifier.IdException
import identifier.IdLog

/**
 * Reads the device's OAID from the first vendor ID service this device has and keeps it in
 * [AppConfig] (sent as the "oaid" header). Devices without such a service keep an empty OAID.
 */
class DeviceIdManager private constructor() {

    @Volatile
    private var started = false

    /** Starts the lookup once; later calls do nothing. The result arrives asynchronously. */
    fun initialize(context: Context) {
        if (started) return
        started = true
        val app = context.applicationContext ?: context
        val provider = listOf(SamsungOaidProvider(app)).firstOrNull { it.isSupported } ?: NoOpIdProvider()
        provider.requestId(object : IdCallback {
            override fun onSuccess(id: String) {
                AppConfig.setOaid(id)
            }

            override fun onError(error: IdException) {
                IdLog.log(error)
            }
        })
    }

    companion object {
        private val instance = DeviceIdManager()

        @JvmStatic
        fun getInstance(): DeviceIdManager = instance
    }
}
