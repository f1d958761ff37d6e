package app.creation.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The signatures match CreationContract under the export names its presenter (VideoExportPresenter) uses.
 */
public final class DownloadContract {

    public interface View2 extends BaseView {
        void showProgress(int percent);
        void startDownload();
        void showExportedPath(@NonNull String path);
    }

    public interface Presenter extends BasePresenter<View2> {
        void exportVideo(@Nullable String path);
    }
}
