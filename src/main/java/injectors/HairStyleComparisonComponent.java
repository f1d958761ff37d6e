/*
 * Entry point through which HairStyleComparisonActivity gets its fields injected from the activity
 * component.
 */
package injectors;

import com.elvivan.module.norvivio.activity.HairStyleComparisonActivity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * InstallIn adds this interface to ActivityComponent, which then supplies inject; a cast of the
 * component to this type reaches it.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HairStyleComparisonActivity.class)
public interface HairStyleComparisonComponent {
    /**
     * Fills HairStyleComparisonActivity's injected members, once, from Hilt_HairStyleComparisonActivity.injectOnce().
     */
    void inject(HairStyleComparisonActivity activity);
}
