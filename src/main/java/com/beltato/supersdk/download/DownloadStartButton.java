/*
 * A TextView that shows a single "start update" label for a download and leaves its text alone in
 * every other state. It is wired like DownloadButton: setDownloadInfo passes the info to the
 * display and click helpers and then triggers display, and the helper's download receiver lives
 * from attach to detach. It does not set itself as its own click listener; instead getmClickHelper
 * exposes the click helper so the owner can wire clicks. pause and cancel use the view's own
 * context, so no separate context setter is needed.
 */
package com.beltato.supersdk.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.beltato.supersdk.utils.download.BaseDownloadClickHelper;
import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.download.BaseDownloadStateFactory;
import com.beltato.supersdk.utils.download.DownloadInfo;
import com.beltato.supersdk.utils.download.abst.ADownloadDisplayHelper;
import com.beltato.supersdk.utils.download.intf.IDownloadView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class DownloadStartButton extends TextView implements IDownloadView<DownloadInfo> {
	
	/**
	 * Download info this view represent
	 */
	private DownloadInfo mDownloadInfo;

	@Override
	protected void onDetachedFromWindow() {
		// Pairs with registerDownloadReceiver in onAttachedToWindow, so updates stop once the view
		// leaves the window.
		mDisplayHelper.unregisterDownloadReceiver();
		super.onDetachedFromWindow();
	}

	@Override
	public BaseDownloadStateFactory.State getState() {
		// Needs setDownloadInfo first, or this throws.
		return mDownloadInfo.getState().getState();
	}

	@Override
	public boolean checkDownloadState(DownloadInfo downloadInfo) {
		// Same identity match as in DownloadButton: equal identifications mean the same download.
		if (mDownloadInfo.getIdentification().equals(downloadInfo.getIdentification())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Display Helper
	 */
	private DownloadButtonDisplayHelper mDisplayHelper = new DownloadButtonDisplayHelper(this);
	
	/**
	 * Download Button Display Helper
	 */
	public class DownloadButtonDisplayHelper extends ADownloadDisplayHelper<DownloadInfo> {
		private DownloadStartButton mDownloadButton;
		private DownloadInfo mInfo;

		public DownloadButtonDisplayHelper(DownloadStartButton downloadView) {
			super(downloadView);
			mDownloadButton = downloadView;
		}

		@Override
		public void onDownloadNewDisplay() {
			try {
				// ReflectResource is asked with null rather than a context; if the lookup throws,
				// the hard-coded label below is shown.
				mDownloadButton.setText(ReflectResource.getInstance(null).getString("kp_super_update_beginupdate"));
			} catch (Exception e) {
				mDownloadButton.setText("开始更新");
			}
		}

		/**
		 * This and every other state handler leave the text unchanged, so the start label stays
		 * until something else sets it.
		 */
		@Override
		public void onDownloadingDisplay() {
		}

		@Override
		public void onDownloadPausingDisplay() {
		}

		@Override
		public void onDownloadPausedDisplay() {
		}

		@Override
		public void onDownloadConnectDisplay() {
		}

		@Override
		public void onDownloadedDisplay() {
		}

		@Override
		public void onDownloadFailedDisplay() {

		}

		@Override
		public void onDownloadWaitDisplay() {
		}

		@Override
		public void onDownloadNoneDisplay() {
		}

		@Override
		public void onDownloadCancelingDisplay() {
		}

		@Override
		public void setDownloadInfo(DownloadInfo downloadInfo) {
			// Kept in step with the outer view's info by setDownloadInfo.
			mInfo = downloadInfo;
		}

		@Override
		public DownloadInfo getDownloadInfo() {
			return mInfo;
		}
	}
	
	/**
	 * Helper of response click
	 */
	private BaseDownloadClickHelper<DownloadInfo> mClickHelper = new BaseDownloadClickHelper<DownloadInfo>(this) {
		// A click helper is built but not used as a listener in this class; it only handles clicks
		// when the owner passes it along.
		@Override
		public void onDownloadedClick() {
			// nothing to do
		}
	};
	
	/**
	 * Since init installs no click listener, this gives the owner the helper that DownloadButton
	 * passes to DownloadInfo.onClick itself.
	 */
	public BaseDownloadClickHelper<DownloadInfo> getmClickHelper() {
		return mClickHelper;
	}
	
	/******************************* Super Construction and Initialize ******************************/
	
	public DownloadStartButton(Context context) {
		super(context);
		init();
	}

	public DownloadStartButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DownloadStartButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Empty on purpose compared with DownloadButton: no click listener is installed here.
	 */
	private void init() {
		
	}
	
	@Override
	protected void onAttachedToWindow() {
		mDisplayHelper.registerDownloadReceiver();
		super.onAttachedToWindow();
	}

	/*********************************** Interface Implement ****************************************/
	
	@Override
	public DownloadInfo getDownloadInfo() {
		return mDownloadInfo;
	}

	@Override
	public void setDownloadInfo(DownloadInfo info) {
		// Both helpers receive the info before display runs, because display calls the helper,
		// which reads mInfo.
		mDownloadInfo = info;
		mDisplayHelper.setDownloadInfo(info);
		mClickHelper.setDownloadInfo(info);
		mDownloadInfo.display(mDisplayHelper);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(l);
	}

	@Override
	public void pause() {
		// Uses the View's own context, so it works without any setContext call.
		BaseDownloadOperate.pauseDownloadTask(getContext(), mDownloadInfo);
	}
	
	@Override
	public void cancel() {
		BaseDownloadOperate.cancelDownloadTask(getContext(), mDownloadInfo);
	}
}
