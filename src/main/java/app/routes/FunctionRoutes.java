/*
 * Holds sixty-five route strings beginning /function, spread across the home, mine, reloading and
 * push folders, with face, effect and extra subfolders under reloading. The fields follow no path
 * order, so finding a route means searching by its string value. Each is a compile-time constant,
 * so other classes get the text inlined and must be rebuilt when a value changes.
 */
package app.routes;

import app.annotation.NonNull2;

/** Function 模块路由 */
public final class FunctionRoutes {
    /**
     * Home-folder entries are scattered through the list; they include this one, photoColoring,
     * photoRepair, photoMove, timeCamera and the two unlock-all pay screens.
     */
    @NonNull2 public static final String transgenderRoute = "/function/home/TransgenderActivity";
    @NonNull2 public static final String remakeCallShowRoute = "/function/mine/RemakeCallShowActivity";
    @NonNull2 public static final String callShowMakeSuccessRoute = "/function/reloading/CallShowMakeSuccessActivity";
    /**
     * One of five paths one folder deeper, under reloading/face, alongside aiFace, imageEffect,
     * evmeRia and changeVideoFace.
     */
    @NonNull2 public static final String changePhotoFaceRoute = "/function/reloading/face/ChangePhotoFaceFragment";
    /**
     * The only path under reloading/effect.
     */
    @NonNull2 public static final String effectAvatarRoute = "/function/reloading/effect/EffectAvatarFragment";
    @NonNull2 public static final String callShowPreviewRoute = "/function/reloading/CallShowPreviewActivity";
    /**
     * Wall-pager paths spell WallPager, while unlockWallpaperServiceRoute alone spells Wallpaper,
     * so a text search must try both spellings.
     */
    @NonNull2 public static final String setWallPagerSuccessRoute = "/function/reloading/SetWallPagerSuccessActivity";
    @NonNull2 public static final String remakeWallPagerRoute = "/function/mine/RemakeWallPagerActivity";
    @NonNull2 public static final String photoColoringRoute = "/function/home/PhotoColoringActivity";
    /**
     * First of eight Fragment paths in the mine folder; the others are myTeamList,
     * collectionPictureSingingList, callShowMyPurchaseList, the three other collection lists and
     * callShowMyReloadingList.
     */
    @NonNull2 public static final String callShowMyCollectionListRoute = "/function/mine/CallShowMyCollectionListFragment";
    @NonNull2 public static final String unlockAllCallShowPayRoute = "/function/home/UnlockAllCallShowPayActivity";
    @NonNull2 public static final String aiFaceRoute = "/function/reloading/face/AIFaceActivity";
    @NonNull2 public static final String callShowManageRoute = "/function/mine/CallShowManageActivity";
    @NonNull2 public static final String wallPagerManageRoute = "/function/mine/WallPagerManageActivity";
    /**
     * Shares its final segment with homeWebViewRoute; only the mine versus home folder tells the
     * two paths apart, so comparing just the class-like name would confuse them.
     */
    @NonNull2 public static final String mineWebViewRoute = "/function/mine/WebViewActivity";
    @NonNull2 public static final String myTeamListRoute = "/function/mine/MyTeamListFragment";
    @NonNull2 public static final String effectPictureVideoRoute = "/function/home/EffectPictureVideoActivity";
    @NonNull2 public static final String debugInfoRoute = "/function/mine/DebugInfoActivity";
    /**
     * The save-success and make-success screens for reloading video are separate paths, next to
     * reloadingVideoMakingRoute.
     */
    @NonNull2 public static final String reloadingVideoSaveSuccessRoute = "/function/reloading/ReloadingVideoSaveSuccessActivity";
    @NonNull2 public static final String faceVerificationRoute = "/function/mine/FaceVerificationActivity";
    @NonNull2 public static final String imageEffectRoute = "/function/reloading/face/ImageEffectActivity";
    @NonNull2 public static final String collectionPictureSingingListRoute = "/function/mine/CollectionPictureSingingListFragment";
    @NonNull2 public static final String reloadingPictureMakeSuccessRoute = "/function/reloading/ReloadingPictureMakeSuccessActivity";
    @NonNull2 public static final String reloadingVideoMakingRoute = "/function/reloading/ReloadingVideoMakingActivity";
    @NonNull2 public static final String reloadingVideoMakeSuccessRoute = "/function/reloading/ReloadingVideoMakeSuccessActivity";
    @NonNull2 public static final String myCallShowPreviewRoute = "/function/mine/MyCallShowPreviewActivity";
    @NonNull2 public static final String memberUpgradeRoute = "/function/mine/MemberUpgradeActivity";
    @NonNull2 public static final String reloadingRecommendListRoute = "/function/reloading/ReloadingRecommendListFragment";
    @NonNull2 public static final String setCallShowPreviewRoute = "/function/reloading/SetCallShowPreviewActivity";
    @NonNull2 public static final String callShowSpecialDetailsRoute = "/function/reloading/CallShowSpecialDetailsActivity";
    /**
     * First of four push-folder paths; the others are smallTopNotify, notifyCenter and
     * largeTopNotify.
     */
    @NonNull2 public static final String notifyProcessRoute = "/function/push/NotifyProcessActivity";
    /**
     * Ends in Service rather than Activity or Fragment, unlike every other constant here.
     */
    @NonNull2 public static final String unlockWallpaperServiceRoute = "/function/home/UnlockWallpaperService";
    @NonNull2 public static final String myTeamRoute = "/function/mine/MyTeamActivity";
    /**
     * One of the three paths under reloading/extra, with callShowRoute and callShowListRoute.
     */
    @NonNull2 public static final String callShowRecommendListRoute = "/function/reloading/extra/CallShowRecommendListFragment";
    @NonNull2 public static final String homeWebViewRoute = "/function/home/WebViewActivity";
    @NonNull2 public static final String reloadingListRoute = "/function/reloading/ReloadingListFragment";
    @NonNull2 public static final String unlockAllWallPagerPayRoute = "/function/home/UnlockAllWallPagerPayActivity";
    @NonNull2 public static final String callShowMyPurchaseListRoute = "/function/mine/CallShowMyPurchaseListFragment";
    @NonNull2 public static final String photoRepairRoute = "/function/home/PhotoRepairActivity";
    @NonNull2 public static final String reloadingEffectMakingRoute = "/function/reloading/ReloadingEffectMakingActivity";
    @NonNull2 public static final String callShowRoute = "/function/reloading/extra/CallShowActivity";
    @NonNull2 public static final String setWallPagerPayRoute = "/function/reloading/SetWallPagerPayActivity";
    @NonNull2 public static final String reloadingPreviewRoute = "/function/reloading/ReloadingPreviewActivity";
    @NonNull2 public static final String collectionVideoFaceListRoute = "/function/mine/CollectionVideoFaceListFragment";
    @NonNull2 public static final String messageCenterRoute = "/function/mine/MessageCenterActivity";
    @NonNull2 public static final String collectionPictureFaceListRoute = "/function/mine/CollectionPictureFaceListFragment";
    @NonNull2 public static final String smallTopNotifyRoute = "/function/push/SmallTopNotifyActivity";
    @NonNull2 public static final String myWallPagerPreviewRoute = "/function/mine/MyWallPagerPreviewActivity";
    @NonNull2 public static final String collectionEffectAvatarListRoute = "/function/mine/CollectionEffectAvatarListFragment";
    @NonNull2 public static final String reloadingSpecialDetailsRoute = "/function/reloading/ReloadingSpecialDetailsActivity";
    @NonNull2 public static final String setCallShowSuccessRoute = "/function/reloading/SetCallShowSuccessActivity";
    @NonNull2 public static final String notifyCenterRoute = "/function/push/NotifyCenterActivity";
    @NonNull2 public static final String effectPictureMakeSuccessRoute = "/function/home/EffectPictureMakeSuccessActivity";
    @NonNull2 public static final String evmeRiaRoute = "/function/reloading/face/EvmeRiaFragment";
    /**
     * The field name spells Vip while the path spells VIP, and setWallPagerVipRemindRoute follows
     * the same pattern, so search by the path text.
     */
    @NonNull2 public static final String setCallShowVipRemindRoute = "/function/reloading/SetCallShowVIPRemindActivity";
    @NonNull2 public static final String callShowListRoute = "/function/reloading/extra/CallShowListFragment";
    @NonNull2 public static final String photoMoveRoute = "/function/home/PhotoMoveActivity";
    @NonNull2 public static final String setWallPagerVipRemindRoute = "/function/reloading/SetWallPagerVIPRemindActivity";
    @NonNull2 public static final String setCallShowPermissionRoute = "/function/reloading/SetCallShowPermissionActivity";
    /**
     * Distinct from MineRoutes.myCollectionFragmentRoute, which sits under /mine with no /function
     * prefix and names a Fragment.
     */
    @NonNull2 public static final String myCollectionRoute = "/function/mine/MyCollectionActivity";
    @NonNull2 public static final String largeTopNotifyRoute = "/function/push/LargeTopNotifyActivity";
    @NonNull2 public static final String timeCameraRoute = "/function/home/TimeCameraActivity";
    @NonNull2 public static final String callShowMakingRoute = "/function/reloading/CallShowMakingActivity";
    @NonNull2 public static final String changeVideoFaceRoute = "/function/reloading/face/ChangeVideoFaceFragment";
    @NonNull2 public static final String callShowMyReloadingListRoute = "/function/mine/CallShowMyReloadingListFragment";
    /**
     * Shared instance of a class whose fields are all static, so it holds no state of its own.
     */
    @NonNull2 public static final FunctionRoutes INSTANCE = new FunctionRoutes();
}
