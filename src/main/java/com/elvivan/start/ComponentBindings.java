/*
 * Declares the app's dependency-injection component tree. Each component is a nested abstract
 * class with a nested, empty builder interface, and each child component also gets one module
 * interface. The tree is formed by the modules lists. AppComponent lists RetainedBindings and
 * ServiceBindings, and RetainedComponent lists ActivityHostBindings and ViewModelFactoryBindings.
 * ActivityHostComponent lists FragmentHostBindings and ActivityViewBindings, and
 * FragmentHostComponent lists FragmentViewBindings; each of these Bindings names its child in its
 * subcomponents attribute. Each Bindings method exposes a child's nested builder under a shared
 * builders type, and every component implements marker.ComponentMarker plus its level's entry and
 * injector interfaces.
 */
package com.elvivan.start;

import com.bralevex.action.entrance.activity.LoginActivitySubcomponent;
import com.bralevex.action.entrance.activity.SplashActivitySubcomponent;
import com.bralevex.action.entrance.activity.MainActivitySubcomponent;
import com.elvivan.module.aichat.activity.ChatHistoryActivitySubcomponent;
import com.elvivan.module.aichat.activity.ChatSettingsActivitySubcomponent;
import com.elvivan.module.beltara.activity.BeltaRaActivitySubcomponent;
import com.elvivan.module.build.activity.QuickBuildTemplateActivitySubcomponent;
import com.elvivan.module.chest.activity.TreasureChestActivitySubcomponent;
import com.elvivan.module.common.room.data.ZEGRoomModule;
import com.elvivan.module.function.mine.activity.MineSettingsActivitySubcomponent;
import com.elvivan.module.function.mine.activity.MineProfileActivitySubcomponent;
import com.elvivan.module.function.mine.activity.MineAccountActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingDetailActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingPlayActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingEditActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingCategoryActivitySubcomponent;
import com.elvivan.module.function.reloading.extra.activity.CallShowDetailActivitySubcomponent;
import com.elvivan.module.function.reloading.extra.activity.CallShowSettingsActivitySubcomponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import advert.QyAdvert;

import vip.VipGuideSubcomponent;

import mine.collection.di.CollectionEffectAvatarListFragmentSubcomponent;
import mine.collection.di.MyTeamListFragmentSubcomponent;
import collection.CollectionGroupListFragmentSubcomponent;
import mine.collection.di.CollectionPictureFaceListFragmentSubcomponent;
import collection.CollectionVideoListFragmentSubcomponent;

/**
 * Hilt 组件层级：各子组件、它们的 Builder，以及把 Builder 注册到父组件的模块。
 */
public final class ComponentBindings {

    //  FragmentViewComponent（FragmentHostComponent 的子组件）

    @di.SubcomponentDef
    @scope.ViewScope
    public abstract static class FragmentViewComponent
            implements components.FragmentViewEntryPoint, marker.ComponentMarker {

        /**
         * Builder for the view-level child of FragmentHostComponent. It adds no methods, so its
         * whole contract comes from builders.FragmentViewBuilder, the type FragmentViewBindings
         * binds it to. FragmentViewComponent carries scope.ViewScope, the same scope as
         * ActivityViewComponent. The two sit on separate branches, fragment and activity, so no
         * path down from AppComponent passes through both.
         */
        @di.SubcomponentDef.BuilderDef
        public interface FragmentViewSubcomponent extends builders.FragmentViewBuilder {
        }
    }

    //  FragmentHostComponent

