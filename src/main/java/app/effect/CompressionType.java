package app.effect;

/**
 * Whether a resource is kept as its original file or as a zip.
 */
public enum CompressionType {
    ORIGIN,
    ZIP
}
