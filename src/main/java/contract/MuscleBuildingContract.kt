package contract

import com.elvivan.module.musclebuilding.bean.MuscleBuildingStrengthBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** The muscle-building screen: strength levels per gender, and a picture generated from the user's photo. */
interface MuscleBuildingContract {
    interface View : ActivityViewContract {
        /** The levels of [gender] (1 male, 2 female). */
        fun onGenderListLoaded(gender: Int, list: List<MuscleBuildingStrengthBean>?)

        /** The generated picture's address. */
        fun onPictureUploaded(imageData: String)
        fun openVipCenter()
        fun showLoadingDialog()
        fun dismissPopup()
    }

    interface Presenter : BasePresenter<View> {
        fun getMuscleBuildingStrength(gender: Int)
        fun generateImage(picturePath: String, templateFaceId: String?, projectId: String?, modelId: String?)
    }
}
