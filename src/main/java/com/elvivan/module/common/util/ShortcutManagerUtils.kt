package com.elvivan.module.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import com.elvivan.module.common.bean.ShortCutInfoBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import rxhttp.wrapper.param.RxHttp

/**
 * The launcher's dynamic shortcuts (long press on the app icon), which the server configures per
 * user: each has a label and an icon downloaded beforehand, and opens the app. Android 7.1 (API 25)
 * and up; below that nothing happens.
 */
object ShortcutManagerUtils {

    private fun manager(context: Context): ShortcutManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.getSystemService(ShortcutManager::class.java)
        } else {
            null
        }

    /** A shortcut from the bean; its icon is the file at imageDesPath, when it can be read. */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    @JvmStatic
    fun createShortcutInfo(context: Context, bean: ShortCutInfoBean): ShortcutInfo {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        val label = bean.title.takeUnless { it.isNullOrEmpty() }
            ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val builder = ShortcutInfo.Builder(context, "shortcut_${bean.id}")
            .setShortLabel(label)
            .setIntent(intent)
        bean.imageDesPath?.let { BitmapFactory.decodeFile(it) }?.let { builder.setIcon(Icon.createWithBitmap(it)) }
        return builder.build()
    }

    @JvmStatic
    fun addShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        val manager = manager(context) ?: return
        manager.addDynamicShortcuts(shortcuts.take(manager.maxShortcutCountPerActivity))
    }

    @JvmStatic
    fun setDynamicShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        val manager = manager(context) ?: return
        manager.setDynamicShortcuts(shortcuts.take(manager.maxShortcutCountPerActivity))
    }

    @JvmStatic
    fun clearShortcuts(context: Context) {
        manager(context)?.removeAllDynamicShortcuts()
    }

    /**
     * Asks the server for the current user's shortcuts again (they change with login and
     * membership), downloads their icons and replaces the shortcuts. A failed request leaves them.
     */
    @JvmStatic
    fun refreshShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val app = context.applicationContext
        RxHttp.get("/index/Member/getShortcuts")
            .toObservableResponseList(ShortCutInfoBean::class.java)
            .flatMap { beans ->
                Observable.fromIterable(beans)
                    .concatMap { bean ->
                        Observable.defer {
                            val path = FilePathUtil.getCacheDir() + FilePathUtil.getFileName(bean.image_text)
                            bean.imageDesPath = path
                            RxHttp.get(bean.image_text).toDownloadObservable(path)
                        }.onErrorResumeNext {
                            bean.imageDesPath = null
                            Observable.empty()
                        }
                    }
                    .toList()
                    .map { beans }
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ beans ->
                setDynamicShortcuts(app, beans.map { createShortcutInfo(app, it) })
            }, {})
    }

    @JvmStatic
    fun refreshShortcut(context: Context) = refreshShortcuts(context)

    @JvmStatic
    fun createShortcut(context: Context) = refreshShortcuts(context)

    @JvmStatic
    fun addVipShortcut(context: Context) = refreshShortcuts(context)
}
