package samestyleinject;

import com.elvivan.module.theme.samestyle.SameStyleFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member injection of the Same-style tab ({@link SameStyleFragment}), which
 * Hilt_SameStyleFragment asks its fragment component for.
 */
@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SameStyleFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SameStyleFragmentComponent {
    void injectSameStyleFragment(SameStyleFragment fragment);
}
