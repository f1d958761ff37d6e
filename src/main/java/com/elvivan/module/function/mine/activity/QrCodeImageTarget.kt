/*
 * Receives the bitmap Glide decodes for the saveQrCode bridge call, saves it to the album and, if
 * saving succeeds, launches WeChat with an extra flag. If saving fails, nothing is shown or
 * launched.
 */
package com.elvivan.module.function.mine.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.elvivan.module.common.util.BitmapSaver
import com.bumptech.glide.request.target.CustomTarget
import toast.ToastUtils
import com.bumptech.glide.request.transition.Transition

/**
 * 启动微信保存二维码的目标
 */
class QrCodeImageTarget(private val activity: ContractUSActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (BitmapSaver.saveToAlbum(activity, resource)) {
            ToastUtils.show("正在打开微信\n请扫描相册中二维码，添加好友")
            // If WeChat has no launch intent, the toast is still shown but nothing opens.
            val intent = IntentUtils.getLaunchAppIntent("com.tencent.mm") ?: return
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * No bitmap is kept, so nothing needs releasing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
