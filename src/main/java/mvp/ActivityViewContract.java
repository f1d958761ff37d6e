package mvp;

/**
 * The view side of an MVP screen, under the name the chat and edit contracts use. All members are
 * in {@link GoodsUseAgreement}.
 */
public interface ActivityViewContract extends GoodsUseAgreement {
}
