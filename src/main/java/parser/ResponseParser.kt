@file:OptIn(ExperimentalStdlibApi::class)

package parser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/**
 * Parses the server's reply envelope `{"code": 1, "msg": "...", "data": ...}` into `data` of the
 * requested [type] (RxHttp's `toObservableResponse*` build on this class).
 *
 * - code [SUCCESS_CODE] (1) is success; `data` is converted with Gson. A missing or null `data` becomes
 *   "" for String and an empty list for a List; for any other type it is an error.
 * - String replies take `data` as is: a JSON string gives its text, anything else its JSON text.
 * - Any other code (for example -1, -2, or -9 when the login has expired) fails the stream with a
 *   [ParseException] whose errorCode is the code as text and whose message is `msg`, so error
 *   helpers can read both. A non-2xx HTTP status fails the same way with the status as errorCode.
 */
open class ResponseParser<T>(private val type: Type) : Parser<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) {
            throw ParseException(response.code.toString(), "HTTP ${response.code} ${response.message}", response)
        }
        val root: JsonObject = JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
        val code = root.get("code")?.takeUnless { it.isJsonNull }?.asInt
            ?: throw ParseException("", "No code in reply", response)
        val msg = (root.get("msg") ?: root.get("message"))?.takeUnless { it.isJsonNull }?.asString
        if (code != SUCCESS_CODE) {
            throw ParseException(code.toString(), msg, response)
        }
        val data: JsonElement? = root.get("data")?.takeUnless { it.isJsonNull }
        val rawType = if (type is ParameterizedType) type.rawType else type
        if (rawType == String::class.java) {
            return when {
                data == null -> ""
                data.isJsonPrimitive -> data.asString
                else -> data.toString()
            } as T
        }
        if (data == null) {
            if (rawType is Class<*> && List::class.java.isAssignableFrom(rawType)) {
                return ArrayList<Any>() as T
            }
            throw ParseException(code.toString(), msg ?: "No data in reply", response)
        }
        return gson.fromJson(data, type)
    }

    companion object {
        const val SUCCESS_CODE = 1

        private val gson = Gson()

        @JvmStatic
        fun <T> create(type: KType): ResponseParser<T> = ResponseParser(type.javaType)
    }
}
