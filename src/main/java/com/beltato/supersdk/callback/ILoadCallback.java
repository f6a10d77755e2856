/*
 * Contract for a screen that loads data and switches among loading, empty, failed and content
 * views, plus message ids for those load stages.
 */
package com.beltato.supersdk.callback;

import android.view.View;

/**
 * The message ids count up from START = 0, so EMPTY is 1, FAILED is 2 and FINISH is 3, giving each
 * load stage its own value.
 */
public interface ILoadCallback {
    /**
     * 开始加载数据
     */
    final public static int MESSAGE_ID_COMMON_LOADDATA_START = 0;

    /**
     * 数据加载数据为空
     */
    final public static int MESSAGE_ID_COMMON_LOADDATA_EMPTY = MESSAGE_ID_COMMON_LOADDATA_START + 1;

    /**
     * 数据加载失败
     */
    final public static int MESSAGE_ID_COMMON_LOADDATA_FAILED = MESSAGE_ID_COMMON_LOADDATA_START + 2;

    /**
     * 数据加载完成
     */
    final public static int MESSAGE_ID_COMMON_LOADDATA_FINISH = MESSAGE_ID_COMMON_LOADDATA_START + 3;


    public void initStateViews();

    /**
     * 开始加载内容
     */
    public void onLoadStart();

    public View getLoadingView();//获取加载的状态

    public View getEmptyView();//获取加载为空时候的状态

    public View getLoadFailedView();//获取加载失败的状态

    public View getContentView();//获取加载成功之后的界面

    /**
     * 加载内容为空
     */
    public void onLoadEmpty();

    /**
     * 加载数据失败
     */
    public void onLoadFailed();

    /**
     * 加载成功
     */
    public void onLoadSuccess();

}
