/*
 * Entry point through which NorviVioCameraActivity gets its fields injected from the activity
 * component.
 */
package injectors;

import com.elvivan.module.norvivio.activity.NorviVioCameraActivity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * InstallIn makes ActivityComponent implement this interface, so casting the component to it
 * reaches inject.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NorviVioCameraActivity.class)
public interface HairPaintCameraComponent {
    /**
     * Fills NorviVioCameraActivity's injected members, once, from Hilt_NorviVioCameraActivity.injectOnce().
     */
    void inject(NorviVioCameraActivity activity);
}
