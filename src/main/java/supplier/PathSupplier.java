package supplier;

/**
 * Gives the current path, read anew on each call.
 */
public interface PathSupplier {
    String get();
}
