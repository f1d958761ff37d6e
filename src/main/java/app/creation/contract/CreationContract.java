/*
 * Pairs an MVP view and presenter for a file flow: the presenter receives a selected path, and the
 * view shows progress, starts a download and shows a URL.
 */
package app.creation.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

public final class CreationContract {
    public interface View2 extends BaseView {
        void showProgress(int percent);
        void startDownload();
        void showDownloadUrl(@NonNull String url);
    }

    public interface Presenter extends BasePresenter<View2> {
        void onFileSelected(@Nullable String path);
    }
}
