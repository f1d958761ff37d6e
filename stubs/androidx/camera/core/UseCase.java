// Stand-in for CameraX (androidx.camera): the base of what is bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
