package api

/** Base address of the H5 pages (agreements and the like); set by [ApiConstant.init]. */
object ApiConstants {

    @JvmField
    var WEB_BASE_URL: String = ""
}
