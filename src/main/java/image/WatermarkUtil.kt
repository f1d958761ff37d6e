package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect

/** Puts the app's watermark on a picture before it is saved. */
object WatermarkUtil {

    /**
     * The picture at [imagePath] with the watermark picture at [watermarkPath] drawn into its
     * bottom-right corner, a quarter of the picture wide; without a readable watermark, the picture as is.
     */
    @JvmStatic
    fun addWatermark(imagePath: String, watermarkPath: String): Bitmap {
        val picture = BitmapFactory.decodeFile(imagePath).copy(Bitmap.Config.ARGB_8888, true)
        val mark = BitmapFactory.decodeFile(watermarkPath) ?: return picture
        val width = picture.width / 4
        val height = width * mark.height / mark.width.coerceAtLeast(1)
        val margin = picture.width / 40
        val target = Rect(picture.width - width - margin, picture.height - height - margin,
            picture.width - margin, picture.height - margin)
        Canvas(picture).drawBitmap(mark, null, target, null)
        return picture
    }
}
