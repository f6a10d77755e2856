package com.beltato.supersdk.callback;

/**
 * 图片预览界面的删除按钮回调
 */
public interface NoticeListener {

    /**
     * imageId names the previewed image whose delete button was pressed.
     */
    void onDialogDelClick(String imageId);
}
