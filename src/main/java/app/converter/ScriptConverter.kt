package app.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores ChatMessageBean.script (a list of strings) in one TEXT column as a JSON array; null stays
 * null both ways.
 */
class ScriptConverter {

    private val gson = Gson()

    @TypeConverter
    fun scriptListToString(scripts: List<String>?): String? = scripts?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToScriptList(value: String?): List<String>? =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
}
