package com.beltato.supersdk.manager;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Frees what the SDK keeps in memory for its own screens when the game exits. Lazily created
 * singleton with no locking.
 */
public class ResourceManager {
	private static ResourceManager instance;

	private ResourceManager() {

	}

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	/**
	 * Clears the memory cache of the image loader that KPSuperSDKManager.initImageLoader set up
	 * (notice and advert images); nothing to do if it was never set up.
	 */
	public void release() {
		// The check matters because ImageLoader.clearMemoryCache throws IllegalStateException
		// before init. The disk cache is left as it is.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().clearMemoryCache();
		}
	}
}
