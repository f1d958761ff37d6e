package app.effect;

public interface StringProcessor {
    /**
     * Both the input and the result may be null.
     */
    @annotations.Nullable2
    String process(@annotations.Nullable2 String input);
}
