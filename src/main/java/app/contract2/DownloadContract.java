/*
 * Binds a download view, whose callbacks carry at most an int count, to a presenter tied to it
 * through BasePresenter; each presenter report takes a long state except reportError, which takes
 * only a message marked @Nullable2.
 */
package app.contract2;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class DownloadContract {

    public interface DownloadView extends BaseView {

        void showCount(int count);

        void showError();

        void showEmpty();

        void showLoading();

        void showCancel();

        void startDownload();

        void onStart();
    }

    public interface DownloadPresenter extends BasePresenter<DownloadView> {
         void reportProgress(long state, @NonNull2 String value);

         void reportError(@Nullable2 String message);

         void reportFinish(long state);

       void reportStart(long state);
    }

} //class end
