/*
 * Fills a LandeRiaTemplateListActivity's dependencies after it is constructed: create() stores two
 * providers, and injectMembers() pulls one value from each, handing the GoodsUseAgreement to
 * PresenterBinder.bind and writing the adapter into the activity's field through injectAdapter.
 * Providers are asked again on every injection, so whether instances repeat depends on their
 * bindings.
 */
package app.landeria.inject;

import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;
import com.elvivan.module.picturesdance.adapter.LandeRiaTemplateAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import presenter.GoodsUseAgreement;

import me.charity.core.base.activity.PresenterBinder;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LandeRiaTemplateListActivityMembersInjector implements MembersInjector<LandeRiaTemplateListActivity> {
    public final Provider<GoodsUseAgreement> presenterProvider;

    public final Provider<LandeRiaTemplateAdapter> adapterProvider;

    public LandeRiaTemplateListActivityMembersInjector(Provider<GoodsUseAgreement> presenterProvider, Provider<LandeRiaTemplateAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<LandeRiaTemplateListActivity> create(Provider<GoodsUseAgreement> presenterProvider, Provider<LandeRiaTemplateAdapter> adapterProvider) {
        return new LandeRiaTemplateListActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(final LandeRiaTemplateListActivity instance) {
        // The presenter is bound before the adapter field is set, and both values are fetched
        // during this call rather than held by the injector.
        PresenterBinder.bind(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.module.picturesdance.LandeRiaTemplateListActivity.landeRiaTemplateAdapter")
    public static void injectAdapter(final LandeRiaTemplateListActivity receiver, LandeRiaTemplateAdapter adapter) {
        // A plain field write, so calling injectAdapter again replaces the adapter.
        receiver.landeRiaTemplateAdapter = adapter;
    }
}
