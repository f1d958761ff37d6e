/*
 * Fills a ContentStoryboardFragment from two providers kept since construction: the presenter
 * through BaseFragmentPresenterInjector, then the mContentStoryboardAdapter field directly. Each
 * injectMembers call takes one object from each provider, presenter first.
 */
package com.elvivan.module.chest.fragment;

import com.elvivan.module.chest.adapter.ContentStoryboardAdapter;
import com.elvivan.module.chest.presenter.ContentStoryboardPresenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContentStoryboardFragmentMembersInjector implements MembersInjector<ContentStoryboardFragment> {
    /**
     * Providers are held instead of objects, so each injection asks for its own value.
     */
    public final Provider<ContentStoryboardAdapter> adapterProvider;
    public final Provider<ContentStoryboardPresenter> presenterProvider;

    /**
     * Presenter provider comes first and adapter second, the same order that create uses.
     */
    public ContentStoryboardFragmentMembersInjector(Provider<ContentStoryboardPresenter> instanceProvider, Provider<ContentStoryboardAdapter> instanceProvider2) {
        this.presenterProvider = instanceProvider;
        this.adapterProvider = instanceProvider2;
    }

    public static MembersInjector<ContentStoryboardFragment> create(Provider<ContentStoryboardPresenter> instanceProvider, Provider<ContentStoryboardAdapter> instanceProvider2) {
        return new ContentStoryboardFragmentMembersInjector(instanceProvider, instanceProvider2);
    }

    /**
     * Writes the field directly, so it must stay visible inside this package; it can be called
     * alone to set just the adapter.
     */
    @InjectedFieldSignature("com.elvivan.module.chest.fragment.ContentStoryboardFragment.mContentStoryboardAdapter")
    public static void injectContentStoryboardAdapter(ContentStoryboardFragment contentStoryboardFragment, ContentStoryboardAdapter contentStoryboardAdapter) {
        contentStoryboardFragment.mContentStoryboardAdapter = contentStoryboardAdapter;
    }

    /**
     * If the presenter provider throws, the adapter field is never set.
     */
    @Override // inject.MembersInjector
    public void injectMembers(ContentStoryboardFragment contentStoryboardFragment) {
        BaseFragmentPresenterInjector.injectPresenter(contentStoryboardFragment, this.presenterProvider.get());
        injectContentStoryboardAdapter(contentStoryboardFragment, this.adapterProvider.get());
    }
}
