/*
 * Single no-argument callback, so it can be written as a lambda.
 */
package app.popup.listener;

public interface ConfirmListener {
    void onConfirm();
}
