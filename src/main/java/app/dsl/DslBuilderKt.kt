/*
 * Declares buildDsl, an annotated function taking a lambda with a DslBuilder receiver.
 */
package app.dsl

import app.annotations.ApiMarker
import app.annotations.DslApi

@BuilderMarker
@SinceKotlin("1.3")
@ApiMarker
@DslApi
fun buildDsl(builder: DslBuilder.() -> Unit) {

}
