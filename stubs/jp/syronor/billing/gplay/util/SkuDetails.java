// Stand-in for the maker's billing service: a Google Play item's details. Only named as a type
// (BillingV3Main.getGplayItem); nothing reads it.
package jp.syronor.billing.gplay.util;

public class SkuDetails {
}
