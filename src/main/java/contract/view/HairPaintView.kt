package contract.view

import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import mvp.ActivityViewContract

/** The hair-style start and camera screens: the style list, the face found in the user's photo and the style's material. */
interface HairPaintView : ActivityViewContract {
    fun onHairStyleListLoaded(hairStyleBeanList: List<HairStyleBean>)

    /** [bean] is null when no face was found in the photo at [userPictureDesPath]. */
    fun onFaceDetected(userPictureDesPath: String, bean: FaceKeyPointsBean?)

    /** [materialDesPath] is null or empty when the material could not be downloaded. */
    fun onMaterialReady(materialDesPath: String?, userPictureDesPath: String, faceKeyPointsBean: FaceKeyPointsBean)
}
