package com.elvivan.module.norvivio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Fills the injected members of the hair-style edit screen's pages, once each, from their Hilt_ bases. */
@InstallIn(FragmentComponent.class)
public interface NorviVioFragmentsComponent {
    void inject(HairStyleSelectorFragment fragment);

    void inject(HairColorSelectorFragment fragment);

    void inject(HairStyleSelectorListFragment fragment);
}
