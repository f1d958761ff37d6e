package app.reload;

import android.app.Activity;

import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.function.bean.ChangeFaceTaskBean;
import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean;
import com.elvivan.module.function.bean.ReloadingMultitypeBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.io.File;
import java.util.List;

/**
 * Contract between the download screen and its presenter; the presenter pushes items, member
 * state, progress and files to the view.
 */
public final class DownloadContract {
    public interface DownloadView extends BaseView {
        /**
         * items may be null; fromRefresh and hasMore tell the view whether to replace the list and
         * whether more pages follow.
         */
        void showItems(@Nullable2 List<ReloadingMultitypeBean> items, boolean fromRefresh, boolean hasMore);

        void showMember(@NonNull2 CheckMemberBean member);

        void showServiceState(@NonNull2 ReloadingExtraServiceBuyStateBean state);

        void showFile(@NonNull2 File file);

        /**
         * The display name may be null, but the saved file may not.
         */
        void showSavedFile(@Nullable2 String name, @NonNull2 File file);

        void showTask(@Nullable2 ChangeFaceTaskBean task);

        void showProgress(int progress);

        void showError(int messageResId);

        void onRetry();

        void startDownload();

        void hideDialog();

        /**
         * Declared non-null, so the presenter can use it wherever an Activity is required.
         */
        @NonNull2
        Activity getActivity();
    }

    public interface DownloadPresenter extends BasePresenter<DownloadView> {
        void start();

        void bindItem(int position, @NonNull2 ReloadingBean item);

        void pause();

        /**
         * Both deleteFile and saveFile accept a null file, so callers need not check first.
         */
        void deleteFile(@Nullable2 File file);

        void saveFile(@Nullable2 File file, long timestamp);

        void reportProgress(long first, long second, int query);

        void onChunkDone(long start, int end, int progress);

        void onRangeUpdate(int position, long start, int length, long total);

        void onUrlResolved(long first, @Nullable2 String url);

        void onSizeKnown(long value);

        void onFileReady(@NonNull2 String first, @NonNull2 String second, @NonNull2 File file);
    }
}
