package contract

import mvp.GoodsUseAgreement

/** Saving a finished effect picture: the presenter downloads it and hands the local file back. */
interface PhotoSaveContract {

    interface PhotoSaveListener : GoodsUseAgreement {
        /** The downloaded file's path, or null when the download failed. */
        fun onPhotoSaved(path: String?)
    }
}
