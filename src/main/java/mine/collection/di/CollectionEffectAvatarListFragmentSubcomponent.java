/*
 * Exposes injectFragment on Hilt's FragmentComponent for CollectionEffectAvatarListFragment,
 * giving that component a way to populate the fragment's injected members.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionEffectAvatarListFragment.class)
public interface CollectionEffectAvatarListFragmentSubcomponent {

    void injectFragment(CollectionEffectAvatarListFragment fragment);

}
