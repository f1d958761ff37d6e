/*
 * Stands in for the uCrop options that only PictureSelector's uCrop fork (io.github.lucksiege:ucrop,
 * not served) has; the served com.yalantis:ucrop 2.2.0 lacks them. Each records its value in the
 * options bundle under the fork's key, where a cropper that knows the key reads it; the 2.2.0
 * cropper used here crops to the destination Uri given to UCrop.of and leaves the rest unread.
 */
package com.yalantis.ucrop

private fun UCrop.Options.put(key: String, value: Any) {
    val bundle = optionBundle
    when (value) {
        is Boolean -> bundle.putBoolean("$PREFIX$key", value)
        is String -> bundle.putString("$PREFIX$key", value)
        is Array<*> -> bundle.putStringArray("$PREFIX$key", value.map { it.toString() }.toTypedArray())
    }
}

private const val PREFIX = "com.yalantis.ucrop."

fun UCrop.Options.setCropOutputPathDir(dir: String) = put("CropOutputPathDir", dir)
fun UCrop.Options.isCropDragSmoothToCenter(enabled: Boolean) = put("isDragCenter", enabled)
fun UCrop.Options.isUseCustomLoaderBitmap(enabled: Boolean) = put("isUseBitmap", enabled)
fun UCrop.Options.setSkipCropMimeType(vararg mimeTypes: String) = put("SkipCropMimeType", arrayOf(*mimeTypes))
fun UCrop.Options.isForbidCropGifWebp(forbid: Boolean) = put("isForbidCropGifWebp", forbid)
fun UCrop.Options.isForbidSkipMultipleCrop(forbid: Boolean) = put("isForbidSkipCrop", forbid)
fun UCrop.Options.isDarkStatusBarBlack(dark: Boolean) = put("isDarkStatusBarBlack", dark)
