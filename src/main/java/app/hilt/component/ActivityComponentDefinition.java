package app.hilt.component;

import app.definecomponent.Definition;

/**
 * Component named as a string; a class rename won't update it.
 */
@Definition(component = "dagger.hilt.android.components.ActivityComponent")
public class ActivityComponentDefinition {

}
