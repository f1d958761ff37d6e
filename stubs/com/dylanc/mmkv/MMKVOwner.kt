// Stand-in for DylanCaiCoding MMKV-KTX (com.dylanc.mmkv): an owner holding an MMKV store and
// property delegates that read and write each property under its own name in that store.
package com.dylanc.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class MMKVOwner(val mmapID: String) {

    /**
     * Every owner must supply the store here and mmapID is never read, while MMKV-KTX provides kv
     * itself.
     */
    abstract val kv: MMKV

    fun mmkvBool(default: Boolean = false): ReadWriteProperty<MMKVOwner, Boolean> =
        MMKVProperty({ decodeBool(it, default) }, { key, value -> encode(key, value) })

    fun mmkvInt(default: Int = 0): ReadWriteProperty<MMKVOwner, Int> =
        MMKVProperty({ decodeInt(it, default) }, { key, value -> encode(key, value) })

    fun mmkvLong(default: Long = 0L): ReadWriteProperty<MMKVOwner, Long> =
        MMKVProperty({ decodeLong(it, default) }, { key, value -> encode(key, value) })

    fun mmkvFloat(default: Float = 0f): ReadWriteProperty<MMKVOwner, Float> =
        MMKVProperty({ decodeFloat(it, default) }, { key, value -> encode(key, value) })

    fun mmkvString(): ReadWriteProperty<MMKVOwner, String?> =
        MMKVProperty({ decodeString(it, null) }, { key, value -> encode(key, value) })

    fun mmkvString(default: String): ReadWriteProperty<MMKVOwner, String> =
        MMKVProperty({ decodeString(it, default) ?: default }, { key, value -> encode(key, value) })
}

inline fun <reified T : Parcelable> MMKVOwner.mmkvParcelable(default: T): ReadWriteProperty<MMKVOwner, T> =
    MMKVProperty({ decodeParcelable(it, T::class.java, default) ?: default }, { key, value -> encode(key, value) })

@PublishedApi
internal class MMKVProperty<V>(
    private val decode: MMKV.(String) -> V,
    private val encode: MMKV.(String, V) -> Unit
) : ReadWriteProperty<MMKVOwner, V> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V =
        thisRef.kv.decode(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        thisRef.kv.encode(property.name, value)
    }
}
