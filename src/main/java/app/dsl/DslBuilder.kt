package app.dsl

/** The receiver the block given to buildDsl runs on. */
interface DslBuilder
