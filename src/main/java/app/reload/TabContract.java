/*
 * MVP contract for tabs. The presenter loads tabs and hides the loading state. The view shows
 * ReloadingTabBean tabs and ReloadingSpecialBean special tabs as separate non-null lists.
 */
package app.reload;

import com.elvivan.module.common.bean.ReloadingSpecialBean;
import com.elvivan.module.function.bean.ReloadingTabBean;

import app.annotation.NonNull2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.util.List;

public final class TabContract {
    public interface TabView extends BaseView {
        void showTabs(@NonNull2 List<ReloadingTabBean> tabs);

        void showSpecialTabs(@NonNull2 List<ReloadingSpecialBean> specialTabs);
    }

    public interface TabPresenter extends BasePresenter<TabView> {
        void loadTabs();

        void hideLoading();
    }
}
