package contract

import mvp.ActivityViewContract

/** The selfie check: the taken picture is uploaded and its address handed back to the caller. */
interface FaceVerificationContract {

    interface FaceVerificationListener : ActivityViewContract {
        fun onVerifyStart()

        fun onVerifySuccess(imageUrl: String)

        fun onVerifyFailed()
    }
}
