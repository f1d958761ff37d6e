package com.elvivan.module.function.home.activity;

/** Injection entry point that Hilt_EffectPictureMakeSuccessActivity casts the activity component to. */
public interface EffectPictureMakeSuccessActivityComponent {
    /** Fills the activity's presenter; called once from Hilt_EffectPictureMakeSuccessActivity.inject(). */
    void inject(EffectPictureMakeSuccessActivity activity);
}
