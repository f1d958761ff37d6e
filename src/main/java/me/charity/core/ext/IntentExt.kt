package me.charity.core.ext

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** Reads a Parcelable extra of type [T], with the typed getter on API 33 and later. */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelableExtra(key) as? T
