package injection;

import com.elvivan.module.theme.build.SyteVoFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member injection of the Create tab ({@link SyteVoFragment}), which Hilt_SyteVoFragment asks its
 * fragment component for.
 */
@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SyteVoFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AICreationFragment_GeneratedInjector {
    void inject(SyteVoFragment fragment);
}
