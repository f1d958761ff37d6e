package stubs;

/**
 * Final class with no members; instances carry no state or behavior.
 */
public final class EmptyStubOne {
}
