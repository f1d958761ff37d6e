package contract

import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean
import mvp.BaseView

/** A photo effect (repair, colouring, age, gender) made from a picked photo: the screen's side. */
interface EffectPictureContract {

    interface EffectPictureVideoView : BaseView {
        /** The member check for the effect; null when it failed. */
        fun onMemberChecked(memberBean: CheckMemberBean?)

        /** The photo check answered: with a bizToken the face check (liveness) runs first, without one the effect is made. */
        fun onBizTokenResult(bizToken: String?, imagePath: String)

        /** The photo needs no further check: the effect is made. */
        fun onSkipVerify(imagePath: String)

        /** The photo or face check did not pass; the user may start again. */
        fun onVerifyCancel()

        /** The effect request was sent: the making popup shows while it runs. */
        fun onExitConfirm()

        /** An effect that runs as a task was created; its state is asked for until it ends. */
        fun onTaskCreated(taskId: String)

        /** The task's state: -1 failed, 0/1 running, 2 done with image_path. */
        fun onTaskResult(result: EffectPictureTaskResultBean)

        /** A colouring finished at once with its picture. */
        fun onPhotoStyleResult(result: PhotoStyleResultBean)

        /** A repair finished at once with its picture's address. */
        fun onImageMakeSuccess(imageUrl: String)

        /** The effect could not be made from this photo. */
        fun onMakeFailed()

        /** The effect request failed; another photo may be tried. */
        fun onMakeFailedWithRetry()
    }
}
