// Stand-in for the maker's billing service: one item of its billing list (code, price in yen,
// points it gives, whether the server offers it).
package jp.syronor.billing;

public class SyronorSku {
	public String itemCode;
	public int price;
	public int point;
	public boolean isAvailable = true;
}
