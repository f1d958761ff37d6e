/*
 * The result a LoaderCallback resolves for a LoadRequest.
 */
package model;

public class GoodsUseAgreement {
}
