/*
 * Adds Hilt injection on top of this package's BaseActivity. A lazily built
 * ActivityComponentManager supplies the component, and inject, started from the context listener
 * in init, hands the activity to it.
 */
package com.elvivan.module.mine.activity

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base class for UserReportActivity that runs member injection through UserReportActivityInjector
 * once a context exists.
 */
abstract class Hilt_UserReportActivity<VB : ViewBinding> : BaseActivity<VB>(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Guards inject so the activity's members are filled at most once per instance.
     */
    private var injected = false

    init {
        // Runs when a context becomes available during the activity's creation, so injected fields
        // are ready before subclass code that follows super.onCreate().
        addOnContextAvailableListener { inject() }
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as UserReportActivityInjector).injectUserReportActivity(this as UserReportActivity)
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
