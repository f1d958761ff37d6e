package supplier;

/**
 * Gives the current host, read anew on each call.
 */
public interface HostSupplier {
    String get();
}
