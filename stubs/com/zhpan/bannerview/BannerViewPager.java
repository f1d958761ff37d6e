// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): a FrameLayout holding a ViewPager2,
// with loop mode, auto play (paused on touch and with the registered Lifecycle), page clicks,
// page margin / reveal width, rounded corners and a simple slider indicator drawn on top.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int STYLE_CIRCLE = 0;
    private static final int SLIDE_NORMAL = 0;
    private static final int GRAVITY_START = 2;
    private static final int GRAVITY_END = 4;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private final RectF mSliderRect = new RectF();

    private BaseBannerAdapter<T> mBannerAdapter;
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback;
    private OnPageClickListener mOnPageClickListener;
    private Lifecycle mLifecycle;

    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private boolean isLooping;
    private int mInterval = 3000;
    private int mScrollDuration;
    private int mRoundCorner;
    private int mPageMargin;
    private int mRevealWidth;

    private int mIndicatorVisibility = VISIBLE;
    private int mIndicatorStyle = STYLE_CIRCLE;
    private int mIndicatorSlideMode = SLIDE_NORMAL;
    private int mIndicatorGravity;
    private int mNormalColor = 0x8C6C6D72;
    private int mCheckedColor = 0x8C18171C;
    private int mNormalSliderWidth;
    private int mCheckedSliderWidth;
    private int mIndicatorHeight = -1;
    private int mSliderGap = -1;
    private int[] mIndicatorMargin;
    private int mCurrentRealPosition;
    private float mPageOffset;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerAdapter == null || mBannerAdapter.getListSize() <= 1) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mBannerAdapter.getItemCount()) {
                mViewPager.setCurrentItem(isCanLoop ? getStartPosition() : 0, !isCanLoop);
            } else {
                scrollToNext(next);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout, and no banner attributes are read from XML. The library
     * takes auto play, interval, loop, indicator and page settings from its declared XML
     * attributes, so here those settings must come through the setters before create().
     */
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mNormalSliderWidth = mCheckedSliderWidth = Math.round(8 * density);
        mViewPager = new ViewPager2(context);
        mViewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mViewPager);
        setWillNotDraw(false);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mBannerAdapter == null || mBannerAdapter.getListSize() == 0) {
                    return;
                }
                int realPosition = mBannerAdapter.getRealPosition(position);
                mCurrentRealPosition = realPosition;
                mPageOffset = positionOffset;
                invalidate();
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mBannerAdapter == null || mBannerAdapter.getListSize() == 0) {
                    return;
                }
                int realPosition = mBannerAdapter.getRealPosition(position);
                mCurrentRealPosition = realPosition;
                mPageOffset = 0f;
                invalidate();
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        mRoundCorner = radius;
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundCorner);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean userInputEnabled) {
        mViewPager.setUserInputEnabled(userInputEnabled);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mNormalSliderWidth = normalWidth;
        mCheckedSliderWidth = checkedWidth;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int sliderGap) {
        mSliderGap = sliderGap;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin = new int[]{left, top, right, bottom};
        invalidate();
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mOnPageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mBannerAdapter != null) {
            mBannerAdapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public void create() {
        if (mBannerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerAdapter.setCanLoop(isCanLoop);
        mBannerAdapter.setPageClickListener(mOnPageClickListener);
        if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mRevealWidth > 0) {
            RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
            recyclerView.setPadding(mRevealWidth + mPageMargin, 0, mRevealWidth + mPageMargin, 0);
            recyclerView.setClipToPadding(false);
        }
        mViewPager.setAdapter(mBannerAdapter);
        resetCurrentItem();
    }

    public void refreshData(List<T> list) {
        if (mBannerAdapter == null) {
            return;
        }
        stopLoop();
        mBannerAdapter.setData(list);
        mBannerAdapter.notifyDataSetChanged();
        resetCurrentItem();
        startLoop();
    }

    public List<T> getData() {
        return mBannerAdapter == null ? null : mBannerAdapter.getData();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mBannerAdapter == null || mBannerAdapter.getListSize() == 0) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        int target = current - mBannerAdapter.getRealPosition(current) + item;
        mViewPager.setCurrentItem(target, smoothScroll);
    }

    private void resetCurrentItem() {
        mCurrentRealPosition = 0;
        mPageOffset = 0f;
        mViewPager.setCurrentItem(getStartPosition(), false);
        invalidate();
    }

    private int getStartPosition() {
        int size = mBannerAdapter.getListSize();
        return isCanLoop && size > 1 ? size * (BaseBannerAdapter.MAX_VALUE / 2) : 0;
    }

    private void scrollToNext(int next) {
        int distance = mViewPager.getWidth();
        if (mScrollDuration <= 0 || distance == 0 || mViewPager.isFakeDragging() || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(next, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(mScrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (mViewPager.isFakeDragging()) {
                    mViewPager.fakeDragBy(-(value - dragged));
                }
                dragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    private void startLoop() {
        if (!isLooping && isAutoPlay && mBannerAdapter != null && mBannerAdapter.getListSize() > 1
                && isAttachedToWindow()
                && (mLifecycle == null || mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            isLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    private void stopLoop() {
        isLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
            mLifecycle = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mIndicatorVisibility != VISIBLE || mBannerAdapter == null) {
            return;
        }
        int count = mBannerAdapter.getListSize();
        if (count <= 1) {
            return;
        }
        // Every style other than STYLE_CIRCLE is drawn as a bar whose corner radius is half its
        // height. As a result, the library's dash and round-rect indicator styles look alike in
        // this stub.
        boolean circle = mIndicatorStyle == STYLE_CIRCLE;
        float height = circle ? Math.max(mNormalSliderWidth, mCheckedSliderWidth)
                : (mIndicatorHeight >= 0 ? mIndicatorHeight : mNormalSliderWidth / 2f);
        float gap = mSliderGap >= 0 ? mSliderGap : mNormalSliderWidth;
        float total = (count - 1) * (mNormalSliderWidth + gap) + mCheckedSliderWidth;
        int[] margin = mIndicatorMargin != null ? mIndicatorMargin
                : new int[]{0, 0, 0, Math.round(10 * getResources().getDisplayMetrics().density)};
        float left;
        if (mIndicatorGravity == GRAVITY_START) {
            left = margin[0];
        } else if (mIndicatorGravity == GRAVITY_END) {
            left = getWidth() - margin[2] - total;
        } else {
            left = (getWidth() - total) / 2f + margin[0] - margin[2];
        }
        float top = getHeight() - margin[3] - height;
        int next = (mCurrentRealPosition + 1) % count;
        for (int i = 0; i < count; i++) {
            float weight;
            // Every slide mode other than SLIDE_NORMAL behaves as one smooth blend of width and
            // colour from the current slider to the next. The library draws its other slide modes,
            // such as worm and scale, each in its own way.
            if (mIndicatorSlideMode == SLIDE_NORMAL) {
                weight = i == mCurrentRealPosition ? 1f : 0f;
            } else if (i == mCurrentRealPosition) {
                weight = 1f - mPageOffset;
            } else {
                weight = i == next ? mPageOffset : 0f;
            }
            float width = mNormalSliderWidth + (mCheckedSliderWidth - mNormalSliderWidth) * weight;
            mIndicatorPaint.setColor((Integer) mArgbEvaluator.evaluate(weight, mNormalColor, mCheckedColor));
            if (circle) {
                canvas.drawCircle(left + width / 2f, top + height / 2f, width / 2f, mIndicatorPaint);
            } else {
                mSliderRect.set(left, top, left + width, top + height);
                float radius = height / 2f;
                canvas.drawRoundRect(mSliderRect, radius, radius, mIndicatorPaint);
            }
            left += width + gap;
        }
    }
}
