package host

import api.ApiConstant

/** The API address the network uses (set at start from the debug override or the app's setting). */
object HostConfig {

    val api_domain: String get() = ApiConstant.BASE_URL
}
