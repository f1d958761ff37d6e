package app.effect;

/**
 * Runs an EffectConfig's tasks.
 */
public interface TaskExecutor {
}
