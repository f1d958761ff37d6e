/*
 * Names three text encodings as an enum; the empty constructor adds nothing beyond the constants'
 * ordinals 0, 1 and 2.
 */
package app.effect;

public enum Encoding {
    Utf8,
    Ascii,
    Base64;
    Encoding() {
    }
}
