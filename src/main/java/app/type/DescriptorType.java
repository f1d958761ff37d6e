package app.type;

/**
 * The type a TypedDescriptor returns and a TypeSubstitutor substitutes.
 */
public interface DescriptorType {
}
