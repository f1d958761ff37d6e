/*
 * Sets up process-wide services in onCreate, in an order the later steps rely on. MMKV comes first
 * so the AppConfigStore read can use it. The RxHttp client is installed next, then the utility
 * library, and TheRouter gets its context before init. After init, each generated route map from
 * routeMaps is initialised, and each class pair from autowiredInjectors goes into TheRouter's
 * autowired index. That index is keyed by the target class and points at the injector's
 * autowiredInject method. Both lists are written out by hand, so a route map or injector left out
 * of them is not registered by this code.
 */
package com.bralevex.action.app

import android.app.Application
import api.ApiConstant
import api.CommonHeaderInterceptor
import com.elvivan.module.common.util.AppConfigStore
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.IRouterMapAPT
import rxhttp.RxHttpPlugins

/**
 * Application base: starts what the app needs before any screen: the key-value store behind
 * AppConfigStore, the API address and the HTTP client with the app's common headers, and the
 * router with every route map. Outside SDKs start later, once the user
 * has accepted the terms on the splash screen.
 */
open class AIFaceShowApp : Application() {

    /**
     * Each step depends on the ones above it, so the order matters. Moving MMKV.initialize below
     * the AppConfigStore read would have that read hit a store that is not yet initialised. Moving
     * the route-map and injector registration above TheRouter.init would feed a router that has
     * not started.
     */
    override fun onCreate() {
        super.onCreate()
        // MMKV must be initialised with a context before any instance is opened; it comes first
        // because the next line reads AppConfigStore, which is backed by this store.
        MMKV.initialize(this)
        // ApiConstant gets the context and AppConfigStore.innerTestUrl here. This happens before
        // the HTTP client is installed and before any screen exists, so requests made later see
        // whatever address it sets up.
        ApiConstant.init(this, AppConfigStore.innerTestUrl)
        // RxHttpPlugins.init installs the OkHttpClient built with the common-header interceptor.
        // The presenters' RxHttp.get and postForm calls go through RxHttp, so they are sent with
        // those headers.
        RxHttpPlugins.init(CommonHeaderInterceptor.newOkHttpClient())
        // AndroidUtilCode's content provider would init it with this application; its manifest isn't merged here.
        com.blankj.utilcode.util.Utils.init(this)
        // TheRouter's AAR content provider would hand it the context; its manifest isn't merged here.
        setContext(this)
        // init runs only after setContext has handed TheRouter the application context. Everything
        // registered below, both route maps and field injectors, goes into the router after it has
        // started.
        TheRouter.init(this)
        // TheRouter's Gradle plugin would gather the generated route maps; under Maven they are
        // registered here.
        routeMaps().forEach { it.init() }
        // Likewise its index of the generated field injectors that TheRouter.inject runs (internal
        // to TheRouter, so reached by reflection).
        @Suppress("UNCHECKED_CAST")
        val autowiredIndex = Class.forName("com.therouter.inject.DebugOnlyKt").getMethod("getAutowiredIndex")
            .invoke(null) as HashMap<Class<*>, java.lang.reflect.Method>
        // Each pair maps a target screen class to its generated __TheRouter__Autowired class.
        // getMethod finds that class's public autowiredInject(Object), and the Method is stored
        // under the target in TheRouter's own map, where a later TheRouter.inject on that target
        // looks it up. A duplicate target replaces the earlier entry, because it is a HashMap put.
        // If the internal class or function looked up above is absent, or the injector lacks the
        // method, Class.forName or getMethod throws and onCreate ends with that exception. A map
        // of another type fails the cast with ClassCastException.
        autowiredInjectors().forEach { (target, injector) ->
            autowiredIndex[target] = injector.getMethod("autowiredInject", Any::class.java)
        }
    }

