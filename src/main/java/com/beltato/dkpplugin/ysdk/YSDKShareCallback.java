package com.beltato.dkpplugin.ysdk;

/**
 * Share result hook handed to the YSDK module through BeltatoDkpManager.setShareCallBack; the
 * module is looked up by reflection, so this type is its parameter type there.
 */
public interface YSDKShareCallback {
}
