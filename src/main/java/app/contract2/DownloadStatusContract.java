/*
 * Declares the same view and presenter method signatures as DownloadContract, in another order,
 * but as separate types, so an implementation of one does not satisfy the other unless it
 * implements both interfaces.
 */
package app.contract2;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class DownloadStatusContract {

    public interface DownloadStatusView extends BaseView {

        void onStart();

        void showLoading();

        void showError();

        void showCount(int count);

        void showEmpty();

        void showCancel();

        void startDownload();
    }

    public interface DownloadStatusPresenter extends BasePresenter<DownloadStatusView> {

        void reportProgress(long state, @NonNull2 String value);

        void reportError(@Nullable2 String message);

        void reportFinish(long state);

        void reportStart(long state);
    }

} //class end
