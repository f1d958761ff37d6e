/*
 * Resolves a GoodsUseAgreement for a LoadRequest, either from the request alone or with a default
 * result supplied by the caller.
 */
package app.callback;

import model.GoodsUseAgreement;
import model.LoadRequest;

public interface LoaderCallback {
    GoodsUseAgreement resolveWith(LoadRequest request, GoodsUseAgreement defaultResult);

    GoodsUseAgreement resolve(LoadRequest request);
}
