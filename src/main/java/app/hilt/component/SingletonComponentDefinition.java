/*
 * Names Hilt's singleton component by string for component definition aggregation.
 */
package app.hilt.component;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.components.SingletonComponent")
public class SingletonComponentDefinition {

}
