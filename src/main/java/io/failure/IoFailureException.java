package io.failure;

import java.io.IOException;

/**
 * Final IOException with no members, so only a no-message, no-cause constructor.
 */
public final class IoFailureException extends IOException {
}
