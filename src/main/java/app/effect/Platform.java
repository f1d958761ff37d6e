/*
 * The three client platforms: Android, iOS and PC.
 */
package app.effect;

public enum Platform {
    ANDROID,
    IOS,
    PC;

    Platform() {
    }
}
