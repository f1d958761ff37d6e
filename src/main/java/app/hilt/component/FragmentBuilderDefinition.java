package app.hilt.component;

import app.definecomponent.Definition;

/**
 * Builder named as a string; a class rename won't update it.
 */
@Definition(builder = "dagger.hilt.android.internal.builders.FragmentComponentBuilder")
public class FragmentBuilderDefinition {

}
