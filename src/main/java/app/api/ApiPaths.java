/*
 * Holds the server endpoints as string constants, one per call, for code elsewhere to read. Every
 * entry except two is a relative path beginning with /index/; the second segment groups calls by
 * area, such as face, callshow, quavedex, Qytemplate, member and Order. The class has no methods,
 * so nothing here builds, joins or checks a URL, and no call order applies. Case counts in these
 * paths: the same area appears in both capitalised and lowercase forms, and each constant must
 * keep its exact spelling.
 */
package app.api;

import app.annotation.NonNull2;

/**
 * All members are static finals, so readers use the class name directly. Adding an endpoint means
 * one more constant here and nothing else in this class.
 */
public final class ApiPaths {
	@NonNull2 public static final String deviceNoUrl = "/index/login/getDeviceNo";
	/**
	 * Member is capitalised for the shortcut, recall and update calls, but lowercase member is
	 * used for myTeam, checkMember, withdraw and others. A URL path is case-sensitive, so the two
	 * forms may not be swapped.
	 */
	@NonNull2 public static final String shortcutsUserStatusUrl = "/index/Member/shortcutsUpUserStatus";
	@NonNull2 public static final String h5RegisterCodeUrl = "/index/member/h5RegisterCode";
	@NonNull2 public static final String useSpecialInterfaceUrl = "/index/quavedex/useSpecialInterface";
	/**
	 * Index is capitalised only here; the userConfig and PopupPrivate paths use lowercase index as
	 * their second segment.
	 */
	@NonNull2 public static final String qpsPopupUrl = "/index/Index/qpsPopup";
	@NonNull2 public static final String videoCategoryListUrl = "/index/Qytemplate/videocategoryList";
	@NonNull2 public static final String callshowCollectionDetailsUrl = "/index/callshow/collectionDetails";
	@NonNull2 public static final String qyTemplateListUrl = "/index/Qytemplate/QyTemplateListNew";
	@NonNull2 public static final String selectVvProgressUrl = "/index/Qytemplate/selectVvProgress";
	/**
	 * This entry and the next are full https URLs with their own hosts, unlike every other entry,
	 * which names no host. Both end in the same Advlog/insertAdvLog path.
	 */
	@NonNull2 public static final String eventInsertAdvLogUrl = "https://event.api.example/action/index/Advlog/insertAdvLog";
	/**
	 * The two ad-log URLs differ in host and also in path: the first has an extra action segment
	 * before index, so neither can be built from the other by changing only the host.
	 */
	@NonNull2 public static final String altEventInsertAdvLogUrl = "https://event-log.api.example/index/Advlog/insertAdvLog";
	@NonNull2 public static final String chooseFaceUrl = "/index/face/chooseFace";
	@NonNull2 public static final String saveFaceCoverVideoUrl = "/index/face/saveFaceCoverAndVideo";
	@NonNull2 public static final String homeBallUrl = "/index/Memberupgradenew/homeballnew";
	@NonNull2 public static final String goodsUseAgreementUrl = "/index/article/getGoodsUseAgreement";
	@NonNull2 public static final String kuangshiVerifyUrl = "/index/face/getKuangshiVerify";
	@NonNull2 public static final String pushNotifyListUrl = "/index/push/pushNotifyList";
	@NonNull2 public static final String faceVideoListUrl = "/index/face/faceVideoList";
	@NonNull2 public static final String callshowCollectionListUrl = "/index/callshow/CollectionList";
	@NonNull2 public static final String myTeamUrl = "/index/member/myTeam";
	@NonNull2 public static final String checkMemberUrl = "/index/member/checkMember";
	@NonNull2 public static final String facePackageInfoUrl = "/index/face/packageInfo";
	@NonNull2 public static final String userConfigUrl = "/index/index/userConfig";
	@NonNull2 public static final String guideTextUrl = "/index/memberconfig/getGuidetext";
	@NonNull2 public static final String myIncomeUrl = "/index/member/myIncome";
	@NonNull2 public static final String submitCallshowFaceTaskUrl = "/index/callshow/submitFaceTaskCallshow";
	/**
	 * The payment calls mix cases as well: the LdxAndBzPg pair uses lowercase order, while the ldx
	 * and CustomLdx calls for both wxpay and alipay use capital Order.
	 */
	@NonNull2 public static final String wxpayLdxBzUrl = "/index/order/wxpayLdxAndBzPg";
	@NonNull2 public static final String callshowVideoListUrl = "/index/callshow/getVideoList";
	@NonNull2 public static final String applyPartnerUrl = "/index/member/applyPartner";
	@NonNull2 public static final String guideTemplateSpecialUrl = "/index/memberconfig/getGuideTemplateSpecial";
	@NonNull2 public static final String upgradePopupUrl = "/index/Memberupgradenew/upgradePopup";
	@NonNull2 public static final String userYhxyUrl = "/index/article/getUserYhxy";
	@NonNull2 public static final String callshowCheckPurchasedUrl = "/index/callshow/checkPurchased";
	@NonNull2 public static final String wxpayLdxUrl = "/index/Order/wxpayldx";
	@NonNull2 public static final String faceVideoUrl = "/index/face/getVideo";
	@NonNull2 public static final String alipayCustomLdxUrl = "/index/Order/alipayCustomLdx";
	@NonNull2 public static final String callshowDelCollectionUrl = "/index/callshow/delCollection";
	@NonNull2 public static final String faceCheckPurchasedUrl = "/index/face/checkPurchased";
	@NonNull2 public static final String pushPopupDetailsUrl = "/index/push/popupDetails";
	@NonNull2 public static final String qyCategoryListUrl = "/index/Qytemplate/categoryList";
	/**
	 * Quavedex is capitalised only here. Every other quavedex entry is lowercase, and the
	 * two spellings are distinct paths.
	 */
	@NonNull2 public static final String specialDetailsCoverUrl = "/index/Quavedex/specialDetailsCover";
	@NonNull2 public static final String specialPreviewPageUrl = "/index/quavedex/previewPage";
	@NonNull2 public static final String alipayLdxBzUrl = "/index/order/alipayLdxAndBzPg";
	/**
	 * Several field names drop the New suffix that their path carries, as here, where
	 * peopleVideoUrl maps to peopleVideoNew. The same holds for the sex, style, colour, comparison
	 * and age calls, so search by path rather than by field name when matching server routes.
	 */
	@NonNull2 public static final String peopleVideoUrl = "/index/face/peopleVideoNew";
	@NonNull2 public static final String callshowPreviewPageUrl = "/index/callshow/previewPage";
	@NonNull2 public static final String peopleSexUrl = "/index/face/peopleSexNew";
	@NonNull2 public static final String faceVideoPreviewUrl = "/index/face/faceVideoPreviewPage";
	@NonNull2 public static final String peopleStyleUrl = "/index/face/peopleStyleNew";
	@NonNull2 public static final String addLoginCountUrl = "/index/memberconfig/addLoginCount";
	@NonNull2 public static final String guidePageListUrl = "/index/guidepage/guidepageList";
	@NonNull2 public static final String addGuideUserUrl = "/index/memberconfig/addGuideUser";
	@NonNull2 public static final String checkContrabandWordsUrl = "/index/help/checkContrabandWords";
	@NonNull2 public static final String shareUrl = "/index/memberupgradethree/getShareurl";
	@NonNull2 public static final String checkRecallMemberUrl = "/index/Member/checkRecallMember";
	@NonNull2 public static final String pictureColorUrl = "/index/face/pictureColorNew";
	@NonNull2 public static final String specialCollectionBannerUrl = "/index/quavedex/collectionBannerList";
	@NonNull2 public static final String wxpayCustomLdxUrl = "/index/Order/wxpayCustomLdx";
	@NonNull2 public static final String reportedVvProgressUrl = "/index/Qytemplate/reportedVvProgress";
	@NonNull2 public static final String purchasedSpecialVideoListUrl = "/index/face/purchasedVideoListSpecial";
	@NonNull2 public static final String submitPaintingTemplateUrl = "/index/Painting_make/submitPaintingTemplate";
	@NonNull2 public static final String insertEventUrl = "/index/event/insertEvent";
	@NonNull2 public static final String previewPageVdTpUrl = "/index/memberupgrade/previewPageVdAndTpnew";
	@NonNull2 public static final String shortcutsUrl = "/index/Member/getShortcuts";
	/**
	 * The path puts new_ in front of the name and is all lowercase, unlike the other face calls,
	 * which add New at the end.
	 */
	@NonNull2 public static final String peopleClearUrl = "/index/face/new_peopleclear";
	@NonNull2 public static final String callshowPurchasedVideoListUrl = "/index/callshow/purchasedVideoList";
	@NonNull2 public static final String upgradeDetailUrl = "/index/Memberupgradenew/getUpgradeDetail";
	@NonNull2 public static final String callshowCategoryListUrl = "/index/callshow/getCategoryList";
	@NonNull2 public static final String reportedIsSaveUrl = "/index/Qytemplate/reportedIsSave";
	/**
	 * Cartoon and division have no New suffix in their paths, although their neighbours in the
	 * face area do.
	 */
	@NonNull2 public static final String peopleCartoonUrl = "/index/face/peopleCartoon";
	@NonNull2 public static final String wxBindingUrl = "/index/memberconfig/wxBinding";
	@NonNull2 public static final String addHelpCustomerServiceUrl = "/index/help/addHelpCustomerService";
	@NonNull2 public static final String callshowPreviewVideoUrl = "/index/callshow/previewPageVideoCt";
	@NonNull2 public static final String imageResultUrl = "/index/face/get_image_reulst";
	/**
	 * Collection add and delete calls exist under both callshow and memberupgrade, with matching
	 * last segments; the constant's prefix is the only thing that picks the area.
	 */
	@NonNull2 public static final String callshowAddCollectionUrl = "/index/callshow/addCollection";
	@NonNull2 public static final String addUserBehaviorLogUrl = "/index/Qytemplate/addUserBehaviorLog";
	@NonNull2 public static final String collectionVideoPreviewUrl = "/index/callshow/collectionVideoPreviewPage";
	@NonNull2 public static final String withdrawUrl = "/index/member/withdraw";
	@NonNull2 public static final String userYsxyUrl = "/index/article/getUserYsxy";
	@NonNull2 public static final String myTeamListsUrl = "/index/member/myTeamListsNew";
	@NonNull2 public static final String peopleComparisonUrl = "/index/face/peopleComparisonNew";
	@NonNull2 public static final String peopleDivisionUrl = "/index/face/peopleDivision";
	@NonNull2 public static final String submitSpecialFaceTaskUrl = "/index/face/submitFaceTaskSpecial";
	@NonNull2 public static final String popupPrivateUrl = "/index/index/PopupPrivate";
	@NonNull2 public static final String peopleAgeUrl = "/index/face/peopleAgeNew";
	@NonNull2 public static final String specialVideoRecommendUrl = "/index/quavedex/videoRecommendListNew";
	/**
	 * memberupgrade, Memberupgradenew and memberupgradethree are three different segments, not
	 * spellings of one, and each constant belongs to exactly one of them.
	 */
	@NonNull2 public static final String memberCollectionListUrl = "/index/memberupgrade/collectionListnew";
	@NonNull2 public static final String receiveExperienceMemberUrl = "/index/experiencemember/receiveExperienceMember";
	@NonNull2 public static final String alipayLdxUrl = "/index/Order/alipayldx";
	@NonNull2 public static final String retentionMenuRecordUrl = "/index/memberupgrade/retentionMenuRecord";
	@NonNull2 public static final String specialPreviewVideoUrl = "/index/quavedex/previewPageVideoCt";
	@NonNull2 public static final String searchVideoUrl = "/index/memberupgrade/searchVideo";
	@NonNull2 public static final String myselfBannerUrl = "/index/memberupgradethree/myselfBannerNew";
	@NonNull2 public static final String callshowCollectionBannerUrl = "/index/callshow/collectionBannerList";
	@NonNull2 public static final String previewPageVideoTpUrl = "/index/face/previewPageVideoTp";
	@NonNull2 public static final String qyIndexAdvUrl = "/index/Qytemplate/qyxIndexAdv";
	@NonNull2 public static final String specialCategoryListUrl = "/index/quavedex/getCategoryList";
	@NonNull2 public static final String memberAddCollectionUrl = "/index/memberupgrade/addCollection";
	@NonNull2 public static final String refreshTokenUrl = "/index/Preloadads/refreshToken";
	@NonNull2 public static final String callshowVideoRecommendUrl = "/index/callshow/videoRecommendListNew";
	@NonNull2 public static final String videoTemplateListUrl = "/index/Qytemplate/videoTemplateListNew";
	@NonNull2 public static final String queryFaceTaskUrl = "/index/face/queryFaceTask";
	@NonNull2 public static final String reportedSaveBehaviorUrl = "/index/Qytemplate/reportedSaveBehavior";
	@NonNull2 public static final String touristLoginUrl = "/index/login/touristlogin";
	@NonNull2 public static final String paintingProgressUrl = "/index/Painting_make/getPaintingProgress";
	@NonNull2 public static final String specialVideoListUrl = "/index/quavedex/getVideoList";
	@NonNull2 public static final String updateShortcutsUrl = "/index/Member/updateShortcuts";
	@NonNull2 public static final String specialCollectionDetailsUrl = "/index/quavedex/collectionDetails";
	@NonNull2 public static final String previewVideoUrl = "/index/memberupgrade/previewVideo";
	@NonNull2 public static final String activeUrl = "/index/login/active";
	@NonNull2 public static final String applySaveCountUrl = "/index/Qytemplate/applySaveCount";
	@NonNull2 public static final String memberDelCollectionUrl = "/index/memberupgrade/delCollection";
	@NonNull2 public static final String advertisePublicUrl = "/index/member/advertisePublic";
	@NonNull2 public static final String addUserVideoUrl = "/index/useruploadvideo/addUserVideo";

	/**
	 * The class declares no constructor, so this uses the implicit one. Since every field is
	 * static, the instance holds no state of its own.
	 */
	@NonNull2 public static final ApiPaths INSTANCE = new ApiPaths();
}
