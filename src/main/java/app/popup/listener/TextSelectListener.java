/*
 * Single callback pairing a selected position with its text.
 */
package app.popup.listener;

public interface TextSelectListener {
    void onSelect(int position, String text);
}
