/*
 * Builds the app's injection graph as a chain of components. Builder requires an
 * ApplicationContextModule and makes SingletonC, which hands out an ActivityRetainedC per retained
 * scope; that builds an ActivityC per activity, and ActivityC builds a FragmentC per fragment.
 * Each child keeps a reference to its parent, and that chain is how activity and fragment
 * injectors reach the single, lazily built MessageRepository held in SingletonC. Inject methods
 * fill the presenter and adapter fields of the screen passed in, either directly or by feeding
 * providers to that screen's members injector. View, service and view-model components carry no
 * bindings.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.main.presenter.LoginPresenter;
import com.elvivan.module.common.adapter.AITaskRecordsAdapter;
import com.elvivan.module.theme.mine.adapter.MyAIChatCreateAdapter;
import com.elvivan.module.theme.mine.adapter.MyWorksTabAdapter;
import com.elvivan.module.common.presenter.MyAIChatCreatePresenter_Factory;
import com.elvivan.module.common.presenter.MyWorksPresenter;
import com.elvivan.module.theme.mine.fragment.MyCollectionFragment;
import com.elvivan.module.theme.mine.fragment.MyCollectionFragmentMembersInjector;
import com.elvivan.module.theme.mine.fragment.MyCollectionFragmentSubcomponent;
import com.elvivan.module.theme.mine.fragment.MyWorksFragment;
import com.elvivan.module.theme.mine.fragment.MyWorksFragmentMembersInjector;
import com.elvivan.module.theme.mine.fragment.MyWorksFragmentSubcomponent;
import app.message.data.MessageRepository;
import com.elvivan.module.common.presenter.AIAdviserPresenter_Factory;
import com.elvivan.module.common.room.data.ZEGRoomModule;
import com.elvivan.module.theme.chat.AIAdviserFragment;
import com.elvivan.module.theme.chat.AIAdviserFragmentMembersInjector;
import com.elvivan.module.theme.chat.AIAdviserFragmentSubcomponent;
import com.elvivan.module.theme.chat.adapter.AIChatAdapterFactory;
import com.elvivan.module.theme.chat.adapter.ChatTemplateAdapterFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import app.main.presenter.MainPresenter;
import app.main.presenter.ModelRegistry;
import presenter.FilingInfoPresenter;
import app.main.presenter.SplashPresenter;
import appinject.ZEGAppComponent;
import com.elvivan.module.common.presenter.DrawSameStyleTabPresenter;
import com.elvivan.module.common.presenter.MinePresenter;
import com.elvivan.module.common.presenter.PresenterStateFour;
import com.elvivan.module.common.presenter.PresenterStateTwo;
import com.elvivan.module.theme.build.SyteVoFragment;
import com.elvivan.module.theme.build.adapter.SyteVoAdapter;
import com.elvivan.module.theme.build.fragment.SyteVoListFragment;
import com.elvivan.module.common.presenter.ModelSixFactory;
import sytevo.inject.FragmentInjectorComponent;
import sytevo.inject.SyteVoListFragmentInjector;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.elvivan.module.theme.chest.TreasureChestFragmentComponent;
import com.elvivan.module.theme.chest.TreasureChestFragmentMembersInjector;
import com.elvivan.module.theme.chest.adapter.TreasureChestMenuAdapter;
import com.elvivan.module.theme.main.MainBottomNavigationAdapter;
import com.elvivan.module.theme.mine.MineFragment;
import com.elvivan.module.theme.mine.MineFragmentInjector;
import com.elvivan.module.theme.samestyle.SameStyleFragment;
import com.bralevex.action.entrance.activity.BindMobileActivity;
import com.bralevex.action.mine.activity.FilingInfoActivity;
import com.bralevex.action.mine.activity.FilingInfoActivitySubcomponent;
import com.elvivan.module.common.activity.AITaskRecordsActivity;
import com.elvivan.module.common.activity.AITaskRecordsActivityComponent;
import com.elvivan.module.common.activity.AITaskRecordsActivityMembersInjector;
import com.elvivan.module.common.presenter.AITaskRecordsPresenter;
import com.elvivan.module.mine.activity.PermissionManageActivity;
import com.elvivan.module.mine.activity.PermissionManageActivityInjector;
import com.elvivan.module.mine.activity.UserReportActivity;
import com.elvivan.module.mine.activity.UserReportActivityInjector;
import com.elvivan.module.mine.adapter.PermissionManageAdapter;
import com.elvivan.module.mine.adapter.UserReportAdapter;
import com.elvivan.module.mine.activity.SetUpActivity;
import com.elvivan.module.mine.activity.SetUpActivityComponent;
import presenter2.SetUpPresenter;
import com.elvivan.module.common.activity.AIVideoPlayerActivity;
import com.elvivan.module.common.activity.AIVideoPlayerActivityComponent;
import com.elvivan.module.common.presenter.PresenterStateFive;
import com.bralevex.action.mine.adapter.FilingInfoAdapter;
import com.bralevex.action.entrance.activity.BindMobileActivitySubcomponent;
import com.bralevex.action.entrance.activity.GuidePageActivity;
import com.bralevex.action.entrance.activity.GuidePageActivitySubcomponent;
import com.bralevex.action.entrance.activity.GuidePageMembersInjectorFactory;
import com.bralevex.action.entrance.activity.LoginActivity;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.MainActivityMembersInjectorFactory;
import com.bralevex.action.entrance.activity.MainActivitySubcomponent;
import com.bralevex.action.entrance.activity.LoginActivitySubcomponent;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.bralevex.action.entrance.activity.SplashActivitySubcomponent;
import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter;
import com.elvivan.module.common.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.activity.EquityCodeCenterActivityComponent;
import com.elvivan.module.common.presenter.EquityCodeCenterPresenter;
import com.elvivan.module.common.activity.SpecialVIPCenterActivity;
import com.elvivan.module.common.activity.SpecialVIPCenterActivityComponent;
import com.elvivan.module.common.presenter.PresenterStateSix;
import com.elvivan.module.creationcoin.activity.CreationCoinDetailsActivity;
import com.elvivan.module.creationcoin.activity.CreationCoinDetailsActivityComponent;
import com.elvivan.module.creationcoin.adapter.ConsumptionDetailsAdapter;
import com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragment;
import com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragmentComponent;
import presenter.CreationCoinDetailsListPresenter;
import presenter.CreationCoinPresenter;
import com.elvivan.module.common.activity.VIPCenterActivity;
import com.elvivan.module.common.activity.VIPCenterActivityComponent;
import com.elvivan.module.common.activity.VIPCenterActivityMembersInjector;
import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter;
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter;
import com.elvivan.module.common.adapter.VIPCenterBannerOptionsAdapter;
import com.elvivan.module.common.presenter.VIPCenterPresenter;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import injection.AICreationFragment_GeneratedInjector;
import me.charity.core.base.activity.BaseMvpActivityMembersInjector;
import me.charity.core.base.fragment.BaseFragmentPresenterInjector;
import samestyleinject.SameStyleFragmentComponent;
import app.samestyle.SameStyleAdapterProvider;
import app.samestyle.presenter.SameStyleDetailsPresenter;
import com.elvivan.module.common.presenter.ModelFourFactory;
import com.elvivan.module.samestyle.SameStylePictureDetailsActivity;
import com.elvivan.module.samestyle.SameStylePictureDetailsInjector;
import com.elvivan.module.samestyle.SameStyleVideoDetailsActivity;
import com.elvivan.module.samestyle.SameStyleVideoDetailsInjector;
import com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment;
import samestylelistinject.SameStyleListFragmentComponent;
// Photo modules: muscle building
import com.elvivan.module.musclebuilding.activity.MuscleBuildingActivity;
import com.elvivan.module.musclebuilding.activity.MuscleBuildingActivityComponent;
import com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity;
import com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivityComponent;
import com.elvivan.module.musclebuilding.adapter.MuscleBuildingStrengthAdapter;
// Photo modules: picture dance
import app.landeria.inject.LandeRiaListInjector;
import app.landeria.inject.LandeRiaTemplateListActivityMembersInjector;
import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;
import com.elvivan.module.picturesdance.activity.LandeRiaEditActivity;
import com.elvivan.module.picturesdance.activity.LandeRiaEditActivityComponent;
import com.elvivan.module.oralvideo.activity.OralVideoEditActivity;
import com.elvivan.module.oralvideo.activity.OralVideoEditActivityComponent;
import com.elvivan.module.picturesdance.adapter.LandeRiaTemplateAdapter;

/**
 * The application's component tree, written by hand in the shape Dagger would generate for Hilt:
 * singleton, activity-retained, activity, fragment, view, view-model and service components. Each
 * screen's Hilt_ base casts its component to the screen's injector interface, so the activity and
 * fragment components implement those interfaces and inject the screens' @Inject fields.
 */
