package mvp;

/**
 * The view side of an MVP screen, under the name most contracts use. All members are in
 * {@link GoodsUseAgreement}, so a screen bound as BaseView also meets BaseMvpActivity's bound.
 */
public interface BaseView extends GoodsUseAgreement {
}
