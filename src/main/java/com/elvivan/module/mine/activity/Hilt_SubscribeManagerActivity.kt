/*
 * A Kotlin Hilt base for SubscribeManagerActivity. Its component manager is a lazy property, so
 * the manager is built on the first call to componentManager or generatedComponent, and every
 * later call reuses it. The init block hooks injection to the moment a context becomes available.
 */
package com.elvivan.module.mine.activity

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import me.charity.core.base.activity.BaseMvpActivity
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/**
 * Base class for SubscribeManagerActivity that runs member injection through
 * SubscribeManagerActivityComponent once a context exists.
 */
abstract class Hilt_SubscribeManagerActivity<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>> :
    BaseMvpActivity<VB, V, P>(), GeneratedComponentManagerHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
     * manager.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Set before the component call, so a repeated inject returns without filling the members
     * again.
     */
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SubscribeManagerActivityComponent).inject(this as SubscribeManagerActivity)
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the parent's factory with Hilt's activity factory, so view models for this activity
     * are created through Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
