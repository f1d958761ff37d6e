package app.effect;

/**
 * Told when model information is loaded.
 */
public interface ModelListener {
}
