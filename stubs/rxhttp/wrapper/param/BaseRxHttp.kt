// Stand-in for RxHttp 3.x: the Kotlin extension RxHttp's compiler generates for the app's
// @Parser "Response" (parser.ResponseParser), taking the reply type from the reified type argument.
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified T> RxHttp.toObservableResponse(): ObservableCall<T> =
    toObservableResponse(typeOf<T>().javaType)
