// Stand-in for CameraX (androidx.camera): no camera runs here, so a capture writes the picture a test
// has put in pictureForTest into the output file (mirrored when the metadata asks for it) and reports
// it saved; with no picture there the capture fails as with a closed camera.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;

    /** The picture the next capture "takes"; set by tests, null when no camera is there. */
    public static File pictureForTest;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /**
     * Unlike CameraX, which fails a capture on a use case not bound to a camera, this stub
     * captures whether or not anything was bound.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File source = pictureForTest;
        Bitmap bitmap = source == null ? null : BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Camera is closed.", null)));
            return;
        }
        if (options.metadata.isReversedHorizontal()) {
            Matrix mirror = new Matrix();
            mirror.setScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirror, false);
        }
        try {
            File parent = options.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(0, "Failed to write the picture.", e)));
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
