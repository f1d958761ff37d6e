package contract

import mvp.ActivityViewContract
import mvp.BasePresenter

/** The muscle-building result screen: saving the generated picture to the album. */
interface MusclePreviewContract {
    interface MusclePreviewViewModel : ActivityViewContract

    interface Presenter : BasePresenter<MusclePreviewViewModel> {
        fun savePicture(url: String?)
    }
}
