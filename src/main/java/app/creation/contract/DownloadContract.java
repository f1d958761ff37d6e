package app.creation.contract;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The signatures match CreationContract, so a view must implement the View2 its presenter expects.
 */
public final class DownloadContract {

    public interface View2 extends BaseView {
        void showProgress(int percent);
        void startDownload();
        void showDownloadUrl(@ftGvxOvLO_2 String url);
    }

    public interface Presenter extends BasePresenter<View2> {
        void onFileSelected(@tfxGt8tftf_2 String path);
    }
}
