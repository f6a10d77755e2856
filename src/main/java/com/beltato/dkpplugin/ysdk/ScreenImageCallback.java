package com.beltato.dkpplugin.ysdk;

/**
 * Screen capture hook handed to the YSDK module through BeltatoDkpManager.setScreenCapturer; the
 * module is looked up by reflection, so this type is its parameter type there.
 */
public interface ScreenImageCallback {
}
