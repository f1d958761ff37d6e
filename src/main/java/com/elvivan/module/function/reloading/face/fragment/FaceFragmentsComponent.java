package com.elvivan.module.function.reloading.face.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** The fragment component's injector for the three face-swap template pages, reached by their Hilt_ bases. */
@InstallIn(FragmentComponent.class)
public interface FaceFragmentsComponent {
    void inject(ChangeVideoFaceFragment fragment);

    void inject(ChangeEvmeRiaFragment fragment);

    void inject(ChangePhotoFaceFragment fragment);
}