    @di.SubcomponentDef(modules = FragmentViewBindings.class)
    @scope.FragmentHostScope
    public abstract static class FragmentHostComponent
            implements views.ViewEntry,
                    com.elvivan.module.beltara.fragment.BeltaRaFragmentInjector,
                    com.elvivan.module.beltara.fragment.BeltaRaFragmentSubcomponent,
                    com.elvivan.module.chest.fragment.ChoiceParamFragmentSubcomponent,
                    com.elvivan.module.chest.fragment.ContentStoryboardFragmentSubcomponent,
                    media.MediaEntry,
                    mine.collection.di.CallShowMyCollectionListFragmentSubcomponent,
                    mine.collection.di.CallShowMyPurchaseListFragmentSubcomponent,
                    mine.collection.di.CallShowMyReloadingListFragmentSubcomponent,
                    CollectionEffectAvatarListFragmentSubcomponent,
                    CollectionPictureFaceListFragmentSubcomponent,
                    CollectionVideoListFragmentSubcomponent,
                    CollectionGroupListFragmentSubcomponent,
                    MyTeamListFragmentSubcomponent,
                    com.elvivan.module.function.reloading.common.fragment.ReloadingListFragmentComponent,
                    com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragmentComponent,
                    feed.FeedEntry,
                    com.elvivan.module.function.reloading.extra.fragment.CallShowListFragmentComponent,
                    com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragmentComponent,
                    advert.AdvertEntry,
                    advert.AdvertBinder,
                    QyAdvert,
                    com.elvivan.module.norvivio.fragment.NorviVioResultFragmentSubcomponent,
                    com.elvivan.module.norvivio.fragment.NorviVioListFragmentComponent,
                    com.elvivan.module.norvivio.fragment.NorviVioFragmentSubcomponent,
                    com.elvivan.module.quaverio.fragment.QuaveRioFragmentSubcomponent,
                    com.elvivan.module.texttovideo.fragment.TextToVideoFragmentSubcomponent,
                    status.StatusEntry,
                    sytevo.inject.FragmentInjectorComponent,
                    com.elvivan.module.theme.chat.AIAdviserFragmentSubcomponent,
                    com.elvivan.module.theme.chest.TreasureChestFragmentComponent,
                    com.elvivan.module.theme.mine.MineFragmentInjector,
                    com.elvivan.module.theme.mine.fragment.MyCollectionFragmentSubcomponent,
                    com.elvivan.module.theme.mine.fragment.MyWorksFragmentSubcomponent,
                    holder.ViewHolderEntry,
                    listing.ListEntry,
                    pager.PagerEntry,
                    components.FragmentEntryPoint,
                    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                    inject.ReceiverComponentHolder.ReceiverComponentBuilder,
                    marker.ComponentMarker {

        // Builder for FragmentHostComponent, bound to builders.FragmentBuilder by
        // FragmentHostBindings; it is empty, so all its methods come from that type. The component
        // it builds lists FragmentViewBindings as its only module, which makes
        // FragmentViewComponent its child. It also implements Hilt's
        // DefaultViewModelFactories.FragmentEntryPoint, the entry point Hilt reads from the
        // fragment-level component when supplying a fragment's default ViewModel factory.
        @di.SubcomponentDef.BuilderDef
        public interface FragmentHostSubcomponent extends builders.FragmentBuilder {
        }
    }

    //  ActivityViewComponent（ActivityHostComponent 的子组件）

    @di.SubcomponentDef
    @scope.ViewScope
    public abstract static class ActivityViewComponent
            implements components.ViewEntryPoint, marker.ComponentMarker {

        /**
         * Builder for ActivityViewComponent, the view-scoped child of ActivityHostComponent; it
         * declares nothing beyond builders.ViewBuilder. ActivityViewComponent lists no modules of
         * its own. Whatever components.ViewEntryPoint asks for must therefore come from
         * ActivityHostComponent, its ancestors, or types that can be built without a module.
         */
        @di.SubcomponentDef.BuilderDef
        public interface ActivityViewSubcomponent extends builders.ViewBuilder {
        }
    }

    //  ViewModelFactoryModule（ViewModel 子组件）

