// Stand-in for XPopup (com.lxj:xpopup): base popup. The popup itself is a full-screen overlay
// FrameLayout added to the host Activity's content; the subclass layout is inflated into a content
// container placed by the subclass (center, bottom, anchored ...).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;

    protected final FrameLayout contentContainer;
    private View implView;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;
    private LifecycleOwner hostOwner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (showing) {
                showing = false;
                detach();
            }
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new ContentContainer(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Always 0, meaning no width limit, in this stub whatever the builder set; XPopup returns the
     * max width given to the builder here.
     */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        onShow();
        XPopupCallback cb = callback();
        if (cb != null) cb.onShow(this);
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
        detach();
        onDismiss();
        XPopupCallback cb = callback();
        if (cb != null) cb.onDismiss(this);
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
        // XPopup destroys at the end of its dismiss animation, so code right after dismiss() still
        // finds the popup's state (listeners) in place.
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) mainHandler.post(this::destroy);
    }

    /** Called once when the popup is destroyed (destroy-on-dismiss or host Activity destroyed). */
    public void onDestroy() {
    }

    /** Return true to consume the back press before the default handling. */
    protected boolean onBackPressed() {
        return false;
    }

    public View getPopupImplView() {
        return implView;
    }

    public Window getHostWindow() {
        Activity activity = findActivity(getContext());
        return activity == null ? null : activity.getWindow();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (host == null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (destroyed) {
            destroyed = false;
            lifecycleRegistry = new LifecycleRegistry(this);
            if (created) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (!created) {
            ensureImplView();
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            XPopupCallback cb = callback();
            if (cb != null) cb.onCreated(this);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        contentContainer.setLayoutParams(getContentLayoutParams());
        applyBackground();
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        watchHost(activity);
        setFocusableInTouchMode(true);
        requestFocus();
        XPopupCallback cb = callback();
        if (cb != null) cb.beforeShow(this);
        // doAfterShow runs at once here because this stub plays no show animation, so onShow and
        // the callback's onShow fire before show() returns; XPopup calls doAfterShow only after
        // its show animation has ended.
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        mainHandler.removeCallbacksAndMessages(null);
        beforeDismiss();
        XPopupCallback cb = callback();
        if (cb != null) cb.beforeDismiss(this);
        // doAfterDismiss runs at once here, with no dismiss animation, so the overlay is already
        // removed and any dismissWith runnable has already run by the time dismiss() returns;
        // XPopup runs doAfterDismiss only after its dismiss animation ends.
        doAfterDismiss();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        mainHandler.postDelayed(this::dismiss, Math.max(0, delay));
    }

    /** Content placement; subclasses return gravity/size for their kind of popup. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called after layout so anchored popups can move their content next to the anchor. */
    protected void positionContent() {
    }

    protected void applyBackground() {
        setBackgroundColor(showsShadowBg() ? shadowColor() : Color.TRANSPARENT);
    }

    protected boolean showsShadowBg() {
        return popupInfo == null || popupInfo.hasShadowBg == null || popupInfo.hasShadowBg;
    }

    protected int shadowColor() {
        return popupInfo != null && popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : 0x7F000000;
    }

    /** Builds the implementation view; the default inflates getImplLayoutId(). */
    protected View createImplView(ViewGroup parent) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, parent, false);
    }

    protected final void ensureImplView() {
        if (implView != null) return;
        implView = createImplView(contentContainer);
        if (implView != null && implView.getParent() == null) contentContainer.addView(implView);
    }

    /** Anchor bounds relative to this overlay: {left, top, right, bottom}, or null without atView. */
    protected int[] anchorRect() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) return null;
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        int left = a[0] - me[0];
        int top = a[1] - me[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (showing) positionContent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing) {
            float x = event.getX();
            float y = event.getY();
            float cx = contentContainer.getX();
            float cy = contentContainer.getY();
            boolean inside = x >= cx && x <= cx + contentContainer.getWidth() && y >= cy && y <= cy + contentContainer.getHeight();
            if (!inside) {
                XPopupCallback cb = callback();
                if (cb != null) cb.onClickOutside(this);
                if (popupInfo == null || popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        }
        return true;
    }

    private void handleBackPressed() {
        if (onBackPressed()) return;
        XPopupCallback cb = callback();
        boolean allowed = popupInfo == null || popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed;
        if (allowed && (cb == null || !cb.onBackPressed(this))) dismiss();
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    private void watchHost(Activity activity) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner && hostOwner == null) {
            hostOwner = (LifecycleOwner) activity;
            hostOwner.getLifecycle().addObserver(hostObserver);
        }
    }

    private void detach() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    private void destroy() {
        if (!created || destroyed) return;
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (hostOwner != null) {
            hostOwner.getLifecycle().removeObserver(hostObserver);
            hostOwner = null;
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the implementation view and applies getPopupWidth/getMaxWidth/getMaxHeight. */
    private final class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxW = getMaxWidth();
            int popupW = getPopupWidth();
            int maxH = getMaxHeight();
            if (popupW > 0) {
                int w = maxW > 0 ? Math.min(popupW, maxW) : popupW;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            } else if (maxW > 0) {
                widthMeasureSpec = clamp(widthMeasureSpec, maxW);
            }
            if (maxH > 0) heightMeasureSpec = clamp(heightMeasureSpec, maxH);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private int clamp(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
