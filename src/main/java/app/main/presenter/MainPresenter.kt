/*
 * Drives the main screen's network calls through RxHttp and posts the results to the view that
 * BasePresenter holds, with each request tied to the view's lifecycle. One-click login stores the
 * returned user info and then fetches the remote app config. The loading message stays up until
 * that config call succeeds or fails, while a failed login shows an error and the login page
 * instead. A shortcut refresh downloads every shortcut icon to a local file and rebuilds the
 * shortcut set only after all downloads finish. Other calls fetch member details, check for a
 * newer app version, or record the logout time.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.main.presenter

import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi
import app.guide.contract.UserContract
import base.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ShortcutManagerUtils
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import javax.inject.Inject
import errors.ErrorUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.ObservableCall
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MainPresenter @Inject constructor(
) : BasePresenter<UserContract.View2>(), UserContract.Presenter{

    /**
     * The loading message is not hidden on success here; it stays up until loadAppConfig finishes,
     * so login and config read as one wait.
     */
    override fun onUserIdLoaded(loginToken: String?) {
        view.showLoadingMessage("请稍后", false)
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", AppConfig.getDeviceId())
            .toObservableResponse<UserInfoBean>(typeOf<UserInfoBean>().javaType)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({ loginResult ->  // 成功后,获取app相关网络配置
                AppConfigStore.applyUserInfo(loginResult)
                // 获取app相关网络配置
                loadAppConfig()
            }, { error ->
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(error))
                // 一键登录失败跳转登录页面
                view.showLoginPage()
            })
    }

    /**
     * Both branches hide the message and then call showLoading on the view; on failure
     * AppConfigStore receives null, so the store is updated either way.
     */
    fun loadAppConfig() {
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>(typeOf<ConfigBean>().javaType)
            .lifeOnMain(view.lifecycleOwner).subscribe({ config ->
                view.hideLoading()
                AppConfigStore.applyRemoteConfig(config)
                view.showLoading()
            }, { error ->
                view.hideLoading()
                AppConfigStore.applyRemoteConfig(null)
                view.showLoading()
            })
    }

    /**
     * The result and any error are both ignored, and life is used without OnMain because neither
     * empty callback touches the view.
     */
    override fun onLogout() {
        RxHttp.get("/index/member/logLoginTime")
            .toObservableResponse<String>(typeOf<String>().javaType)
            .life(view.lifecycleOwner)
            .subscribe({ }, { })
    }

    /**
     * 刷新快捷信息
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun onPageChanged(){
        // 获取网络快捷信息,
        RxHttp.get("/index/Member/getShortcuts")
            .toObservableResponseList<ShortCutInfoBean>(ShortCutInfoBean::class.java)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({
                // 为空,清除快捷功能
                if (it.isNullOrEmpty()) {
                    // A null or empty list is handled like a failed request: all existing
                    // shortcuts are removed.
                    ShortcutManagerUtils.clearShortcuts(view.context)
                } else {
                    downloadShortcutImages(it)
                }
            }, {
                // 错误,清除快捷功能
                ShortcutManagerUtils.clearShortcuts(view.context)
            })
    }

    //下载快捷的功能图标,创建快捷功能
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun downloadShortcutImages(shortCutInfoList: List<ShortCutInfoBean>) {
        // Builds one download per shortcut. Any old file at the target path is deleted first, and
        // the path is recorded on the bean before the shortcuts are built.
        val imageDownIO = ArrayList<ObservableCall<String>>()
        shortCutInfoList.forEach {
            val imageUrl = it.image_text
            val imagePath = FilePathUtil.getImageDirPath() + FilePathUtil.getImageFilePath(imageUrl)
            FileUtils.delete(imagePath)
            it.imageDesPath = imagePath
            imageDownIO.add(RxHttp.get(imageUrl).toDownloadObservable(imagePath))
        }

        // The merged downloads run together. Any error ends the stream in the empty error handler,
        // so the completion branch runs only when every icon has downloaded, and the current
        // shortcuts are otherwise left as they were.
        io.reactivex.rxjava3.core.Observable.merge(imageDownIO).lifeOnMain(view.lifecycleOwner).subscribe({
        }, {

        }, {
            // 图标全部下载完成后创建shortcut
            val shortCutInfos = ArrayList<ShortcutInfo>()
            shortCutInfoList.forEach {
                val shortcut =
                    ShortcutManagerUtils.createShortcutInfo(view.context, it)
                shortCutInfos.add(shortcut)
            }
            // Clearing before adding keeps shortcuts that are no longer returned by the server
            // from lingering next to the new ones.
            ShortcutManagerUtils.clearShortcuts(view.context)
            ShortcutManagerUtils.addShortcuts(view.context, shortCutInfos)

        })
    }

    /**
     * Member details are shown on success, and a failure is dropped with no message to the user.
     */
    override fun onLoginClick() {
       RxHttp.get("/index/member/getMemberSpecial")
            .toObservableResponse<UserInfoBean>(typeOf<UserInfoBean>().javaType)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({ userInfo ->
                view.showUserInfo(userInfo)
            }, { })

    }

    /**
     * Sends the current version name, the platform and an is_home flag of 1. A failure is ignored
     * silently, so no update prompt appears.
     */
    override fun checkVersion(){
        RxHttp.postForm("/index/version/checkVersion")
            .add("version", AppUtils.getAppVersionName())
            .add("platform", "Android")
            .add("is_home", 1)
            .toObservableResponse<AppVersionBean>(typeOf<AppVersionBean>().javaType)
            .lifeOnMain(view.lifecycleOwner)
            .subscribe({ appVersionBean ->
                view.showVersionUpdate(appVersionBean)
            }, { })
    }
}
