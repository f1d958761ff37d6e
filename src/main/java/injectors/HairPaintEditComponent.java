/*
 * Entry point through which NorviVioEditActivity gets its fields injected from the activity
 * component.
 */
package injectors;

import com.elvivan.module.norvivio.activity.NorviVioEditActivity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, which therefore implements inject; OriginatingElement names the
 * activity it serves.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NorviVioEditActivity.class)
public interface HairPaintEditComponent {
    /**
     * Fills NorviVioEditActivity's injected members, once, from Hilt_NorviVioEditActivity.injectOnce().
     */
    void inject(NorviVioEditActivity activity);
}
