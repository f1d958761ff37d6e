/*
 * Classifies a file system entry as a regular file, a directory or unknown.
 */
package app.effect;

public enum FileType {
    Regular,
    Directory,
    Unknown;

    FileType() {
    }
}
