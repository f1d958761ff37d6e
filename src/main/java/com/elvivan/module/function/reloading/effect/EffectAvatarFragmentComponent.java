package com.elvivan.module.function.reloading.effect;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** The fragment component's injector for the effect-avatar templates page, reached by its Hilt_ base. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectAvatarFragmentComponent {
    void inject(EffectAvatarFragment fragment);
}
