package retrypolicy;

/**
 * How the channel waits between connection attempts.
 */
public interface Strategy {
}
