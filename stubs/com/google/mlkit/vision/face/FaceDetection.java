// Stand-in for Google ML Kit face detection (not served here): the detector finds faces with Android's own
// android.media.FaceDetector on a background thread. Faces narrower than minFaceSize of the image width are
// dropped; where the platform detector cannot run, the task fails.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetection {
    /**
     * Reports at most ten faces per image, while ML Kit's detector sets no such cap on its
     * results.
     */
    private static final int MAX_FACES = 10;
    private static final int MAX_SIDE = 1024;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "face-detection");
        thread.setDaemon(true);
        return thread;
    });

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        float minFaceSize = options != null ? options.minFaceSize : 0.1f;
        return image -> {
            TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
            EXECUTOR.execute(() -> {
                try {
                    source.setResult(detect(image, minFaceSize));
                } catch (Exception | LinkageError e) {
                    // ML Kit fails its task with an MlKitException, but this stub wraps any error,
                    // including a missing platform class, in a plain Exception.
                    source.setException(new Exception("Face detection failed: " + e, e));
                }
            });
            return source.getTask();
        };
    }

    private static List<Face> detect(InputImage image, float minFaceSize) {
        Bitmap input = image.getBitmapInternal();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(input.getWidth(), input.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(image.getRotationDegrees());
        Bitmap oriented = Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), matrix, true);
        // android.media.FaceDetector needs an RGB_565 bitmap of even width.
        int width = oriented.getWidth() & ~1;
        int height = oriented.getHeight();
        List<Face> faces = new ArrayList<>();
        if (width < 2 || height < 2) {
            return faces;
        }
        Bitmap rgb565 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        new Canvas(rgb565).drawBitmap(oriented, 0, 0, null);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, height, MAX_FACES).findFaces(rgb565, found);
        float back = 1f / scale;
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face face = found[i];
            // A head is roughly twice as wide as the distance between the eyes.
            float faceWidth = face.eyesDistance() * 2f;
            if (faceWidth < minFaceSize * width) {
                continue;
            }
            face.getMidPoint(mid);
            float half = faceWidth / 2f;
            faces.add(new Face(new Rect(
                    Math.round((mid.x - half) * back), Math.round((mid.y - half) * back),
                    Math.round((mid.x + half) * back), Math.round((mid.y + half) * back))));
        }
        return faces;
    }
}
