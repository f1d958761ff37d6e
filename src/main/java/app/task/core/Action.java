package app.task.core;

/**
 * A unit of work with no input, no result, no checked exception.
 */
public interface Action {

    /**
     * Executes the action.
     */
    void execute();
}
