/*
 * Pairs a list of recharge records with paging data.
 */
package com.zalrezo.pay.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 卡谱币充值记录列表及分页信息
 * 
 */
public class KPCoinRecordBean implements Serializable {
	/**
	 * The field named List does not clash with java.util.List, since Java resolves type and
	 * variable names separately.
	 */
	private List<KPCoinBean> List;
	private RecordPagesBean Pages;

	public List<KPCoinBean> getList() {
		return List;
	}

	public RecordPagesBean getPages() {
		return Pages;
	}

	public void setList(List<KPCoinBean> list) {
		List = list;
	}

	public void setPages(RecordPagesBean pages) {
		Pages = pages;
	}
}
