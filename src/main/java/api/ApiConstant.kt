package api

import android.content.Context
import com.bralevex.action.R

/**
 * Base address of the API. RxHttp puts relative request paths after [BASE_URL] (it reads this
 * static field), and the chat stream client does the same.
 */
object ApiConstant {

    @JvmField
    var BASE_URL: String = ""

    /**
     * Sets [BASE_URL] and [ApiConstants.WEB_BASE_URL] once at start: [debugBaseUrl] if it is not
     * empty (the API domain override saved from the debug screen, AppConfigStore.innerTestUrl),
     * else the address in the app's resources (R.string.api_base_url).
     */
    @JvmStatic
    fun init(context: Context, debugBaseUrl: String?) {
        val base = debugBaseUrl.orEmpty().ifEmpty { context.getString(R.string.api_base_url) }
        BASE_URL = base.trimEnd('/')
        ApiConstants.WEB_BASE_URL = BASE_URL
    }
}
