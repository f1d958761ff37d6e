package image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/** Loads a picture as a bitmap of the given size, off the main thread; null when it can't be had. */
object BitmapLoader {

    fun loadBitmap(context: Context, url: String?, width: Int, height: Int): Bitmap? = if (url.isNullOrEmpty()) null else try {
        Glide.with(context.applicationContext).asBitmap().load(url).submit(width, height).get()
    } catch (e: Exception) {
        null
    }
}
