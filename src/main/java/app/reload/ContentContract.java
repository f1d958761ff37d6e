/*
 * MVP pair for a content screen. The view shows or hides content, shows int progress, refreshes,
 * retries, starts a download and hides a dialog. The presenter receives content selection
 * (possibly null), tick, update-with-url and removal events.
 */
package app.reload;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

public final class ContentContract {
    public interface ContentView extends BaseView {
        void showContent();

        void hideContent();

        void showProgress(int progress);

        void refresh();

        void onRetry();

        void startDownload();

        void hideDialog();
    }

    public interface ContentPresenter extends BasePresenter<ContentView> {
        void onContentSelected(@Nullable2 String content);

        void onContentTick(long value);

        void onContentUpdated(long progress, @NonNull2 String url);

        void onContentRemoved(long size);
    }
}
