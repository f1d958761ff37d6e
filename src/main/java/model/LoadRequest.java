/*
 * The request a LoaderCallback resolves a GoodsUseAgreement for.
 */
package model;

public class LoadRequest {
}