public final class AppComponentFactory {
    /**
     * Only static members are used, so the private constructor keeps anyone from making an
     * instance; the graph starts through newAppComponentBuilder.
     */
    private AppComponentFactory() {
    }

    /**
     * Returns a new, empty Builder on each call. Two builders can therefore produce two
     * independent SingletonC objects, each with its own MessageRepository provider, so the
     * application should build the root only once.
     */
    public static Builder newAppComponentBuilder() {
        return new Builder();
    }

    /**
     * Collects the one module the root needs and refuses to build without it.
     */
    public static final class Builder {
        /**
         * Starts as null and stays null until applicationContextModule is called, which is the
         * state build checks for.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Stores the module exactly as given and returns this for chaining. A second call replaces
         * the first, and passing null puts the builder back into the state that build rejects.
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = module;
            return this;
        }

        /**
         * Example: newAppComponentBuilder().build() with no module throws IllegalStateException.
         * newAppComponentBuilder().applicationContextModule(m).build() returns a new SingletonC,
         * typed as ZEGAppComponent, that holds m.
         */
        public ZEGAppComponent build() {
            if (applicationContextModule == null) {
                throw new IllegalStateException("ApplicationContextModule must be set");
            }
            return new SingletonC(applicationContextModule);
        }
    }

    /**
     * Root of the tree and the only holder of app-wide state: the application module and the
     * shared repository provider. The extra interfaces are the entry points Hilt looks up on the
     * root to get the retained-activity builder, the service builder and the fragment getContext
     * flag.
     */
    static final class SingletonC implements GeneratedComponent, ZEGAppComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        /**
         * Kept for the life of the root. The repository lambda reads the Application from it the
         * first time the repository is requested.
         */
        final ApplicationContextModule applicationContextModule;
        /**
         * Wrapped in DoubleCheck, so the first get() builds the repository and every later get(),
         * from any activity or fragment component under this root, returns that same instance.
         */
        final Provider<MessageRepository> messageRepository;