    @di.SubcomponentDef(modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
    @scope.ViewModelScope
    public abstract static class ViewModelFactoryModule
            implements app.inject.ViewModelEntryPoint,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                    marker.ComponentMarker {

        /**
         * Builder for ViewModelFactoryModule, which is a child of RetainedComponent through
         * ViewModelFactoryBindings, not of ActivityHostComponent. Its module is Hilt's
         * HiltWrapper_HiltViewModelFactory_ViewModelModule, and it implements
         * HiltViewModelFactory.ViewModelFactoriesEntryPoint, through which Hilt's ViewModel
         * factory gets ViewModel providers. Because the parent is the retained level, ViewModel
         * bindings here can reach RetainedComponent and AppComponent bindings but nothing from the
         * activity or fragment levels.
         */
        @di.SubcomponentDef.BuilderDef
        public interface ViewModelFactorySubcomponent extends builders.ViewModelBuilder {
        }
    }

    //  ActivityHostComponent

    @di.SubcomponentDef(
            modules = {
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentHostBindings.class,
                    ActivityViewBindings.class
            }
    )
    @scope.ActivityHostScope
    public abstract static class ActivityHostComponent
            implements com.bralevex.action.entrance.activity.BindMobileActivitySubcomponent,
                    com.bralevex.action.entrance.activity.GuidePageActivitySubcomponent,
                    LoginActivitySubcomponent,
                    MainActivitySubcomponent,
                    SplashActivitySubcomponent,
                    injector.ActivityInjector,
                    com.elvivan.module.aichat.activity.AIChatActivitySubcomponent,
                    com.elvivan.module.aichat.activity.AIChatVoiceActivitySubcomponent,
                    com.elvivan.module.aichat.activity.AIChatPromptActivitySubcomponent,
                    ChatHistoryActivitySubcomponent,
                    ChatSettingsActivitySubcomponent,
                    extra.ExtraEntry,
                    com.elvivan.module.beltara.activity.BeltaRaPlayerActivitySubcomponent,
                    BeltaRaActivitySubcomponent,
                    com.elvivan.module.build.activity.OneKeyVideoActivitySubcomponent,
                    com.elvivan.module.build.activity.OneKeyVideoCustomActivitySubcomponent,
                    QuickBuildTemplateActivitySubcomponent,
                    com.elvivan.module.challenge.activity.ChallengeActivitySubcomponent,
                    com.elvivan.module.challenge.activity.ChallengeDetailActivitySubcomponent,
                    com.elvivan.module.chest.activity.TreasureChestFeedActivitySubcomponent,
                    com.elvivan.module.chest.activity.TreasureChestDetailActivitySubcomponent,
                    com.elvivan.module.chest.activity.TreasureChestEditActivitySubcomponent,
                    com.elvivan.module.chest.activity.TreasureChestPreviewActivitySubcomponent,
                    com.elvivan.module.chest.activity.TreasureChestSearchActivitySubcomponent,
                    TreasureChestActivitySubcomponent,
                    com.elvivan.module.common.activity.AITaskRecordsActivityComponent,
                    com.elvivan.module.common.activity.AIVideoPlayerActivityComponent,
                    com.elvivan.module.common.activity.EquityCodeCenterActivityComponent,
                    com.elvivan.module.common.activity.SpecialVIPCenterActivityComponent,
                    com.elvivan.module.common.activity.CommonSettingsActivitySubcomponent,
                    com.elvivan.module.creationcoin.activity.CreationCoinActivitySubcomponent,
                    com.elvivan.module.deepseek.DeepSeekActivitySubcomponent,
                    com.elvivan.module.draw.activity.DrawActivitySubcomponent,
                    com.elvivan.module.function.home.activity.HomeActivitySubcomponent,
                    com.elvivan.module.function.home.activity.HomeSearchActivitySubcomponent,
                    com.elvivan.module.function.home.activity.HomeDetailActivitySubcomponent,
                    com.elvivan.module.function.home.activity.HomeEditActivitySubcomponent,
                    com.elvivan.module.function.home.activity.HomePreviewActivitySubcomponent,
                    com.elvivan.module.function.mine.activity.MineActivitySubcomponent,
                    com.elvivan.module.function.mine.activity.MineEditActivitySubcomponent,
                    com.elvivan.module.function.mine.activity.MinePhotoActivitySubcomponent,
                    com.elvivan.module.function.mine.activity.MineWorksActivitySubcomponent,
                    MineSettingsActivitySubcomponent,
                    com.elvivan.module.function.mine.activity.MineFollowActivitySubcomponent,
                    MineProfileActivitySubcomponent,
                    MineAccountActivitySubcomponent,
                    com.elvivan.module.function.reloading.ReloadingActivitySubcomponent,
                    com.elvivan.module.function.reloading.ReloadingHomeActivitySubcomponent,
                    com.elvivan.module.function.reloading.common.activity.ReloadingCommonActivitySubcomponent,
                    com.elvivan.module.function.reloading.common.activity.ReloadingCommonDetailActivitySubcomponent,
                    com.elvivan.module.function.reloading.common.activity.ReloadingCommonListActivitySubcomponent,
                    ReloadingEditActivitySubcomponent,
                    ReloadingPlayActivitySubcomponent,
                    ReloadingSearchActivitySubcomponent,
                    ReloadingDetailActivitySubcomponent,
                    ReloadingCategoryActivitySubcomponent,
                    ReloadingPreviewActivitySubcomponent,
                    com.elvivan.module.function.reloading.extra.activity.CallShowCommonActivitySubcomponent,
                    com.elvivan.module.function.reloading.extra.activity.CallShowCommonDetailActivitySubcomponent,
                    com.elvivan.module.function.reloading.extra.activity.CallShowCommonListActivitySubcomponent,
                    CallShowSettingsActivitySubcomponent,
                    CallShowDetailActivitySubcomponent,
                    com.elvivan.module.norvivio.NorviVioActivitySubcomponent,
                    vip.VipPayActivitySubcomponent,
                    vip.VipRechargeActivitySubcomponent,
                    VipGuideSubcomponent,
                    com.elvivan.module.quaverio.activity.QuaveRioActivitySubcomponent,
                    com.elvivan.module.quaverio.activity.QuaveRioDetailActivitySubcomponent,
                    com.elvivan.module.mine.activity.AppMineActivitySubcomponent,
                    com.elvivan.module.mine.activity.AppMineEditActivitySubcomponent,
                    com.elvivan.module.mine.activity.AppMineDetailActivitySubcomponent,
                    com.elvivan.module.mine.activity.AppMineListActivitySubcomponent,
                    com.elvivan.module.mine.activity.AppMineSettingsActivitySubcomponent,
                    com.elvivan.module.musclebuilding.activity.MuscleBuildingActivitySubcomponent,
                    com.elvivan.module.musclebuilding.activity.MuscleBuildingDetailActivitySubcomponent,
                    com.elvivan.module.oralvideo.activity.OralVideoActivitySubcomponent,
                    com.elvivan.module.evmeria.EvmeRiaSubcomponent,
                    com.elvivan.module.evmeria.activity.EvmeRiaActivitySubcomponent,
                    app.landeria.inject.LandeRiaListInjector,
                    com.elvivan.module.picturesdance.activity.LandeRiaActivitySubcomponent,
                    com.elvivan.module.samestyle.SameStylePictureDetailsInjector,
                    com.elvivan.module.samestyle.SameStyleVideoDetailsInjector,
                    shared.SharedEntry,
                    components.ActivityEntryPoint,
                    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                    inject.FragmentComponentHolder.FragmentComponentEntry,
                    inject.ReceiverComponentHolder.ReceiverComponentEntry,
                    marker.ComponentMarker {

        // Builder for ActivityHostComponent, exposed as builders.ActivityHostBuilder by
        // ActivityHostBindings, which only RetainedComponent lists. Its four modules are Hilt's
        // activity wrapper, Hilt's default-ViewModel-factory activity wrapper,
        // FragmentHostBindings and ActivityViewBindings. That makes it the parent of both the
        // fragment branch and the activity-view branch. Each screen's injector interface enters
        // this component only through the implements list above, so a screen left out of it gets
        // no injection method here.
        @di.SubcomponentDef.BuilderDef
        public interface ActivityHostSubcomponent extends builders.ActivityHostBuilder {
        }
    }

    //  RetainedComponent（ActivityHostComponent 与 ViewModelFactoryModule 的父组件）

    @di.SubcomponentDef(
            modules = {
                    app.inject.ApplicationComponentEntry.class,
                    ActivityHostBindings.class,
                    ViewModelFactoryBindings.class
            }
    )
    @scope.RetainedScope
    public abstract static class RetainedComponent
            implements components.RetainedEntryPoint,
                    inject.ActivityComponentHolder.ActivityComponentBuilder,
                    app.inject.ActivityComponentEntry,
                    marker.ComponentMarker {

        // Builder for RetainedComponent, exposed as builders.RetainedBuilder through
        // RetainedBindings. Both the activity branch and the ViewModel branch hang from this
        // component. Besides ActivityHostBindings and ViewModelFactoryBindings it lists
        // app.inject.ApplicationComponentEntry as a module. Listing ActivityHostBindings here
        // rather than in AppComponent is what puts an extra retained level between the root and
        // every activity-level component.
        @di.SubcomponentDef.BuilderDef
        public interface RetainedSubcomponent extends builders.RetainedBuilder {
        }
    }

    //  ServiceComponent

    @di.SubcomponentDef
    @scope.ServiceScope
    public abstract static class ServiceComponent
            implements com.elvivan.start.ServiceEntryPoint, marker.ComponentMarker {

        /**
         * Builder for ServiceComponent, the child of AppComponent beside RetainedComponent,
         * exposed as builders.ServiceBuilder by ServiceBindings. It lists no modules and sits
         * outside the retained and activity branches. ServiceEntryPoint can therefore draw only on
         * AppComponent's five modules and on scope.ServiceScope, never on activity or fragment
         * bindings.
         */
        @di.SubcomponentDef.BuilderDef
        public interface ServiceSubcomponent extends builders.ServiceBuilder {
        }
    }

    //  AppComponent（根组件）

    @lifetime.AppScope
    @di.ComponentDef(
            modules = {
                    modules.AppModule.class,
                    network.NetworkModule.class,
                    RetainedBindings.class,
                    ServiceBindings.class,
                    ZEGRoomModule.class
            }
    )
    public abstract static class AppComponent
            implements provider.ComponentProvider,
                    network.NetworkEntries.NetworkEntry,
                    inject.PageComponentEntry,
                    inject.ComponentEntries.ServiceComponentEntry,
                    entries.ViewModelHolder,
                    marker.ComponentMarker {
    }

    //  Bindings：把各子组件的 Builder 注册到父组件

    @di.ModuleDef(subcomponents = FragmentViewComponent.class)
    @install.InstallationDef
    public interface FragmentViewBindings {
        /**
         * Maps FragmentViewComponent's nested builder to the shared builders.FragmentViewBuilder
         * type, so code under FragmentHostComponent can ask for the shared type. This interface
         * names FragmentViewComponent in its subcomponents attribute, and FragmentHostComponent
         * lists it as its only module. Together these place the fragment-view level directly under
         * the fragment level.
         */
        @di.BindingDef
        builders.FragmentViewBuilder bindFragmentView(FragmentViewComponent.FragmentViewSubcomponent builder);
    }

    /**
     * Module that attaches FragmentHostComponent as a child. Only ActivityHostComponent lists it,
     * so fragment-level components are built from an activity-level one.
     */
    @di.ModuleDef(subcomponents = FragmentHostComponent.class)
    @install.InstallationDef
    public interface FragmentHostBindings {
        /**
         * Exposes FragmentHostSubcomponent as builders.FragmentBuilder. The parameter is the
         * nested builder of the same component named in the subcomponents attribute above, and the
         * two must stay paired if either is renamed or moved.
         */
        @di.BindingDef
        builders.FragmentBuilder bindFragmentHost(FragmentHostComponent.FragmentHostSubcomponent builder);
    }

    /**
     * Module attaching ActivityViewComponent under ActivityHostComponent, which lists it next to
     * FragmentHostBindings.
     */
    @di.ModuleDef(subcomponents = ActivityViewComponent.class)
    @install.InstallationDef
    public interface ActivityViewBindings {
        /**
         * Lets activity-level code obtain the view builder as builders.ViewBuilder without naming
         * ActivityViewComponent. It is the activity-side counterpart of bindFragmentView; each
         * yields a ViewScope component on its own branch.
         */
        @di.BindingDef
        builders.ViewBuilder bindActivityView(ActivityViewComponent.ActivityViewSubcomponent builder);
    }

    /**
     * Module making ViewModelFactoryModule a child component. RetainedComponent lists it, not
     * ActivityHostComponent, so the ViewModel component's parent is the retained level.
     */
    @di.ModuleDef(subcomponents = ViewModelFactoryModule.class)
    @install.InstallationDef
    public interface ViewModelFactoryBindings {
        /**
         * Binds the ViewModel component's builder to builders.ViewModelBuilder, so that type can
         * be requested from RetainedComponent or anything beneath it.
         */
        @di.BindingDef
        builders.ViewModelBuilder bindViewModelFactory(ViewModelFactoryModule.ViewModelFactorySubcomponent builder);
    }

    /**
     * Module attaching ActivityHostComponent. It appears only in RetainedComponent's modules,
     * which makes RetainedComponent the activity level's parent.
     */
    @di.ModuleDef(subcomponents = ActivityHostComponent.class)
    @install.InstallationDef
    public interface ActivityHostBindings {
        /**
         * Exposes ActivityHostSubcomponent as builders.ActivityHostBuilder, the only binding of
         * that type declared in these modules.
         */
        @di.BindingDef
        builders.ActivityHostBuilder bindActivityHost(ActivityHostComponent.ActivityHostSubcomponent builder);
    }

    /**
     * Module attaching RetainedComponent. AppComponent lists it beside ServiceBindings, so the
     * root has two children here: the retained component and the service component.
     */
    @di.ModuleDef(subcomponents = RetainedComponent.class)
    @install.InstallationDef
    public interface RetainedBindings {
        /**
         * Binds RetainedSubcomponent to builders.RetainedBuilder, so root-level code can build the
         * retained component through the shared type.
         */
        @di.BindingDef
        builders.RetainedBuilder bindRetained(RetainedComponent.RetainedSubcomponent builder);
    }

    /**
     * Module attaching ServiceComponent directly under AppComponent, with no retained or activity
     * level in between.
     */
    @di.ModuleDef(subcomponents = ServiceComponent.class)
    @install.InstallationDef
    public interface ServiceBindings {
        /**
         * Exposes ServiceSubcomponent as builders.ServiceBuilder. Like the other six binding
         * methods, it takes a nested builder and returns that builder's shared parent type, so
         * callers' signatures never name the component classes themselves.
         */
        @di.BindingDef
        builders.ServiceBuilder bindService(ServiceComponent.ServiceSubcomponent builder);
    }
}
