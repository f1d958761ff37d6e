package com.elvivan.module.function.home.activity;

/** Injection entry point that Hilt_WebViewActivity casts the activity component to. */
public interface WebViewActivityComponent {
    /** Fills the activity's presenter; called once from Hilt_WebViewActivity.inject(). */
    void inject(WebViewActivity activity);
}
