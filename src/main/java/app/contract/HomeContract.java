/*
 * Defines the home screen's presenter–view pair. Separate load calls fetch banners, home data,
 * challenge state, feature config, the treasure chest and extra services. The view receives each
 * result through its own show method. onRefreshComplete and onRequestFailed report how loading
 * ended.
 */
package app.contract;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BannerBean;
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean;
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean;
import com.elvivan.module.common.bean.HomeChallengePopupBean;
import com.elvivan.module.common.bean.TreasureChestMenuMultiStyleBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * 首页契约，定义首页与视频相关的展示及数据加载接口
 */
public final class HomeContract {
    public interface HomePresenter extends BasePresenter<HomeView> {
        void loadBanners();

        void loadHomeData();

        void loadChallengeStatus();

        void loadChallengePopup();

        void loadFeatureConfig();

        void loadTreasureChest();

        void loadExtraService();

        /**
         * url may be null, so the presenter has to handle a banner without a link.
         */
        void onBannerClick(@Nullable2 String url);

        void onTabSelected(int tabId);
    }

    public interface HomeView extends GoodsUseAgreement {
        void showBanners(@NonNull2 List<BannerBean> banners);

        void showChallengePopup(@NonNull2 HomeChallengePopupBean popup);

        /**
         * Unlike showChallengePopup, this method accepts a null popup.
         */
        void showChallengeDialog(@Nullable2 HomeChallengePopupBean popup);

        /**
         * serviceType tells which extra service the unlock state belongs to.
         */
        void showExtraServiceState(int serviceType, @NonNull2 ExtraServiceUnlockStateBean unlockState);

        void showTreasureChest(@NonNull2 TreasureChestMenuMultiStyleBean chest);

        void onRefreshComplete();

        void onRequestFailed();

        void showChangeFaceVideo(@NonNull2 ChangeFaceVideoExtraServicePopupVideoBean video);

        void showChangeFaceDialog(@NonNull2 ChangeFaceVideoExtraServicePopupVideoBean popupVideo);

        void showVersionUpdate(@NonNull2 AppVersionBean version);
    }
}
