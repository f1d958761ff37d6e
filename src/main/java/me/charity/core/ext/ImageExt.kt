package me.charity.core.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import me.charity.core.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/*
 * Image loading without an image library. [loadImage] takes whatever the screens pass: a
 * resource id, a web address, a file path or File, a Uri, a Bitmap or a Drawable. Resources,
 * bitmaps and drawables are set at once; web addresses and files are read on a small thread pool,
 * scaled down to at most [MAX_SIDE] pixels a side, kept in a memory cache, and set on the main
 * thread. A view in a recycled list row only takes the picture it last asked for.
 * Every other name (load, loadUrl, loadRes, showImage ...) hands on to [loadImage].
 */

private const val MAX_SIDE = 1280

private val imageExecutor = Executors.newFixedThreadPool(3) { runnable ->
    Thread(runnable, "core-image").apply { isDaemon = true }
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val bitmapCache = object : LruCache<String, Bitmap>(
    (Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()
) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
}

/**
 * Shows [model] in this view, then calls [onLoaded] on the main thread. Nothing (null or an
 * empty string) clears the view. A picture that cannot be read leaves the view empty and still
 * calls [onLoaded].
 */
fun ImageView.loadImage(model: Any?, onLoaded: (() -> Unit)? = null) {
    setTag(R.id.core_image_request, model)
    when (model) {
        null -> setImageDrawable(null).also { onLoaded?.invoke() }
        is Int -> setImageResource(model).also { onLoaded?.invoke() }
        is Bitmap -> setImageBitmap(model).also { onLoaded?.invoke() }
        is Drawable -> setImageDrawable(model).also { onLoaded?.invoke() }
        is File -> loadInBackground(model, model.absolutePath, onLoaded) { decodeFile(model.absolutePath) }
        is Uri -> loadUri(model, onLoaded)
        is CharSequence -> {
            val source = model.toString()
            when {
                source.isEmpty() -> setImageDrawable(null).also { onLoaded?.invoke() }
                source.startsWith("http://") || source.startsWith("https://") ->
                    loadInBackground(model, source, onLoaded) { decodeUrl(source) }

                source.startsWith("content://") || source.startsWith("file://") ||
                    source.startsWith("android.resource://") -> Uri.parse(source).let { uri ->
                        setTag(R.id.core_image_request, uri)
                        loadUri(uri, onLoaded)
                    }

                else -> loadInBackground(model, source, onLoaded) { decodeFile(source) }
            }
        }

        else -> setImageDrawable(null).also { onLoaded?.invoke() }
    }
}

private fun ImageView.loadUri(uri: Uri, onLoaded: (() -> Unit)?) {
    when (uri.scheme) {
        "http", "https" -> loadInBackground(uri, uri.toString(), onLoaded) { decodeUrl(uri.toString()) }
        "file" -> loadInBackground(uri, uri.toString(), onLoaded) { decodeFile(uri.path ?: "") }
        else -> {
            val resolver = context.applicationContext.contentResolver
            loadInBackground(uri, uri.toString(), onLoaded) {
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
        }
    }
}

private fun ImageView.loadInBackground(
    model: Any,
    key: String,
    onLoaded: (() -> Unit)?,
    decode: () -> Bitmap?,
) {
    bitmapCache.get(key)?.let {
        setImageBitmap(it)
        onLoaded?.invoke()
        return
    }
    setImageDrawable(null)
    imageExecutor.execute {
        val bitmap = runCatching { decode() }.getOrNull()
        if (bitmap != null) bitmapCache.put(key, bitmap)
        mainHandler.post {
            // The view may have been given another picture meanwhile (a recycled list row).
            if (getTag(R.id.core_image_request) == model) {
                setImageBitmap(bitmap)
                onLoaded?.invoke()
            }
        }
    }
}

private fun decodeFile(path: String): Bitmap? {
    if (path.isEmpty() || !File(path).isFile) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply {
        inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
    })
}

private fun decodeUrl(address: String): Bitmap? {
    val connection = URL(address).openConnection() as HttpURLConnection
    return try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (connection.responseCode !in 200..299) return null
        val bytes = connection.inputStream.use { it.readBytes() }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
        })
    } finally {
        connection.disconnect()
    }
}

private fun sampleSize(width: Int, height: Int): Int {
    var sample = 1
    while (width / sample > MAX_SIDE || height / sample > MAX_SIDE) sample *= 2
    return sample
}

fun loadImage(view: ImageView, model: Any?) = view.loadImage(model)

fun ImageView.load(model: Any?, onLoaded: (() -> Unit)? = null) = loadImage(model, onLoaded)

fun ImageView.showImage(model: Any?) = loadImage(model)

fun ImageView.loadUrl(url: String?) = loadImage(url)

fun ImageView.loadWatermark(path: String?) = loadImage(path)

fun ImageView.loadRes(@DrawableRes id: Int) = loadImage(id)

fun ImageView.loadResource(@DrawableRes id: Int) = loadImage(id)

fun ImageView.loadImageRes(@DrawableRes id: Int) = loadImage(id)

fun ImageView.loadPictures(model: Any?) = loadImage(model)

/** Like [loadImage], with the corners rounded by an eighth of the picture's shorter side. */
fun ImageView.loadRoundImage(model: Any?) {
    loadImage(model) {
        val bitmap = (drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return@loadImage
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            cornerRadius = minOf(bitmap.width, bitmap.height) / 8f
        })
    }
}

/** The image helpers for callers that name them through an object. */
object ImageExt {
    @JvmStatic
    fun loadImage(view: ImageView, model: Any?) = view.loadImage(model)

    @JvmStatic
    fun load(view: ImageView, model: Any?) = view.loadImage(model)

    @JvmStatic
    fun loadResource(view: ImageView, @DrawableRes id: Int) = view.loadImage(id)
}
