// Stand-in for Google ML Kit face detection: one detected face.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    @Override
    public String toString() {
        return "Face{boundingBox=" + boundingBox.toShortString() + "}";
    }
}
