package com.beltato.supersdk.base;

import android.content.Context;
import android.view.View;

import com.beltato.supersdk.callback.ILoadCallback;
import com.beltato.supersdk.dialog.BaseNothingDialog;
import com.beltato.supersdk.manager.StatusViewFactory;

/**
 * Dialog that switches between loading, empty, failed and content views. The state views are made
 * on the first onLoad* call, because subclasses set their layout in onCreate; they are added
 * beside getContentView() in its parent. A subclass returns null from a get*View method to do
 * without that view.
 */
public abstract class LoadStateDialog extends BaseNothingDialog implements ILoadCallback {

    protected View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mLoadFailedView;
    private boolean stateViewsReady = false;

    public LoadStateDialog(Context context) {
        super(context);
    }

    @Override
    public void initStateViews() {
        // The content view is taken first, because the default state views are built against
        // mContentView.
        mContentView = getContentView();
        mLoadingView = getLoadingView();
        mEmptyView = getEmptyView();
        mLoadFailedView = getLoadFailedView();
        stateViewsReady = true;
    }

    @Override
    public View getLoadingView() {
        // The default state views come from StatusViewFactory and are placed against the content
        // view; a subclass override may return null.
        return StatusViewFactory.createLoadingView(mContext, mContentView);
    }

    @Override
    public View getEmptyView() {
        return StatusViewFactory.createEmptyView(mContext, mContentView, null);
    }

    @Override
    public View getLoadFailedView() {
        return StatusViewFactory.createLoadFailedView(mContext, mContentView, null);
    }

    @Override
    public void onLoadStart() {
        switchState(MESSAGE_ID_COMMON_LOADDATA_START);
    }

    @Override
    public void onLoadEmpty() {
        switchState(MESSAGE_ID_COMMON_LOADDATA_EMPTY);
    }

    @Override
    public void onLoadFailed() {
        switchState(MESSAGE_ID_COMMON_LOADDATA_FAILED);
    }

    @Override
    public void onLoadSuccess() {
        switchState(MESSAGE_ID_COMMON_LOADDATA_FINISH);
    }

    /**
     * 隐藏加载/空/失败视图, 内容视图保持原样
     */
    public void onLoadNoEmpty() {
        // -1 is no load state; switchState reads it as "hide the state views, leave the content".
        switchState(-1);
    }

    /**
     * Shows the view of the given state and hides the others; -1 hides the three state views and
     * leaves the content view as it is.
     */
    private void switchState(int state) {
        // Setup happens on the first state change instead of in the constructor, after the
        // subclass has set its layout.
        if (!stateViewsReady) {
            initStateViews();
        }
        setVisible(mLoadingView, state == MESSAGE_ID_COMMON_LOADDATA_START);
        setVisible(mEmptyView, state == MESSAGE_ID_COMMON_LOADDATA_EMPTY);
        setVisible(mLoadFailedView, state == MESSAGE_ID_COMMON_LOADDATA_FAILED);
        // With -1 the content view's visibility is left as it was.
        if (state != -1) {
            // Content is shown only for FINISH; loading, empty and failed hide it.
            setVisible(mContentView, state == MESSAGE_ID_COMMON_LOADDATA_FINISH);
        }
    }

    private static void setVisible(View view, boolean visible) {
        // A null view, from a subclass that did without it, is skipped.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
