/*
 * Defines the VIP center's presenter–view pair. The presenter loads center data, banners,
 * packages, orders, discounts and the upgrade popup. It also records plan and payment choices and
 * drives ordering and the Alipay status check. The view shows each result and reports whether
 * payment succeeded, failed or was cancelled.
 */
package app.contract;

import com.elvivan.module.common.bean.AliPayAppSignStatusBean;
import com.elvivan.module.common.bean.HighPriceGuidanceBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.bean.VIPCenterBannerBean;
import com.elvivan.module.common.bean.VIPDiscountInfoBean;
import com.elvivan.module.common.bean.VIPRetainBean;
import com.elvivan.module.common.bean.VipCenterBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * VIP契约，定义会员中心与支付相关接口
 */
public final class VipContract {
    public interface VipPresenter extends BasePresenter<VipView> {
        void loadVipCenter();

        void loadBanners();

        void loadUpgradePopup();

        /**
         * couponId may be null when no coupon is used; method is required.
         */
        void createOrder(long packageId, @Nullable2 Long couponId, @NonNull2 String method, int type);

        void applyCoupon(@Nullable2 String couponCode);

        void checkAliPayStatus();

        /**
         * months is passed as a required string together with the package and an optional coupon.
         */
        void submitOrder(long packageId, @Nullable2 Long couponId, @NonNull2 String months);

        void loadVipPackage(long couponId);

        void loadOrder(long orderId);

        /**
         * planIndex is a plain int index into the plans offered.
         */
        void selectPlan(int planIndex);

        /**
         * payMethod is passed as a plain int selector.
         */
        void selectPayMethod(int payMethod);

        void loadDiscountInfo(long packageId);
    }

    public interface VipView extends GoodsUseAgreement {
        /**
         * userIsVip is an int flag delivered with the non-null center data.
         */
        void showVipCenter(int userIsVip, @NonNull2 VipCenterBean info);

        void showBanners(@NonNull2 List<VIPCenterBannerBean> banners);

        void showDiscountInfo(@Nullable2 VIPDiscountInfoBean info);

        void showAliPayStatus(@NonNull2 AliPayAppSignStatusBean status);

        void showPriceGuidance(@Nullable2 HighPriceGuidanceBean guidance);

        void onPaySuccess();

        void showPayFailed();

        /**
         * popup may be null, so the view must handle the case where there is nothing to show.
         */
        void showUpgradePopup(@Nullable2 MemberUpgradePopupBean popup);

        void showRetainDialog(@Nullable2 VIPRetainBean retain);

        void showMessage(@Nullable2 String message);

        void showLoadingDialog();

        void onPayCancelled();
    }
}
