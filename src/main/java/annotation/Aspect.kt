package annotation

/** Marks a screen whose methods carry AndroidAOP annotations (@SingleClick, @Permission). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Aspect
