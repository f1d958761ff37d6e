package drawstyleinject;

import com.elvivan.module.theme.painting.AIDrawStyleFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member injection of the AI drawing style list ({@link AIDrawStyleFragment}), which
 * Hilt_AIDrawStyleFragment asks its fragment component for.
 */
@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AIDrawStyleFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AIDrawStyleFragmentComponent {
    void injectAIDrawStyleFragment(AIDrawStyleFragment fragment);
}
