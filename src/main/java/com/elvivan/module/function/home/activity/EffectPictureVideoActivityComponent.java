package com.elvivan.module.function.home.activity;

/** Injection entry point that Hilt_EffectPictureVideoActivity casts the activity component to. */
public interface EffectPictureVideoActivityComponent {
    /** Fills the activity's presenter; called once from Hilt_EffectPictureVideoActivity.inject(). */
    void inject(EffectPictureVideoActivity activity);
}
