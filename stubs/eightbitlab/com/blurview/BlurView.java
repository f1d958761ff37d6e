// Stand-in for BlurView 2.x (eightbitlab.com.blurview): a FrameLayout that, before each frame, draws
// the root view (over the frame-clear drawable) into a bitmap shrunk by about radius/2, paints that
// bitmap stretched back with filtering as a soft "blurred" backdrop, then the overlay colour, then
// its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] mRootLocation = new int[2];
    private final int[] mLocation = new int[2];
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = () -> {
        updateBlur();
        return true;
    };
    private final BlurViewFacade mFacade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable) {
            mFrameClearDrawable = frameClearDrawable;
            return this;
        }

        @Override
        public BlurViewFacade setOverlayColor(int overlayColor) {
            if (mOverlayColor != overlayColor) {
                mOverlayColor = overlayColor;
                invalidate();
            }
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            mBlurRadius = radius;
            return this;
        }
    };

    private ViewGroup mRootView;
    private Drawable mFrameClearDrawable;
    private int mOverlayColor;
    private float mBlurRadius = 16f;
    private Bitmap mBlurredBitmap;
    private boolean mSnapshotting;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * The algorithm argument is ignored in this stub, unlike BlurView, which blurs the snapshot
     * with the given algorithm; here the backdrop is only shrunk and stretched back with bitmap
     * filtering.
     */
    public BlurViewFacade setupWith(@NonNull ViewGroup rootView, BlurAlgorithm algorithm) {
        mRootView = rootView;
        mBlurredBitmap = null;
        invalidate();
        return mFacade;
    }

    private void updateBlur() {
        if (mRootView == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // In this stub the radius only sets the shrink factor: radius 16 gives scale 8, so a
        // 400x200 view snapshots into a 50x25 bitmap.
        float scale = Math.max(1f, mBlurRadius / 2f);
        int width = (int) Math.ceil(getWidth() / scale);
        int height = (int) Math.ceil(getHeight() / scale);
        boolean firstFrame = mBlurredBitmap == null;
        if (firstFrame || mBlurredBitmap.getWidth() != width || mBlurredBitmap.getHeight() != height) {
            mBlurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            mBlurredBitmap.eraseColor(0);
        }
        mRootView.getLocationInWindow(mRootLocation);
        getLocationInWindow(mLocation);
        Canvas canvas = new Canvas(mBlurredBitmap);
        canvas.scale(width / (float) getWidth(), height / (float) getHeight());
        canvas.translate(mRootLocation[0] - mLocation[0], mRootLocation[1] - mLocation[1]);
        if (mFrameClearDrawable != null) {
            mFrameClearDrawable.draw(canvas);
        }
        mSnapshotting = true;
        try {
            mRootView.draw(canvas);
        } finally {
            mSnapshotting = false;
        }
        if (firstFrame) {
            invalidate();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mSnapshotting) {
            // The root is being drawn into this view's own backdrop: leave this view out.
            return;
        }
        if (mBlurredBitmap != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) mBlurredBitmap.getWidth(),
                    getHeight() / (float) mBlurredBitmap.getHeight());
            canvas.drawBitmap(mBlurredBitmap, 0f, 0f, mBitmapPaint);
            canvas.restore();
        }
        if (mOverlayColor != 0) {
            canvas.drawColor(mOverlayColor);
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        super.onDetachedFromWindow();
    }
}
