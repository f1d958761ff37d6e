/*
 * The presenter takes a picture path marked @NonNull2, but the view's result bean is @Nullable2,
 * so showResult implementations should expect null.
 */
package app.contract2;

import com.elvivan.module.function.bean.EffectPictureTaskResultBean;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class EffectPictureContract {

    public interface EffectPictureView extends BaseView {
        void showResult(@Nullable2 EffectPictureTaskResultBean data);
    }

    public interface EffectPicturePresenter extends BasePresenter<EffectPictureView> {
        void reportPicture(@NonNull2 String path);
    }

} //class end