    /**
     * Pairs each routed activity or fragment with its generated __TheRouter__Autowired class. The
     * order of entries does not matter, because each pair lands in a map keyed by target class.
     * Each entry is a class literal, so a missing generated class stops the build from compiling
     * rather than failing at run time. A new screen needs its own pair here, or TheRouter.inject
     * finds no injector for it.
     */
    private fun autowiredInjectors(): List<Pair<Class<*>, Class<*>>> = listOf(
        com.bralevex.action.entrance.activity.LoginActivity::class.java to
            com.bralevex.action.entrance.activity.LoginActivity__TheRouter__Autowired::class.java,
        com.bralevex.action.entrance.activity.BindMobileActivity::class.java to
            com.bralevex.action.entrance.activity.BindMobileActivity__TheRouter__Autowired::class.java,
        com.bralevex.action.entrance.fragment.GuidePageFragment::class.java to
            com.bralevex.action.entrance.fragment.GuidePageFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.common.activity.AgreementActivity::class.java to
            com.elvivan.module.common.activity.AgreementActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment::class.java to
            com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.samestyle.SameStylePictureDetailsActivity::class.java to
            com.elvivan.module.samestyle.SameStylePictureDetailsActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.samestyle.SameStyleVideoDetailsActivity::class.java to
            com.elvivan.module.samestyle.SameStyleVideoDetailsActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.theme.chest.activity.AIVideoActivity::class.java to
            com.elvivan.module.theme.chest.activity.AIVideoActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.chest.activity.CopyExtractionSuccessActivity::class.java to
            com.elvivan.module.chest.activity.CopyExtractionSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity::class.java to
            com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.theme.build.fragment.SyteVoListFragment::class.java to
            com.elvivan.module.theme.build.fragment.SyteVoListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.common.activity.AITaskRecordsActivity::class.java to
            com.elvivan.module.common.activity.AITaskRecordsActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.common.activity.AIVideoPlayerActivity::class.java to
            com.elvivan.module.common.activity.AIVideoPlayerActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.mine.activity.ServiceIMActivity::class.java to
            com.elvivan.module.mine.activity.ServiceIMActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.mine.activity.ContactServiceActivity::class.java to
            com.elvivan.module.mine.activity.ContactServiceActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.mine.activity.SubscribeManagerActivity::class.java to
            com.elvivan.module.mine.activity.SubscribeManagerActivity__TheRouter__Autowired::class.java,
        // Photo modules
        com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity::class.java to
            com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.picturesdance.activity.LandeRiaEditActivity::class.java to
            com.elvivan.module.picturesdance.activity.LandeRiaEditActivity__TheRouter__Autowired::class.java,
        // Hair style and colour try-on
        com.elvivan.module.norvivio.activity.NorviVioEditActivity::class.java to
            com.elvivan.module.norvivio.activity.NorviVioEditActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment::class.java to
            com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment::class.java to
            com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.norvivio.fragment.HairColorSelectorFragment::class.java to
            com.elvivan.module.norvivio.fragment.HairColorSelectorFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity::class.java to
            com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.aichat.activity.UseTutorialActivity::class.java to
            com.elvivan.module.aichat.activity.UseTutorialActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.ReloadingAIFaceActivity::class.java to
            com.elvivan.module.function.reloading.ReloadingAIFaceActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity__TheRouter__Autowired::class.java,
        // function module
        com.elvivan.module.function.mine.activity.ContractUSActivity::class.java to
            com.elvivan.module.function.mine.activity.ContractUSActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.home.activity.WebViewActivity::class.java to
            com.elvivan.module.function.home.activity.WebViewActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity::class.java to
            com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.home.activity.EffectPictureVideoActivity::class.java to
            com.elvivan.module.function.home.activity.EffectPictureVideoActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.mine.fragment.MyTeamListFragment::class.java to
            com.elvivan.module.function.mine.fragment.MyTeamListFragment__TheRouter__Autowired::class.java,
        // Create tab builders
        com.elvivan.module.build.activity.QuickBuildTemplateActivity::class.java to
            com.elvivan.module.build.activity.QuickBuildTemplateActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.build.activity.OneKeyVideoActivity::class.java to
            com.elvivan.module.build.activity.OneKeyVideoActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.draw.activity.AIDrawActivity::class.java to
            com.elvivan.module.draw.activity.AIDrawActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.build.activity.OneKeyVideoCustomActivity::class.java to
            com.elvivan.module.build.activity.OneKeyVideoCustomActivity__TheRouter__Autowired::class.java,
        // call show
        com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment::class.java to
            com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment::class.java to
            com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity::class.java to
            com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity::class.java to
            com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity::class.java to
            com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity::class.java to
            com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment::class.java to
            com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment::class.java to
            com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity::class.java to
            com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity::class.java to
            com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity::class.java to
            com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.mine.activity.RemakeCallShowActivity::class.java to
            com.elvivan.module.function.mine.activity.RemakeCallShowActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.mine.activity.RemakeWallPagerActivity::class.java to
            com.elvivan.module.function.mine.activity.RemakeWallPagerActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity::class.java to
            com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity__TheRouter__Autowired::class.java,
        // member shop
        com.elvivan.module.common.activity.VIPCenterActivity::class.java to
            com.elvivan.module.common.activity.VIPCenterActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.common.activity.SpecialVIPCenterActivity::class.java to
            com.elvivan.module.common.activity.SpecialVIPCenterActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.common.activity.EquityCodeCenterActivity::class.java to
            com.elvivan.module.common.activity.EquityCodeCenterActivity__TheRouter__Autowired::class.java,
        com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragment::class.java to
            com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragment__TheRouter__Autowired::class.java,
        com.elvivan.module.chest.activity.CopywritingRewriteActivity::class.java to
            com.elvivan.module.chest.activity.CopywritingRewriteActivity__TheRouter__Autowired::class.java
    )

    /**
     * Builds one instance of each generated route map class, and onCreate calls init on each so
     * its routes join TheRouter. A new list is made on every call, but in this class it is called
     * only once, from onCreate. As with the injectors, these are direct constructor calls, so a
     * missing generated map breaks compilation. A module whose map is not listed here gets none of
     * its routes registered by this code.
     */
    private fun routeMaps(): List<IRouterMapAPT> = listOf(
        a.RouterMap__TheRouter__247782497(),
        a.RouterMap__TheRouter__27467703(),
        a.RouterMap__TheRouter__322190343(),
        a.RouterMap__TheRouter__334175625(),
        a.RouterMap__TheRouter__401393764(),
        a.RouterMap__TheRouter__474538980(),
        a.RouterMap__TheRouter__550849503(),
        a.RouterMap__TheRouter__571892720(),
        a.RouterMap__TheRouter__660477038(),
        a.RouterMap__TheRouter__73310956(),
        a.RouterMap__TheRouter__798696474(),
        a.RouterMap__TheRouter__1001(),
        a.RouterMap__TheRouter__1002(),
        a.RouterMap__TheRouter__1011(),
        a.RouterMap__TheRouter__member(),
        a.RouterMap__TheRouter__1010(),
        a.RouterMap__TheRouter__1014(),
        a.RouterMap__TheRouter__functionmine(),
        a.RouterMap__TheRouter__callshow(),
        a.RouterMap__TheRouter__challenge(),
        a.RouterMap__TheRouter__norvivio(),
        a.RouterMap__TheRouter__oralvideo()
    )
}
