/*
 * MVP contract for a reloading download screen. The presenter is started with start and bound item
 * by item. It handles pausing, saving and deleting files (null files are accepted), progress and
 * range reports, and URL, size and file-ready events. The view renders pages of records, member
 * status, buy state, download progress and outcome, image detection, face verification and
 * face-task results, and it exposes its hosting Activity.
 */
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

public final class DownloadContract {
    public interface DownloadView extends BaseView {
        /**
         * items may be null (a failed page); the two flags say whether earlier and later pages
         * follow.
         */
        void showItems(@Nullable2 List<ReloadingMultitypeBean> items, boolean hasPrePage, boolean hasNextPage);

        void showMember(@NonNull2 CheckMemberBean member);

        void showWaitDialog(@NonNull2 String message);

        void onCollectionChanged(int position);

        void onBuyState(@NonNull2 ReloadingExtraServiceBuyStateBean state);

        void startDownload();

        /**
         * Progress arrives as an int; neither outcome callback that follows carries a payload.
         */
        void onDownloadProgress(int progress);

        void onDownloadSuccess();

        void onDownloadFailed();

        /**
         * Either argument may be absent, so implementations must handle a null response, a null
         * file, or both.
         */
        void onImageDetected(@Nullable2 String response, @Nullable2 File file);

        void onVerifySuccess(@NonNull2 File faceFile);

        /** A null task: no face task was made (the failure was shown in a popup). */
        void onFaceTaskResult(@Nullable2 ChangeFaceTaskBean task);

        /**
         * Gives the presenter the Activity hosting this view; it is never null.
         */
        @NonNull2
        Activity getActivity();
    }

    public interface DownloadPresenter extends BasePresenter<DownloadView> {
        void start();

        void bindItem(int position, @NonNull2 ReloadingBean item);

        void pause();

        void deleteFile(@Nullable2 File file);

        /**
         * The timestamp travels with the file; a null file is allowed here, as in deleteFile.
         */
        void saveFile(@Nullable2 File file, long timestamp);

        void reportProgress(long collectionId, int type, int state);

        void onChunkDone(long collectionId, long id, int state);

        void onRangeUpdate(int type, long cid, int state, long id);

        void onUrlResolved(long first, @Nullable2 String url);

        void onSizeKnown(long value);

        /**
         * All three arguments are non-null, unlike onUrlResolved, whose url may be null.
         */
        void onFileReady(@NonNull2 String first, @NonNull2 String second, @NonNull2 File file);
    }
}
