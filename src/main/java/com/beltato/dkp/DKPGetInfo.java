package com.beltato.dkp;

import android.content.Context;

import com.beltato.supersdk.face.IGetInfo;
import com.beltato.supersdk.model.UpLoadData;

/**
 * 自有账号渠道角色信息上报组件
 */
public class DKPGetInfo implements IGetInfo {

    /**
     * dataType is not passed on, so every kind of report sends the same four role fields.
     */
    @Override
    public void setUserGameRole(Context context, UpLoadData upLoadData, int dataType) {
        // The pay SDK takes role id, role name, server name and role level, in that order.
        DKPSDK.getInstance().setUserGameRole(context, upLoadData.getRoleId(), upLoadData.getRoleName(),
                upLoadData.getServerName(), upLoadData.getRoleLevel());
    }
}
