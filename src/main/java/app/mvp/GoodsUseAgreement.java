package app.mvp;

/**
 * The view side of an MVP screen, as the app.contract contracts name it. All members are in
 * {@link mvp.GoodsUseAgreement}.
 */
public interface GoodsUseAgreement extends mvp.GoodsUseAgreement {
}
