package app.mvp;

/**
 * The view side of an MVP screen, as the app.reload contracts name it. All members are in
 * {@link mvp.GoodsUseAgreement}.
 */
public interface BaseView extends mvp.BaseView {
}
