/*
 * Pairs the equity presenter with its view. The presenter loads packages, details and equity
 * queries by type, and it handles code redemption and coupon exchange. The view shows the package,
 * the equity info and a loading dialog.
 */
package app.contract;

import com.elvivan.module.common.bean.EquityInfoBean;
import com.elvivan.module.common.bean.VIPPackageBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

/**
 * 权益契约，定义权益与套餐的加载与展示
 */
public final class EquityContract {
    public interface EquityPresenter extends BasePresenter<EquityView> {
        void loadEquityPackage(long planId);

        void queryEquityByType(@Nullable2 String equityType);

        /**
         * code is required, while mobile may be null.
         */
        void redeemCode(@NonNull2 String code, @Nullable2 String mobile);

        void exchangeEquity(@Nullable2 String couponCode);

        void loadEquityDetail(long equityId);
    }

    public interface EquityView extends GoodsUseAgreement {
        void showPackage(@NonNull2 VIPPackageBean pkg);

        void showEquityInfo(@NonNull2 EquityInfoBean info);

        void showLoadingDialog();
    }
}
