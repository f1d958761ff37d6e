package app.effect;

/**
 * The executor a config gets when none was supplied.
 */
public final class DefaultTaskExecutor implements TaskExecutor {
}
