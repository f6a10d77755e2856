package com.beltato.supersdk.face;

import android.content.Context;

import com.beltato.supersdk.model.UpLoadData;

/**
 * dataType tells which kind of report this is; DKPGetInfo ignores it.
 */
public interface IGetInfo {
    /**
     * 上报角色信息给渠道
     */
    public void setUserGameRole(Context context, UpLoadData upLoadData, int dataType);
}
