package mvp;

/**
 * The view side of an MVP screen, under the name two fragment bases use. All members are in
 * {@link GoodsUseAgreement}.
 */
public interface MvpView extends GoodsUseAgreement {
}
