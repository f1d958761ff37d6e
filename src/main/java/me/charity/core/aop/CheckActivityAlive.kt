package me.charity.core.aop

/**
 * Marks a callback that should run only while its screen is alive (not finishing or destroyed).
 * AndroidAOP's Gradle plugin weaves the check in (aop.registry.AopRegistry maps this annotation to
 * its cut); without the plugin the annotation only documents the intent.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckActivityAlive
