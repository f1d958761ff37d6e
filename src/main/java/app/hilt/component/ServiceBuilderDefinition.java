/*
 * Names the service component builder class by string for Hilt's component aggregation.
 */
package app.hilt.component;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(builder = "dagger.hilt.android.internal.builders.ServiceComponentBuilder")
public class ServiceBuilderDefinition {

}
