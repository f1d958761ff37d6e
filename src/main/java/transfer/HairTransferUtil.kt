package transfer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import kotlin.math.hypot

/**
 * Puts a hair style (or colour) material on the user's photo: the material's cheek and forehead
 * points (in the style bean) are brought onto the face's points (scaled by the cheek distance,
 * turned by the difference of the head rolls, moved forehead onto forehead). A material without
 * points covers the photo's width from the top.
 */
object HairTransferUtil {

    @JvmStatic
    fun transfer(userBitmap: Bitmap, face: FaceKeyPointsBean, style: HairStyleBean): Bitmap {
        val result = userBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val material = style.hairMaterialDesPath?.let { BitmapFactory.decodeFile(it) } ?: return result
        val matrix = Matrix()
        val styleCheeks = hypot(style.cheek_right_x - style.cheek_left_x, style.cheek_right_y - style.cheek_left_y)
        val faceCheeks = hypot(face.cheek_right_x - face.cheek_left_x, face.cheek_right_y - face.cheek_left_y)
        if (styleCheeks > 0f && faceCheeks > 0f) {
            val scale = faceCheeks / styleCheeks
            matrix.postTranslate(-style.forehead_center_x, -style.forehead_center_y)
            matrix.postScale(scale, scale)
            matrix.postRotate(face.roll - style.roll)
            matrix.postTranslate(face.forehead_center_x, face.forehead_center_y)
        } else {
            val scale = result.width.toFloat() / material.width
            matrix.postScale(scale, scale)
        }
        Canvas(result).drawBitmap(material, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
