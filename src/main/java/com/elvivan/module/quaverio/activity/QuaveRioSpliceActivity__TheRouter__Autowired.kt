/*
 * Fills QuaveRioSpliceActivity.srcPathList from each parser registered with TheRouter. For every
 * parser it tries two lookups, one with an empty key and one keyed srcPathList. Any non-null
 * result overwrites the field, so the last successful lookup wins.
 */
package com.elvivan.module.quaverio.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object QuaveRioSpliceActivity__TheRouter__Autowired {
	@JvmStatic
	val TAG = "Created by devuser, and KSP Version is 1.2.4."

	@JvmStatic
	val THEROUTER_APT_VERSION = "1.2.4"

	@JvmStatic
	fun autowiredInject(obj: Any) {
		// Any other object is ignored.
		if (obj !is QuaveRioSpliceActivity) return
		val services = TheRouter.parserList
		for (service in services) {
			try {
				val result = service.parse<kotlin.collections.List<kotlin.String>>(
					"kotlin.collections.List<kotlin.String>",
					obj,
					AutowiredItem(
						"kotlin.collections.List<kotlin.String>",
						"",
						0,
						"",
						"com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity",
						"srcPathList",
						false,
						""
					)
				)
				if (result != null) {
					obj.srcPathList = result as List<String>
				}
			} catch (e: Exception) {
				// A failing parser or cast is swallowed so the remaining lookups still run; the
				// stack trace prints only in debug mode.
				if (TheRouter.isDebug) e.printStackTrace()
			}
			try {
				val result = service.parse<kotlin.collections.List<kotlin.String>>(
					"kotlin.collections.List<kotlin.String>",
					obj,
					AutowiredItem(
						"kotlin.collections.List<kotlin.String>",
						"srcPathList",
						0,
						"",
						"com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity",
						"srcPathList",
						false,
						"No desc."
					)
				)
				if (result != null) {
					obj.srcPathList = result as List<String>
				}
			} catch (e: Exception) {
				if (TheRouter.isDebug) e.printStackTrace()
			}
		}
	}

}
