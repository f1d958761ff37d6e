/*
 * MVP contract for a face swap. The presenter takes the target face id, and the view shows int
 * swap progress and the ChangeFaceSuccessBean result.
 */
package app.reload;

import com.elvivan.module.function.bean.ChangeFaceSuccessBean;

import app.annotation.NonNull2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

public final class FaceSwapContract {
    public interface FaceSwapView extends BaseView {
        void showSwapSuccess(@NonNull2 ChangeFaceSuccessBean result);

        void showSwapProgress(int progress);
    }

    public interface FaceSwapPresenter extends BasePresenter<FaceSwapView> {
        void onSwapRequested(long targetFaceId);
    }
}
