/*
 * Receives the answer of an IdProvider: the ID, or why there is none.
 */
package identifier;

public interface IdCallback {

    void onSuccess(String id);

    void onError(IdException error);
}
