/*
 * Reduced item record with a numeric price, the currency and the game item id, built from a
 * GoodsInfo by the static converter.
 */
package com.beltato.supersdk.model;

public class KpGoodsInfo {

	/**
	 * goodsInfo must not be null. A price that cannot be parsed becomes 0: "6.00" gives 6.0, while
	 * "abc" or null throws inside the try and gives 0.
	 */
	public static KpGoodsInfo toKpGoodsInfo(GoodsInfo goodsInfo){
		KpGoodsInfo kpGoodsInfo = new KpGoodsInfo();
		kpGoodsInfo.setGameGoodsId(goodsInfo.getGameGoodsId());
		kpGoodsInfo.setGoodsCurrency(goodsInfo.getGoodsCurrency());
		try {
			kpGoodsInfo.setGoodsPrice(Double.parseDouble(goodsInfo.getGoodsPrice()));
		} catch (Exception e) {
			kpGoodsInfo.setGoodsPrice(0);
		}
		return kpGoodsInfo;
	}
	
	private double goodsPrice;
	private String goodsCurrency;
	private String gameGoodsId;
	
	
	public String getGameGoodsId() {
		return gameGoodsId;
	}
	public String getGoodsCurrency() {
		return goodsCurrency;
	}
	public double getGoodsPrice() {
		return goodsPrice;
	}
	public void setGameGoodsId(String gameGoodsId) {
		this.gameGoodsId = gameGoodsId;
	}
	public void setGoodsCurrency(String goodsCurrency) {
		this.goodsCurrency = goodsCurrency;
	}
	public void setGoodsPrice(double goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
	
	@Override
	public String toString() {
		return "GoodsInfo{" +
				", goodsPrice='" + goodsPrice + '\'' +
				", goodsCurrency='" + goodsCurrency + '\'' +
				", gameGoodsId='" + gameGoodsId + '\'' +
				'}';
	}
}
