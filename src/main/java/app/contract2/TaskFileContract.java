/*
 * Defines the largest view and presenter pair here: the view exposes its Activity and shows tasks,
 * lists, files, saved results, steps and loading state, while the presenter receives numeric
 * progress, transfer and file reports plus cancelTask. Because getActivity sits on the view, a
 * presenter holding that view can reach the Activity without keeping a separate reference.
 */
package app.contract2;

import android.app.Activity;

import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.function.bean.ChangeFaceTaskBean;
import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.bean.ReloadingMultitypeBean;

import java.io.File;
import java.util.List;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class TaskFileContract {

    public interface TaskFileView extends BaseView {

        @NonNull2 Activity getActivity();

        void showMessage(@NonNull2 String msg);

        void showTask(@Nullable2 ChangeFaceTaskBean data);

        void showTitle(@Nullable2 String title);

        void showList(@Nullable2 List<ReloadingMultitypeBean> items, boolean refreshed, boolean more);

        void showMemberState(@NonNull2 CheckMemberBean data);

        void showFile(@NonNull2 File path);

        void showLoading();

        void showSavedFile(@Nullable2 String title, @NonNull2 File file);

        void showStep(int step);

        /** A swap could not be started: the make-failed popup with the error picture. */
        void showMakeFailed();

        void hideLoading();
    }

    public interface TaskFilePresenter extends BasePresenter<TaskFileView> {
        void onStart();

        void reportRetry(long delta, int attempt, int maxRetries);

        void reportFile(@Nullable2 File file);

        void reportOutput(long inputLen, int state, @NonNull2 File output);

        void reportTransfer(long total, int current, int remaining, long bytesDone, int elapsedSec);

        void reportSpeed(long elapsed, long startTime, int remainingSec, int speedWholeSec);

        void reportSelection(@NonNull2 List<String> selected, @NonNull2 List<String> enabled, @Nullable2 String defaultSelected, @Nullable2 String previousSelected);

        void reportSaved(@NonNull2 String inputPath, @NonNull2 String outputPath, @NonNull2 File saved);

        void reportUploaded(long index, @Nullable2 File selected);

        void reportProgress(int step, long index, int deltaProgress, long newProgress);

        void reportBean(int progress, @NonNull2 ReloadingBean item);

        void reportFileSize(@Nullable2 File file, long size);

         /**
          * The only argument-free presenter call besides onStart.
          */
         void cancelTask();
    }

} //class end
