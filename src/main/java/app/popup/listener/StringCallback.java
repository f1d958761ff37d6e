/*
 * Single-method callback delivering one String; content carries no nullness annotation.
 */
package app.popup.listener;

public interface StringCallback {
    public void onResult(String content);
}