        SingletonC(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // Building the root does not touch the database. The lambda runs only on the first
            // messageRepository.get(), when ZEGRoomModule opens the database for the Application
            // taken from the module and the repository wraps it. DoubleCheck's locking means two
            // threads asking at the same moment still end up with one repository.
            this.messageRepository = DoubleCheck.provider(() -> new MessageRepository(ZEGRoomModule.INSTANCE
                    .getAppDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))));
        }

        /**
         * Called by the application's injection hook. The method body does nothing, so injecting
         * the application object is a no-op.
         */
        @Override
        public void injectZEGApp(ZEGApp zegApp) {
            // ZEGApp has no @Inject fields.
        }

        /**
         * The empty set means no value for the fragment getContext flag is bound in this graph, so
         * Hilt uses its own default for that setting.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a builder whose build makes a new ActivityRetainedC pointing back
            // to this root. Retained scopes therefore share the repository but nothing else.
            return () -> new ActivityRetainedC(this);
        }

        /**
         * The service passed to service() is ignored, and build returns a new ServiceC with no
         * bindings. A service that asks for injection gets a component, but nothing is injected
         * into it.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder() {
                @Override
                public ServiceComponentBuilder service(Service service) {
                    return this;
                }

                @Override
                public ServiceComponent build() {
                    return new ServiceC();
                }
            };
        }
    }

    /**
     * One of these exists per retained activity scope, which Hilt keeps across configuration
     * changes such as rotation. It owns the retained lifecycle and builds the activity components
     * for each new activity instance in that scope.
     */
    static final class ActivityRetainedC implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Parent link. Activity and fragment injectors follow it, as retainedC.singletonC, to
         * reach messageRepository.
         */
        final SingletonC singletonC;
        /**
         * Created together with this component and returned unchanged by
         * getActivityRetainedLifecycle, so every caller on this component works with the same
         * lifecycle object.
         */
        final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedC(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder is made on each call. The activity given to activity() is read only
            // when build runs, so calling build before activity() passes null into ActivityC.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // ActivityRetainedC.this ties the new activity component to the retained scope
                    // that built it, not to any other scope.
                    return new ActivityC(ActivityRetainedC.this, activity);
                }
            };
        }
    }

    /**
     * Per-activity component. It implements each screen's injector interface, so a screen's Hilt
     * base can cast this component to that interface and call the matching inject method. It is
     * also the entry point for the activity's view-model factory and for the fragment and view
     * component builders. Adding a screen means adding its interface here and implementing its
     * inject method below.
     */
    static final class ActivityC implements GeneratedComponent, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            SplashActivitySubcomponent, GuidePageActivitySubcomponent, LoginActivitySubcomponent,
            BindMobileActivitySubcomponent, MainActivitySubcomponent, FilingInfoActivitySubcomponent,
            SameStylePictureDetailsInjector, SameStyleVideoDetailsInjector,
            VIPCenterActivityComponent, EquityCodeCenterActivityComponent, SpecialVIPCenterActivityComponent,
            CreationCoinDetailsActivityComponent, di.AIVideoActivityComponent,
            com.elvivan.module.beltara.BeltaRaActivityComponent,
            com.elvivan.module.beltara.activity.BeltaRaPlayerActivityComponent,
            com.elvivan.module.beltara.activity.BeltaRaVideoPlayActivityComponent,
            com.elvivan.module.build.activity.QuickBuildTemplateActivitySubcomponent,
            com.elvivan.module.build.activity.OneKeyVideoCustomActivitySubcomponent,
            com.elvivan.module.build.activity.OneKeyVideoActivitySubcomponent,
            AITaskRecordsActivityComponent, PermissionManageActivityInjector, UserReportActivityInjector,
            SetUpActivityComponent, AIVideoPlayerActivityComponent,
            com.elvivan.module.mine.activity.SubscribeManagerActivityComponent,
            com.elvivan.module.function.mine.activity.MemberUpgradeActivityInjector,
            MuscleBuildingActivityComponent, MuscleBuildingPreviewActivityComponent,
            LandeRiaListInjector, LandeRiaEditActivityComponent, OralVideoEditActivityComponent,
            com.elvivan.module.evmeria.EvmeRiaEditComponent, com.elvivan.module.evmeria.activity.PSMyTemplateListActivityComponent,
            com.elvivan.module.norvivio.NorviVioStartActivitySubcomponent, injectors.HairPaintEditComponent,
            injectors.HairPaintCameraComponent, injectors.HairStyleComparisonComponent,
            com.elvivan.module.aichat.activity.ChooseAIAdviserActivitySubcomponent,
            com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivitySubcomponent,
            com.elvivan.module.aichat.activity.CustomAIAdviserListActivityInjector,
            com.elvivan.module.aichat.activity.InstructionEncyclopediaActivityInjector,
            com.elvivan.module.aichat.activity.UseTutorialActivityInjector,
            com.elvivan.module.deepseek.DeepSeekChatActivityInjector,
            di.ReloadingAIFaceActivityComponent, di.ReloadingImageEffectActivityComponent, di.ReloadingVideoMakingActivityComponent, di.ReloadingPreviewActivityComponent, di.ReloadingPictureMakeSuccessActivityComponent,
            di.ReloadingVideoMakeSuccessActivityComponent, di.ReloadingVideoSaveSuccessActivityComponent,
            com.elvivan.module.function.reloading.common.activity.PictureMakingActivityInjector,
            com.elvivan.module.function.home.activity.WebViewActivityComponent,
            com.elvivan.module.function.mine.activity.FaceVerificationActivityInjector,
            com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivityComponent,
            com.elvivan.module.function.home.activity.EffectPictureVideoActivityComponent,
            com.elvivan.module.function.mine.activity.MyTeamActivityInjector,
            com.elvivan.module.chest.activity.CopywritingRewriteInjector,
            com.elvivan.module.function.reloading.extra.activity.CallShowActivityComponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivityComponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivityComponent,
            com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivityComponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivityComponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivityComponent,
            com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivityComponent,
            com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivityComponent,
            com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivityComponent,
            com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivityComponent,
            com.elvivan.module.function.mine.activity.CallShowManageComponent,
            com.elvivan.module.function.mine.activity.MyCollectionComponent,
            com.elvivan.module.function.mine.activity.WallPagerManageActivityInjector,
            com.elvivan.module.function.mine.activity.RemakeCallShowActivityInjector,
            com.elvivan.module.function.mine.activity.RemakeWallPagerActivityInjector,
            com.elvivan.module.chest.activity.VideoContentSummaryInjector,
            com.elvivan.module.chest.activity.CopyExtractionInjector,
            com.elvivan.module.chest.activity.CopyExtractionSuccessInjector,
            com.elvivan.module.chest.activity.OneKeyVideoProInjector,
            com.elvivan.module.challenge.activity.PayActivitySubcomponent,
            com.elvivan.module.challenge.activity.CheckInActivitySubcomponent,
            com.elvivan.module.chest.activity.VideoWatermarkRemovalInjector,
            com.elvivan.module.quaverio.activity.QuaveRioEmbraceInjector,
            com.elvivan.module.quaverio.activity.QuaveRioSpliceInjector,
            com.elvivan.module.draw.activity.AIDrawInjector {
        // Parent retained component. Inject methods reach the shared repository through
        // retainedC.singletonC.
        final ActivityRetainedC retainedC;
        // The activity given to the builder, stored as passed.
        final Activity activity;

        // Both fields are final and set only here, so an ActivityC never changes its parent or its
        // activity.
        ActivityC(ActivityRetainedC retainedC, Activity activity) {
            this.retainedC = retainedC;
            this.activity = activity;
        }

        // The pattern most methods below follow: a new presenter is created on each call and
        // handed to BaseMvpActivityMembersInjector.injectPresenter together with the screen. A
        // recreated SplashActivity is injected again and so gets a new SplashPresenter, not the
        // previous one.
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(splashActivity, new SplashPresenter());
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(loginActivity, new LoginPresenter());
        }

        @Override
        public void injectBindMobileActivity(BindMobileActivity bindMobileActivity) {
            // BindMobileActivity's presenter slot receives a ModelRegistry built here, one per
            // injection.
            BaseMvpActivityMembersInjector.injectPresenter(bindMobileActivity, new ModelRegistry());
        }

        @Override
        public void injectFilingInfoActivity(FilingInfoActivity filingInfoActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(filingInfoActivity, new FilingInfoPresenter());
            // Adapter fields like this one are assigned directly after the presenter is set. This
            // works only while the field stays accessible from this package, so making it private
            // would break this line.
            filingInfoActivity.mFilingInfoAdapter = new FilingInfoAdapter();
        }

        // Mine tab screens: task records, video player, settings, permission management, user report
        @Override
        public void inject(AIVideoPlayerActivity activity) {
            // One of the Mine tab screens named in the comment above. It gets only a presenter and
            // no adapter.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new PresenterStateFive());
        }

        // call show
        @Override
        public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowActivity activity) {
            // This screen uses its own members injector. RefreshTokenFactory and
            // ReloadingSpecialAdapterFactory supply providers, and injectMembers reads from them
            // to fill the screen's fields, so whatever those factories return is what the screen
            // receives.
            com.elvivan.module.function.reloading.extra.activity.CallShowActivityMembersInjector.create(
                    app.provider.RefreshTokenFactory.create(),
                    com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapterFactory.create()).injectMembers(activity);
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new app.provider.CallShowPreviewPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity activity) {
            // Here each factory is created and read at once with get(). The activity receives
            // whatever each get returns at this moment, not a provider it could ask again later.
            BaseMvpActivityMembersInjector.injectPresenter(activity, app.provider.QyAdvertFactory.create().get());
            activity.reloadingAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingAdapterFactory.create().get();
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.SpecialInfoPresenter());
            // The adapter field is named mReloadingAdapter on this screen but reloadingAdapter on
            // the call-show details screen above. Each class's own field name must be used.
            activity.mReloadingAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingAdapterFactory.create().get();
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity activity) {
            // Each call builds its own ChangeFacePresenter. The reloading and remake screens
            // further down build separate instances of the same class, so none of them shares
            // state with another.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.ChangeFacePresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity activity) {
            // The three payment-related screens each receive their own OrderPayPresenter instance,
            // so nothing held by one presenter is visible to the others.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new app.provider.OrderPayPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new app.provider.OrderPayPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new app.provider.OrderPayPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity activity) {
            // Like every injectPresenter call here, the presenter exists before the activity
            // receives it, and its life is bound to this activity instance.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.UnlockAllCallShowPayPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new viewmodel.UnlockViewModel());
        }

        @Override
        public void inject(com.elvivan.module.function.mine.activity.CallShowManageActivity activity) {
            // The call-show manager has no @Inject fields; its three list pages are injected as fragments.
        }

        @Override
        public void inject(com.elvivan.module.function.mine.activity.MyCollectionActivity activity) {
            // My collection has no @Inject fields; its four list pages are injected as fragments.
        }

        @Override
        public void injectWallPagerManageActivity(com.elvivan.module.function.mine.activity.WallPagerManageActivity activity) {
            // Method references act as providers: the injector invokes them when it fills fields,
            // so each injection of the wallpaper manager gets a new WallPagerManagePresenter and a
            // new WallPagerManageAdapter.
            com.elvivan.module.function.mine.activity.WallPagerManageActivityInjectorFactory.create(presenter.WallPagerManagePresenter::new,
                    com.elvivan.module.function.mine.adapter.WallPagerManageAdapter::new).injectMembers(activity);
        }

        @Override
        public void injectRemakeCallShowActivity(com.elvivan.module.function.mine.activity.RemakeCallShowActivity activity) {
            // The diamond lets Java infer ChangeFacePresenter's type argument from what
            // injectPresenter expects for this activity type.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.ChangeFacePresenter<>());
        }

        @Override
        public void injectRemakeWallPagerActivity(com.elvivan.module.function.mine.activity.RemakeWallPagerActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.ChangeFacePresenter<>());
        }

        @Override
        public void inject(SetUpActivity activity) {
            // A new SetUpPresenter per injection, with no adapter.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new SetUpPresenter());
        }

        @Override
        public void inject(AITaskRecordsActivity activity) {
            // Provider references rather than ready instances:
            // AITaskRecordsActivityMembersInjector decides when to call them, and each call builds
            // a new presenter or a new adapter.
            AITaskRecordsActivityMembersInjector.create(AITaskRecordsPresenter::new, AITaskRecordsAdapter::new)
                    .injectMembers(activity);
        }

        @Override
        public void injectPermissionManageActivity(PermissionManageActivity activity) {
            // This screen gets no presenter from here; only its adapter field is written.
            activity.permissionManageAdapter = new PermissionManageAdapter();
        }

        @Override
        public void injectUserReportActivity(UserReportActivity activity) {
            // As with the permission screen, only the adapter is set.
            activity.mUserReportAdapter = new UserReportAdapter();
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // The main screen's injector receives a presenter provider and a bottom-navigation
            // adapter provider, in the order its create method declares them.
            MainActivityMembersInjectorFactory.create(MainPresenter::new, MainBottomNavigationAdapter::new)
                    .injectMembers(mainActivity);
        }

        @Override
        public void injectAIVideoActivity(com.elvivan.module.theme.chest.activity.AIVideoActivity activity) {
            // The AI video screen has no @Inject fields; its tab pages are injected as fragments.
        }

        @Override
        public void injectBeltaRaActivity(com.elvivan.module.beltara.BeltaRaActivity activity) {
            // The AI music screen has no @Inject fields; its tab pages are injected as fragments.
        }

        @Override
        public void inject(com.elvivan.module.beltara.activity.BeltaRaPlayerActivity activity) {
            // Each player screen gets its own presenter instance: download on the player screen,
            // video export on the video playback screen.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new beltara.presenter.DownloadPresenter());
        }

        @Override
        public void inject(com.elvivan.module.beltara.activity.BeltaRaVideoPlayActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new beltara.presenter.VideoExportPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.ReloadingAIFaceActivity activity) {
            // The face-swap templates screen has no @Inject fields; its three pages are injected as fragments.
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.ReloadingImageEffectActivity activity) {
            // The effect-avatar templates screen has no @Inject fields; its page is injected as a fragment.
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.ChangeFacePresenter<>());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.ChangeFacePresenter<>());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity activity) {
            // Even though the class is named GoodsUseAgreement, it is passed here as the presenter
            // argument, with the diamond inferring its type argument.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.GoodsUseAgreement<>());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new reloading.presenter.ReloadingVideoMakeSuccessPresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenters.ReloadingVideoSaveSuccessPresenter());
            // The presenter is set first, then the adapter is taken from ReloadingAdapterFactory,
            // whose factory object is created and read on the spot.
            activity.mReloadingAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingAdapterFactory.create().get();
        }

        @Override
        public void injectMembers(com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity activity) {
            // This injector method is named injectMembers rather than inject, and must keep the
            // name its interface declares.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.EffectPicturePresenter());
        }

        public void injectCopywritingRewriteActivity(com.elvivan.module.chest.activity.CopywritingRewriteActivity activity) {
            // The presenter is built by hand so its repository field can be filled before the
            // screen sees it.
            com.elvivan.module.chest.presenter.RewritePresenter presenter = new com.elvivan.module.chest.presenter.RewritePresenter();
            // The order matters: mZEGRoom is set before injectPresenter, so the presenter already
            // holds the shared MessageRepository when the activity first uses it. This get() may
            // be the one that first opens the database, on whatever thread runs injection.
            presenter.mZEGRoom = retainedC.singletonC.messageRepository.get();
            BaseMvpActivityMembersInjector.injectPresenter(activity, presenter);
        }

        @Override
        public void injectVideoContentSummaryActivity(com.elvivan.module.chest.activity.VideoContentSummaryActivity activity) {
            com.elvivan.module.chest.presenter.VideoContentSummaryPresenter presenter = new com.elvivan.module.chest.presenter.VideoContentSummaryPresenter();
            // Same order as the rewrite screen: the repository goes into the presenter first, then
            // the presenter goes to the activity.
            presenter.mZEGRoom = retainedC.singletonC.messageRepository.get();
            BaseMvpActivityMembersInjector.injectPresenter(activity, presenter);
        }

        @Override
        public void injectCopyExtractionActivity(com.elvivan.module.chest.activity.CopyExtractionActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.chest.presenter.CopyExtractionPresenter());
        }

        @Override
        public void injectAIDrawActivity(com.elvivan.module.draw.activity.AIDrawActivity activity) {
            draw.presenter.AIDrawPresenter presenter = new draw.presenter.AIDrawPresenter();
            // The AI draw presenter gets the same repository instance as every other presenter
            // wired here, because the provider is the root's DoubleCheck.
            presenter.mZEGRoom = retainedC.singletonC.messageRepository.get();
            BaseMvpActivityMembersInjector.injectPresenter(activity, presenter);
            // The message adapter is assigned last and does not depend on the presenter or the
            // repository.
            activity.mAIDrawMessageAdapter = new com.elvivan.module.draw.adapter.AIDrawMessageAdapter();
        }

        @Override
        public void injectOneKeyVideoProActivity(com.elvivan.module.chest.activity.OneKeyVideoProActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.chest.presenter.OneKeyVideoProPresenter());
        }

        @Override
        public void injectCopyExtractionSuccessActivity(com.elvivan.module.chest.activity.CopyExtractionSuccessActivity activity) {
            com.elvivan.module.chest.presenter.CollectPresenter presenter = new com.elvivan.module.chest.presenter.CollectPresenter();
            // The collect presenter for the extraction result screen shares the root's repository
            // with the rewrite and summary presenters.
            presenter.mZEGRoom = retainedC.singletonC.messageRepository.get();
            BaseMvpActivityMembersInjector.injectPresenter(activity, presenter);
        }

        // Check-in challenge
        @Override
        public void inject(com.elvivan.module.challenge.activity.ChallengePayActivity activity) {
            // Arguments are positional: create takes them in the order the pay screen's injector
            // declares. OnClickInvokerFactory supplies the first provider, and the two adapter
            // constructor references follow.
            com.elvivan.module.challenge.activity.PayActivityMembersInjector.create(
                    app.landeria.factory.OnClickInvokerFactory.create(),
                    com.elvivan.module.challenge.adapter.ChallengeStepAdapter::new,
                    com.elvivan.module.challenge.adapter.ChallengeDescAdapter::new).injectMembers(activity);
        }

        @Override
        public void inject(com.elvivan.module.challenge.activity.ChallengeCheckInActivity activity) {
            // The check-in screen also uses ChallengeDescAdapter, but through its own constructor
            // reference, so the pay and check-in screens never share an adapter instance.
            com.elvivan.module.challenge.activity.CheckInActivityMembersInjector.create(
                    app.landeria.factory.TemplatePresenterFactory.create(),
                    com.elvivan.module.challenge.adapter.ChallengeCheckInDayAdapter::new,
                    com.elvivan.module.challenge.adapter.ChallengeDescAdapter::new).injectMembers(activity);
        }

        @Override
        public void injectVideoWatermarkRemovalActivity(com.elvivan.module.chest.activity.VideoWatermarkRemovalActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.chest.presenter.VideoWatermarkRemovalPresenter());
        }

        @Override
        public void injectQuaveRioEmbraceActivity(com.elvivan.module.quaverio.activity.QuaveRioEmbraceActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.quaverio.presenter.QuaveRioEmbracePresenter());
        }

        @Override
        public void injectQuaveRioSpliceActivity(com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity activity) {
            // The splice screen has no @Inject fields.
        }

        @Override
        public void injectGuidePageActivity(GuidePageActivity guidePageActivity) {
            // The guide screen's injector takes only an adapter provider; no presenter is
            // involved.
            GuidePageMembersInjectorFactory.create(GuideIndicatorAdapter::new).injectMembers(guidePageActivity);
        }

        @Override
        public void injectPictureDetails(SameStylePictureDetailsActivity activity) {
            // The picture and video details screens each build their own
            // SameStyleDetailsPresenter, so state in one never reaches the other.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new SameStyleDetailsPresenter());
        }

        @Override
        public void injectVideoDetails(SameStyleVideoDetailsActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new SameStyleDetailsPresenter());
        }

        @Override
        public void injectMemberUpgradeActivity(com.elvivan.module.function.mine.activity.MemberUpgradeActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.MemberUpgradePresenter());
        }

        @Override
        public void inject(com.elvivan.module.mine.activity.SubscribeManagerActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter2.SubscribeManagerPresenter());
        }

        @Override
        public void inject(VIPCenterActivity vipCenterActivity) {
            // Four providers in declaration order: the presenter, then the banner, three-package
            // and two-package adapters. Each is called when the injector fills the matching field.
            VIPCenterActivityMembersInjector.create(VIPCenterPresenter::new, VIPCenterBannerOptionsAdapter::new,
                    ThreeMemberPackageStyleAdapter::new, TwoMemberPackageStyleAdapter::new).injectMembers(vipCenterActivity);
        }

        @Override
        public void inject(EquityCodeCenterActivity equityCodeCenterActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(equityCodeCenterActivity, new EquityCodeCenterPresenter());
        }

        @Override
        public void inject(SpecialVIPCenterActivity specialVIPCenterActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(specialVIPCenterActivity, new PresenterStateSix());
        }

        @Override
        public void inject(CreationCoinDetailsActivity creationCoinDetailsActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(creationCoinDetailsActivity, new CreationCoinPresenter());
        }

        // Photo modules
        @Override
        public void inject(MuscleBuildingActivity activity) {
            // The presenter is a cybeRen.ProvidedInstance built here, and the strength adapter is
            // assigned directly after it.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new cybeRen.ProvidedInstance());
            activity.strengthAdapter = new MuscleBuildingStrengthAdapter();
        }

        @Override
        public void inject(MuscleBuildingPreviewActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.MusclePreviewPresenter());
        }

        @Override
        public void inject(LandeRiaTemplateListActivity activity) {
            // The constructor reference presenter.GoodsUseAgreement::new serves as this list's
            // presenter provider, next to the template adapter's provider.
            LandeRiaTemplateListActivityMembersInjector.create(presenter.GoodsUseAgreement::new, LandeRiaTemplateAdapter::new)
                    .injectMembers(activity);
        }

        @Override
        public void inject(LandeRiaEditActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.LandeRiaEditPresenter());
        }

        @Override
        public void inject(OralVideoEditActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.OralVideoPresenter());
            // These adapters go through setters instead of fields, and they are passed after the
            // presenter has been set.
            activity.setDubbingAdapter(new com.elvivan.module.oralvideo.adapter.OralVideoDubbingAdapter());
            activity.setBgmAdapter(new com.elvivan.module.oralvideo.adapter.OralVideoBGMAdapter());
        }

        @Override
        public void inject(com.elvivan.module.evmeria.EvmeRiaEditActivity activity) {
            // A lambda rather than a constructor reference, because the presenter needs mZEGRoom
            // filled before the injector hands it out. Every time the injector calls this
            // provider, it gets a new presenter wired to the same repository.
            com.elvivan.module.evmeria.EvmeRiaEditActivity_MembersInjector.create(() -> {
                app.evmeria.edit.EvmeRiaEditPresenter presenter = new app.evmeria.edit.EvmeRiaEditPresenter();
                presenter.mZEGRoom = retainedC.singletonC.messageRepository.get();
                return presenter;
            }, com.elvivan.module.evmeria.adapter.PSSongTemplateAdapter::new,
                    com.elvivan.module.evmeria.adapter.PSUserTemplateAdapter::new).injectMembers(activity);
        }

        @Override
        public void inject(com.elvivan.module.evmeria.activity.PSMyTemplateListActivity activity) {
            presenter.PSMyTemplatePresenter p = new presenter.PSMyTemplatePresenter();
            // Same wiring as the edit screen: the repository is attached before the presenter
            // reaches the activity.
            p.mZEGRoom = retainedC.singletonC.messageRepository.get();
            BaseMvpActivityMembersInjector.injectPresenter(activity, p);
            // The user-template adapter class is shared with the edit screen, but this creates a
            // separate instance for this screen.
            activity.setUserTemplateAdapter(new com.elvivan.module.evmeria.adapter.PSUserTemplateAdapter());
        }

        // Hair style and colour try-on
        @Override
        public void inject(com.elvivan.module.norvivio.NorviVioStartActivity activity) {
            // The hair try-on start screen gets a presenter provider and an adapter provider
            // through its own injector.
            com.elvivan.module.norvivio.NorviVioStartActivityMembersInjector.create(presenter.NorviVioStartPresenter::new,
                    com.elvivan.module.norvivio.adapter.NorviVioStartAdapter::new).injectMembers(activity);
        }

        @Override
        public void inject(com.elvivan.module.norvivio.activity.NorviVioEditActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.NorviVioEditPresenter());
        }

        @Override
        public void inject(com.elvivan.module.norvivio.activity.NorviVioCameraActivity activity) {
            // The camera screen reuses NorviVioStartPresenter's class with a fresh instance, not
            // the start screen's presenter.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.NorviVioStartPresenter());
        }

        @Override
        public void inject(com.elvivan.module.norvivio.activity.HairStyleComparisonActivity activity) {
            // The comparison screen receives no presenter from here; only its adapter field is
            // set.
            activity.comparisonAdapter = new com.elvivan.module.norvivio.adapter.HairStyleComparisonAdapter();
        }

        // AI advisers: choose, create, the user's own list, the instruction list
        @Override
        public void injectChooseAIAdviserActivity(com.elvivan.module.aichat.activity.ChooseAIAdviserActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.aichat.presenter.AIAdviserPresenter());
            // Two adapter fields are filled, one for custom advisers and one for built-in
            // advisers, each with its own new instance.
            activity.mCustomAIAdviserAdapter = new com.elvivan.module.aichat.adapter.CustomAIAdviserAdapter();
            activity.mAIAdviserAdapter = new com.elvivan.module.aichat.adapter.AIAdviserAdapter();
        }

        @Override
        public void injectCreateCustomAIAdviserActivity(com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.aichat.presenter.CreateCustomAIAdviserPresenter());
        }

        @Override
        public void injectCustomAIAdviserListActivity(com.elvivan.module.aichat.activity.CustomAIAdviserListActivity activity) {
            // AIAdviserPresenter's class is used on both the choose screen and this list screen,
            // but with separate instances.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.aichat.presenter.AIAdviserPresenter());
            activity.mAIAdviserEditAdapter = new com.elvivan.module.aichat.adapter.AIAdviserEditAdapter();
        }

        @Override
        public void injectInstructionEncyclopediaActivity(com.elvivan.module.aichat.activity.InstructionEncyclopediaActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.aichat.presenter.InstructionEncyclopediaPresenter());
            // The presenter is set first, then the instruction list's adapter field.
            activity.mInstructionEncyclopediaAdapter = new com.elvivan.module.aichat.adapter.InstructionEncyclopediaAdapter();
        }

        @Override
        public void injectUseTutorialActivity(com.elvivan.module.aichat.activity.UseTutorialActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new com.elvivan.module.aichat.presenter.UseTutorialPresenter());
            // The tutorial screen follows the same order: presenter, then adapter.
            activity.mUseTutorialAdapter = new com.elvivan.module.aichat.adapter.UseTutorialAdapter();
        }

        @Override
        public void injectDeepSeekChatActivity(com.elvivan.module.deepseek.DeepSeekChatActivity activity) {
            com.elvivan.module.deepseek.presenter.DeepSeekChatPresenter presenter = new com.elvivan.module.deepseek.presenter.DeepSeekChatPresenter();
            // This presenter's repository field is named zegRoom, not mZEGRoom as on the others,
            // so copying the pattern needs the matching field name.
            presenter.zegRoom = retainedC.singletonC.messageRepository.get();
            BaseMvpActivityMembersInjector.injectPresenter(activity, presenter);
            // The chat adapter is assigned after the presenter and shares nothing with it here.
            activity.deepSeekChatAdapter = new com.elvivan.module.deepseek.adapter.DeepSeekChatAdapter();
        }

        // function module
        @Override
        public void inject(com.elvivan.module.function.home.activity.WebViewActivity activity) {
            // The helper receives whatever object this line constructs, here an instance from the
            // presenter package for the web view screen.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.WebViewModel());
        }

        @Override
        public void injectFaceVerificationActivity(com.elvivan.module.function.mine.activity.FaceVerificationActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new viewmodel.FaceVerificationViewModel());
        }

        @Override
        public void inject(com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity activity) {
            // The save-success and video screens each get their own presenter type, one instance
            // per injection.
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.PhotoSavePresenter());
        }

        @Override
        public void inject(com.elvivan.module.function.home.activity.EffectPictureVideoActivity activity) {
            BaseMvpActivityMembersInjector.injectPresenter(activity, new presenter.EffectPicturePresenter());
        }

        @Override
        public void injectMyTeamActivity(com.elvivan.module.function.mine.activity.MyTeamActivity activity) {
            // The team screen has no @Inject fields; its list pages are injected as fragments.
        }

        // Create tab builders
        @Override
        public void inject(com.elvivan.module.build.activity.QuickBuildTemplateActivity activity) {
            // PresenterFactory receives the repository's Provider, not the repository itself, so
            // the repository is read only when the factory builds a presenter. It still resolves
            // to the root's single instance.
            com.elvivan.module.build.activity.QuickBuildTemplateActivity_MembersInjector.create(
                    com.elvivan.module.build.presenter.PresenterFactory.create(retainedC.singletonC.messageRepository),
                    com.elvivan.module.build.adapter.QuickBuildTemplateClassifyAdapter::new).injectMembers(activity);
        }

        @Override
        public void inject(com.elvivan.module.build.activity.OneKeyVideoCustomActivity activity) {
            // Four providers, in the order the custom one-key video injector declares them: the
            // presenter, then the dubbing, BGM and drawing-model adapters.
            com.elvivan.module.build.activity.OneKeyVideoCustomActivity_MembersInjector.create(
                    com.elvivan.module.build.presenter.OneKeyVideoCustomPresenter::new,
                    com.elvivan.module.build.adapter.OneKeyVideoCustomDubbingAdapter::new,
                    com.elvivan.module.build.adapter.OneKeyVideoCustomBGMAdapter::new,
                    com.elvivan.module.build.adapter.OneKeyVideoCustomDrawModelAdapter::new).injectMembers(activity);
        }

        @Override
        public void inject(com.elvivan.module.build.activity.OneKeyVideoActivity activity) {
            // The one-key video screen's injector takes a presenter provider and a template
            // adapter provider.
            com.elvivan.module.build.activity.OneKeyVideoActivity_MembersInjector.create(
                    com.elvivan.module.build.presenter.OneKeyVideoPresenter::new,
                    com.elvivan.module.build.adapter.MoreCreationTemplateAdapter::new).injectMembers(activity);
        }

        // Returns a new factory object on every call, built over the empty key set, whenever Hilt
        // asks for this activity's default ViewModel factory.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return viewModelFactories();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call. build ties the fragment to this ActivityC, which is how
            // fragment injectors find their way to the root. Calling build before fragment()
            // passes null.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // The view passed to view() is ignored, and build returns a new, empty ViewC.
            return new ViewComponentBuilder() {
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewC();
                }
            };
        }
    }

    /**
     * Per-fragment component, child of the ActivityC that built it. Like the activity component,
     * it implements each fragment's injector interface so a fragment's Hilt base can cast it and
     * call the matching method. It also serves as the entry point for the fragment's view-model
     * factory and its view builder.
     */
    static final class FragmentC implements GeneratedComponent, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            MineFragmentInjector, SameStyleFragmentComponent, AICreationFragment_GeneratedInjector,
            TreasureChestFragmentComponent, AIAdviserFragmentSubcomponent, MyWorksFragmentSubcomponent,
            MyCollectionFragmentSubcomponent, SameStyleListFragmentComponent,
            CreationCoinDetailsListFragmentComponent,
            com.elvivan.module.quaverio.fragment.QuaveRioFragmentSubcomponent,
            com.elvivan.module.texttovideo.fragment.TextToVideoFragmentSubcomponent, FragmentInjectorComponent,
            com.elvivan.module.beltara.fragment.OneKeyMusicFragmentComponent,
            com.elvivan.module.beltara.fragment.LyricsWritingFragmentComponent,
            com.elvivan.module.function.reloading.face.fragment.FaceFragmentsComponent,
            com.elvivan.module.function.reloading.effect.EffectAvatarFragmentComponent,
            mine.collection.di.MyTeamListFragmentSubcomponent,
            com.elvivan.module.function.reloading.extra.fragment.CallShowListFragmentComponent,
            com.elvivan.module.norvivio.fragment.NorviVioFragmentsComponent,
            mine.collection.di.CallShowMyCollectionListFragmentSubcomponent,
            mine.collection.di.CallShowMyPurchaseListFragmentSubcomponent,
            mine.collection.di.CallShowMyReloadingListFragmentSubcomponent,
            mine.collection.di.CollectionVideoFaceListFragmentSubcomponent,
            mine.collection.di.CollectionPictureSingingListFragmentSubcomponent,
            mine.collection.di.CollectionPictureFaceListFragmentSubcomponent,
            mine.collection.di.CollectionEffectAvatarListFragmentSubcomponent,
            drawstyleinject.AIDrawStyleFragmentComponent,
            com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragmentComponent,
            com.elvivan.module.function.reloading.common.fragment.ReloadingListFragmentComponent,
            com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragmentComponent,
            com.elvivan.module.chest.fragment.ContentStoryboardFragmentSubcomponent,
            com.elvivan.module.chest.fragment.ChoiceParamFragmentSubcomponent {
        // Parent link. Fragment injectors reach the repository through
        // activityC.retainedC.singletonC.
        final ActivityC activityC;
        // The fragment given to the builder, stored as passed.
        final Fragment fragment;

        FragmentC(ActivityC activityC, Fragment fragment) {
            this.activityC = activityC;
            this.fragment = fragment;
        }

        @Override
        public void injectTreasureChestFragment(TreasureChestFragment treasureChestFragment) {
            // Constructor references feed the treasure chest page's injector, so each injection
            // gets a new presenter and a new menu adapter.
            TreasureChestFragmentMembersInjector.create(PresenterStateFour::new, TreasureChestMenuAdapter::new)
                    .injectMembers(treasureChestFragment);
        }

        @Override
        public void inject(AIAdviserFragment aiAdviserFragment) {
            // AIAdviserPresenter_Factory wraps the root's repository provider, and both adapter
            // factories are created anew on each injection.
            AIAdviserFragmentMembersInjector.create(
                    AIAdviserPresenter_Factory.create(activityC.retainedC.singletonC.messageRepository),
                    AIChatAdapterFactory.create(), ChatTemplateAdapterFactory.create())
                    .injectMembers(aiAdviserFragment);
        }

        @Override
        public void injectWorksFragment(MyWorksFragment fragment) {
            // The works page's injector gets three providers. AITaskRecordsAdapter is the same
            // class the task records activity uses, but a separate instance.
            MyWorksFragmentMembersInjector.create(MyWorksPresenter::new, MyWorksTabAdapter::new, AITaskRecordsAdapter::new)
                    .injectMembers(fragment);
        }

        @Override
        public void injectCollectionFragment(MyCollectionFragment fragment) {
            // The collection page's presenter factory is handed the repository provider, in the
            // same way as the AI adviser page.
            MyCollectionFragmentMembersInjector.create(
                    MyAIChatCreatePresenter_Factory.create(activityC.retainedC.singletonC.messageRepository),
                    MyAIChatCreateAdapter::new).injectMembers(fragment);
        }

        @Override
        public void inject(com.elvivan.module.quaverio.fragment.QuaveRioFragment quaveRioFragment) {
            // The prompt and material adapters come from factory objects created here, and the
            // presenter comes from a constructor reference.
            com.elvivan.module.quaverio.fragment.QuaveRioFragmentMembersInjector.create(
                    com.elvivan.module.quaverio.presenter.QuaveRioPresenter::new,
                    app.quaverio.factory.PromptAdapterFactory.create(),
                    app.quaverio.factory.MaterialAdapterFactory.create()).injectMembers(quaveRioFragment);
        }

        @Override
        public void inject(com.elvivan.module.texttovideo.fragment.TextToVideoFragment textToVideoFragment) {
            // Three providers in the injector's order: the presenter, then the creativity and
            // ratio adapters.
            com.elvivan.module.texttovideo.fragment.TextToVideoFragment_MembersInjector.create(
                    presenter.TextToVideoPresenter::new,
                    com.elvivan.module.texttovideo.adapter.CreativityAdapter::new,
                    com.elvivan.module.texttovideo.adapter.VideoRatioAdapter::new).injectMembers(textToVideoFragment);
        }

        @Override
        public void injectOneKeyMusicFragment(com.elvivan.module.beltara.fragment.OneKeyMusicFragment fragment) {
            // Both music pages use their own injector with a presenter provider and one adapter
            // provider each.
            com.elvivan.module.beltara.fragment.OneKeyMusicFragmentInjector.create(
                    beltara.presenter.OneKeyMusicPresenter::new,
                    com.elvivan.module.beltara.adapter.RecommendCreativityAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectLyricsWritingFragment(com.elvivan.module.beltara.fragment.LyricsWritingFragment fragment) {
            com.elvivan.module.beltara.fragment.LyricsWritingFragmentInjector.create(
                    beltara.presenter.LyricsWritingPresenter::new,
                    com.elvivan.module.beltara.adapter.RecommendMusicStyleAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
            // BaseFragmentPresenterInjector is the fragment counterpart of the activity helper.
            // Each MineFragment instance gets a new MinePresenter.
            BaseFragmentPresenterInjector.injectPresenter(mineFragment, new MinePresenter());
        }

        @Override
        public void injectAIDrawStyleFragment(com.elvivan.module.theme.painting.AIDrawStyleFragment fragment) {
            BaseFragmentPresenterInjector.injectPresenter(fragment, new com.elvivan.module.common.presenter.DrawStylePresenter());
            // The style adapter is set straight into its field after the presenter.
            fragment.mAIDrawStyleAdapter = new com.elvivan.module.theme.painting.adapter.AIDrawStyleAdapter();
        }

        @Override
        public void injectSameStyleFragment(SameStyleFragment sameStyleFragment) {
            // The same-style tab page gets a DrawSameStyleTabPresenter and no adapter.
            BaseFragmentPresenterInjector.injectPresenter(sameStyleFragment, new DrawSameStyleTabPresenter());
        }

        @Override
        public void injectSameStyleListFragment(SameStyleListFragment fragment) {
            // ModelFourFactory and SameStyleAdapterProvider are each created and read once per
            // injection, so the list fragment holds the objects those get calls return.
            BaseFragmentPresenterInjector.injectPresenter(fragment, ModelFourFactory.create().get());
            fragment.sameStyleAdapter = SameStyleAdapterProvider.create().get();
        }

        @Override
        public void injectCallShowListFragment(com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment fragment) {
            // The call-show list fills its fields through its own injector, using a
            // UserInfoFactory provider and the reloading adapter factory.
            com.elvivan.module.function.reloading.extra.fragment.CallShowListFragmentMembersInjector.create(
                    app.provider.UserInfoFactory.create(),
                    com.elvivan.module.function.reloading.common.adapter.ReloadingAdapterFactory.create()).injectMembers(fragment);
        }

        @Override
        public void injectCallShowRecommendListFragment(com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment fragment) {
            // The recommend list pairs PeopleVideoFactory with the recommend adapter factory, not
            // the plain reloading adapter factory.
            com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragmentMembersInjector.create(
                    app.provider.PeopleVideoFactory.create(),
                    com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapterFactory.create()).injectMembers(fragment);
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment fragment) {
            // The reloading list and recommend list fragments each use their own presenter class
            // with the matching adapter factory.
            com.elvivan.module.function.reloading.common.fragment.ReloadingListFragmentMembersInjector.create(
                    presenter.ReloadingListPresenter::new,
                    com.elvivan.module.function.reloading.common.adapter.ReloadingAdapterFactory.create()).injectMembers(fragment);
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment fragment) {
            com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragmentMembersInjector.create(
                    presenter.RecommendListPresenter::new,
                    com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapterFactory.create()).injectMembers(fragment);
        }

        @Override
        public void inject(com.elvivan.module.chest.fragment.ContentStoryboardFragment fragment) {
            // The storyboard page gets a presenter and an adapter through constructor references.
            com.elvivan.module.chest.fragment.ContentStoryboardFragmentMembersInjector.create(
                    com.elvivan.module.chest.presenter.ContentStoryboardPresenter::new,
                    com.elvivan.module.chest.adapter.ContentStoryboardAdapter::new).injectMembers(fragment);
        }

        @Override
        public void inject(com.elvivan.module.chest.fragment.ChoiceParamFragment fragment) {
            // Five providers, in the injector's declared order: the presenter, then the dubbing,
            // BGM, drawing-model and video-frame adapters.
            com.elvivan.module.chest.fragment.ChoiceParamFragmentMembersInjector.create(
                    com.elvivan.module.chest.presenter.ConfigListPresenter::new,
                    com.elvivan.module.chest.adapter.OneKeyVideoProDubbingAdapter::new,
                    com.elvivan.module.chest.adapter.OneKeyVideoProBGMAdapter::new,
                    com.elvivan.module.chest.adapter.OneKeyVideoProDrawModelAdapter::new,
                    com.elvivan.module.chest.adapter.OneKeyVideoProVideoFrameAdapter::new).injectMembers(fragment);
        }

        @Override
        public void inject(SyteVoFragment syteVoFragment) {
            // The SyteVo fragment gets only a presenter; its list page is injected separately
            // below.
            BaseFragmentPresenterInjector.injectPresenter(syteVoFragment, new PresenterStateTwo());
        }

        // function module
        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.MyTeamListFragment fragment) {
            // The team list page gets a new presenter and a new adapter on each injection.
            BaseFragmentPresenterInjector.injectPresenter(fragment, new presenter.MyTeamPresenter());
            fragment.mMyTeamListAdapter = new com.elvivan.module.function.mine.adapter.MyTeamListAdapter();
        }

        // my call shows: collected, bought, made
        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment fragment) {
            // The collected, bought and made lists share CallShowManageAdapter's class, but each
            // fragment's injector has its own constructor reference and so gets its own adapter.
            mine.collection.di.CallShowMyCollectionListFragmentInjector.create(presenter.CallShowMyCollectionListPresenter::new,
                    com.elvivan.module.function.mine.adapter.CallShowManageAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment fragment) {
            mine.collection.di.CallShowMyPurchaseListFragmentInjector.create(presenter.CallShowMyPurchaseListPresenter::new,
                    com.elvivan.module.function.mine.adapter.CallShowManageAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment fragment) {
            mine.collection.di.CallShowMyReloadingListFragmentInjector.create(presenter.CallShowMyReloadingListPresenter::new,
                    com.elvivan.module.function.mine.adapter.CallShowManageAdapter::new).injectMembers(fragment);
        }

        // my collection: one list per kind, the kind being the tab's reloadingType
        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment fragment) {
            // The int is fixed per fragment class: 1 here, and 2, 3 and 4 in the three methods
            // that follow. The lambda passes it every time the injector asks for a presenter, so
            // each list's presenter is always built with the same value.
            mine.collection.di.CollectionVideoFaceListFragmentInjector.create(() -> new presenter.CollectionFacePresenter(1),
                    com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment fragment) {
            mine.collection.di.CollectionPictureSingingListFragmentInjector.create(() -> new presenter.CollectionFacePresenter(2),
                    com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment fragment) {
            mine.collection.di.CollectionPictureFaceListFragmentInjector.create(() -> new presenter.CollectionFacePresenter(3),
                    com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter::new).injectMembers(fragment);
        }

        @Override
        public void injectFragment(com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment fragment) {
            // This list differs from the other three in its adapter:
            // MyCollectionEffectPictureAdapter instead of MyCollectionFaceAdapter.
            mine.collection.di.CollectionEffectAvatarListFragmentInjector.create(() -> new presenter.CollectionFacePresenter(4),
                    com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter::new).injectMembers(fragment);
        }

        @Override
        public void inject(CreationCoinDetailsListFragment fragment) {
            BaseFragmentPresenterInjector.injectPresenter(fragment, new CreationCoinDetailsListPresenter());
            // The consumption adapter is assigned after the list presenter.
            fragment.consumptionDetailsAdapter = new ConsumptionDetailsAdapter();
        }

        // Hair style and colour try-on: the edit screen's pages
        @Override
        public void inject(com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment fragment) {
            // Each hair try-on page gets its own presenter class. The two selector pages also get
            // an adapter field, and this page does not.
            BaseFragmentPresenterInjector.injectPresenter(fragment, new app.norvivio.presenter.HairStyleTabPresenter());
        }

        @Override
        public void inject(com.elvivan.module.norvivio.fragment.HairColorSelectorFragment fragment) {
            BaseFragmentPresenterInjector.injectPresenter(fragment, new app.norvivio.presenter.HairStyleChoosePresenter());
            fragment.mHairColorSelectorAdapter = new com.elvivan.module.norvivio.adapter.HairColorSelectorAdapter();
        }

        @Override
        public void inject(com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment fragment) {
            BaseFragmentPresenterInjector.injectPresenter(fragment, new app.norvivio.presenter.HairStyleSelectorListPresenter());
            fragment.mHairStyleSelectorAdapter = new com.elvivan.module.norvivio.adapter.HairStyleSelectorAdapter();
        }

        @Override
        public void inject(SyteVoListFragment syteVoListFragment) {
            // ModelSixFactory.create() goes in as the presenter provider, while SyteVoAdapter::new
            // calls the adapter's no-argument @Inject constructor. Each list fragment therefore
            // gets its own SyteVoAdapter.
            SyteVoListFragmentInjector.create(ModelSixFactory.create(), SyteVoAdapter::new).injectMembers(syteVoListFragment);
        }

        // Face-swap template pages: their presenter and the specials strip's adapter
        @Override
        public void inject(com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment fragment) {
            // Each face-swap page gets its own numbered presenter class. The specials adapter
            // comes from the factory's static newInstance, so every page holds a separate adapter.
            BaseFragmentPresenterInjector.injectPresenter(fragment, new app.quavedex.QuaveDexType1Presenter());
            fragment.mReloadingSpecialAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapterFactory.newInstance();
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.face.fragment.ChangeEvmeRiaFragment fragment) {
            BaseFragmentPresenterInjector.injectPresenter(fragment, new app.quavedex.QuaveDexType2Presenter());
            fragment.mReloadingSpecialAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapterFactory.newInstance();
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment fragment) {
            BaseFragmentPresenterInjector.injectPresenter(fragment, new app.quavedex.QuaveDexType3Presenter());
            fragment.mReloadingSpecialAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapterFactory.newInstance();
        }

        @Override
        public void inject(com.elvivan.module.function.reloading.effect.EffectAvatarFragment fragment) {
            // The effect-avatar page follows the face-swap pages: its own presenter, plus a
            // specials adapter from newInstance.
            BaseFragmentPresenterInjector.injectPresenter(fragment, new presenter.EffectAvatarPresenter());
            fragment.mReloadingSpecialAdapter = com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapterFactory.newInstance();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Same as the activity component: a new factory over the empty key set on each call.
            return viewModelFactories();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The view passed in is ignored, and build returns an empty ViewWithFragmentC.
            return new dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder() {
                @Override
                public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ViewWithFragmentComponent build() {
                    return new ViewWithFragmentC();
                }
            };
        }
    }

    /**
     * Views that ask for injection receive this component, and it has nothing to inject.
     */
    static final class ViewC implements GeneratedComponent, ViewComponent {
    }

    static final class ViewWithFragmentC implements GeneratedComponent,
            dagger.hilt.android.components.ViewWithFragmentComponent {
    }

    /**
     * Returned by the root's service builder, and it has no members.
     */
    static final class ServiceC implements GeneratedComponent, ServiceComponent {
    }

    /**
     * Built by the view-model builder in viewModelFactories.
     */
    static final class ViewModelC implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // No view model is annotated @HiltViewModel, so Hilt provides none.
            return Collections.emptyMap();
        }
    }

    /** Hilt's view-model factory over an empty @HiltViewModel key set. */
    static DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
        // With no keys, Hilt's factory counts no ViewModel class as Hilt-provided and passes each
        // request to the delegate factory it wraps.
        Set<String> keySet = Collections.emptySet();
        // The handle and lifecycle passed in are dropped, since ViewModelC keeps neither. build
        // returns a new ViewModelC each time.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelC();
            }
        };
        // newInstance pairs the key set with the builder. The builder is consulted only for
        // classes named in keySet, and that set is empty.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, builder);
    }
}
