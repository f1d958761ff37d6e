package app.effect;

/**
 * Data a KeyValueStore2 keeps under a key.
 */
public interface CacheEntry {
}
