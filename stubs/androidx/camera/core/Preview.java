// Stand-in for CameraX (androidx.camera): the preview use case; no frames come (there is no camera).
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where a preview's frames would be drawn (PreviewView gives one). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
