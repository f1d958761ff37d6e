/*
 * Why an IdProvider could not give an ID.
 */
package identifier;

public class IdException extends Exception {

    public IdException(String message) {
        super(message);
    }

    public IdException(Throwable cause) {
        super(cause);
    }
}
