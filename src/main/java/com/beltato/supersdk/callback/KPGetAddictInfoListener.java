/*
 * Receives the result of an anti-addiction info lookup as an AddictInfoResult.
 */
package com.beltato.supersdk.callback;

import com.beltato.supersdk.model.response.AddictInfoResult;

public interface KPGetAddictInfoListener {

  /**
   * 防沉迷信息回调
   * @param retult 定义见AddictInfoResult
   */
  void onGetAddictInfo(AddictInfoResult retult);
}
