/*
 * Pairs the special VIP presenter with its view. The presenter loads config and the upgrade popup,
 * creates or submits orders and applies coupons. The view shows the results and reports whether
 * payment succeeded or was cancelled.
 */
package app.contract;

import com.elvivan.module.common.bean.AliPayAppSignStatusBean;
import com.elvivan.module.common.bean.SpecialVIPConfigBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

/**
 * 特殊VIP契约，定义特殊会员支付与配置加载
 */
public final class SpecialVipContract {
    public interface SpecialVipPresenter extends BasePresenter<SpecialVipView> {
        void loadSpecialConfig();

        /**
         * couponId may be null when no coupon applies; paymentMethod is required.
         */
        void submitOrder(long packageId, @Nullable2 Long couponId, @NonNull2 String paymentMethod);

        void loadUpgradePopup();

        /**
         * paymentType may be null, while identityCode is required.
         */
        void createOrder(long planId, @Nullable2 Long paymentType, @NonNull2 String identityCode, int orderSource);

        void applyCoupon(@Nullable2 String couponCode);
    }

    public interface SpecialVipView extends GoodsUseAgreement {
        void showSpecialConfig(@Nullable2 SpecialVIPConfigBean config);

        void onPaySuccess();

        void showAliPayStatus(@NonNull2 AliPayAppSignStatusBean status);

        void showMessage(@Nullable2 String message);

        void showLoadingDialog();

        void onPayCancelled();
    }
}
