package app.dsl

/** Marks a builder function of the DSL. */
annotation class BuilderMarker
