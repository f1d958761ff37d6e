package app.effect;

/**
 * Where an EffectConfig keeps its files.
 */
public interface FileCache {
}
