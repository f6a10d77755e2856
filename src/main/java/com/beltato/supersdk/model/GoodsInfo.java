/*
 * Plain data holder for one purchasable item: channel and game item ids, name, price, count and
 * currency as strings, plus original price and exchange rate as doubles. It has a no-argument
 * constructor and setters, so it is filled field by field. KpGoodsInfo.toKpGoodsInfo reads its
 * game id, currency and price.
 */
package com.beltato.supersdk.model;

public class GoodsInfo {

	private String channelGoodsId;

	private String goodsName;

	/**
	 * Stored as text; KpGoodsInfo parses it to a double and falls back to 0 when parsing fails.
	 */
	private String goodsPrice;

	private String goodsCount;

	private String goodsCurrency;

	private double originalPrice;

	private double exchangeRate;

	private String gameGoodsId;

	public GoodsInfo() {
	}

	
	
	public String getChannelGoodsId() {
		return channelGoodsId;
	}



	public double getExchangeRate() {
		return exchangeRate;
	}



	public String getGameGoodsId() {
		return gameGoodsId;
	}



	public String getGoodsCount() {
		return goodsCount;
	}



	public String getGoodsCurrency() {
		return goodsCurrency;
	}



	public String getGoodsName() {
		return goodsName;
	}



	public String getGoodsPrice() {
		return goodsPrice;
	}



	public double getOriginalPrice() {
		return originalPrice;
	}



	public void setChannelGoodsId(String channelGoodsId) {
		this.channelGoodsId = channelGoodsId;
	}



	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}



	public void setGameGoodsId(String gameGoodsId) {
		this.gameGoodsId = gameGoodsId;
	}



	public void setGoodsCount(String goodsCount) {
		this.goodsCount = goodsCount;
	}



	public void setGoodsCurrency(String goodsCurrency) {
		this.goodsCurrency = goodsCurrency;
	}



	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}



	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}



	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}



	/**
	 * Unset string fields print as 'null' inside quotes. For example, with only goodsName "Gem"
	 * set the output begins GoodsInfo{channelGoodsId='null', goodsName='Gem'.
	 */
	@Override
	public String toString() {
		return "GoodsInfo{" +
				"channelGoodsId='" + channelGoodsId + '\'' +
				", goodsName='" + goodsName + '\'' +
				", goodsPrice='" + goodsPrice + '\'' +
				", goodsCount='" + goodsCount + '\'' +
				", goodsCurrency='" + goodsCurrency + '\'' +
				", originalPrice=" + originalPrice +
				", exchangeRate=" + exchangeRate +
				", gameGoodsId='" + gameGoodsId + '\'' +
				'}';
	}
}
