package ping;

/**
 * One ping sent on the channel; a pong counts only for the token of the latest ping (compared by identity).
 */
public final class PingToken {
}
