/*
 * Two halves of the wallpaper list: loadWallpapers asks for a page by number, and
 * onWallpaperListResult takes a paged result that may be null.
 */
package contract

import com.elvivan.module.function.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.ActivityViewContract

/** My live wallpapers: one page of them. */
interface WallPagerManageContract {

    interface View : ActivityViewContract {
        fun onWallpaperListResult(data: BasePagingBean<ReloadingBean>?)
    }

    interface Presenter {
        fun loadWallpapers(page: Int)
    }
}
