package samestylelistinject;

import com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member injection of a Same-style list page ({@link SameStyleListFragment}), which
 * Hilt_SameStyleListFragment asks its fragment component for.
 */
@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SameStyleListFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SameStyleListFragmentComponent {
    void injectSameStyleListFragment(SameStyleListFragment fragment);
}
