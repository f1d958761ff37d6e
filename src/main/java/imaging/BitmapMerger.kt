package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

/** Joins pictures side by side into one. */
object BitmapMerger {

    /**
     * Places [bitmaps] left to right, each scaled to the height of the tallest, on a black
     * background; one picture comes back as it is.
     */
    @JvmStatic
    fun merge(bitmaps: List<Bitmap>): Bitmap {
        if (bitmaps.size == 1) {
            return bitmaps[0]
        }
        val height = bitmaps.maxOf { it.height }
        val widths = bitmaps.map { it.width * height / it.height }
        val merged = Bitmap.createBitmap(widths.sum(), height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        canvas.drawColor(Color.BLACK)
        var left = 0
        bitmaps.forEachIndexed { i, bitmap ->
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, widths[i], height, true), left.toFloat(), 0f, null)
            left += widths[i]
        }
        return merged
    }
}
