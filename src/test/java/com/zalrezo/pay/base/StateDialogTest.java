package com.zalrezo.pay.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The state views are found by their label texts, so changing those strings breaks these lookups.
 */
@RunWith(RobolectricTestRunner.class)
public class StateDialogTest {

    /** A list page as the pay dialogs build it: the layout is set in onCreate, the list is the content. */
    static class ListDialog extends StateDialog {
        View list;

        ListDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(mContext);
            list = new View(mContext);
            root.addView(list);
            setContentView(root);
        }

        @Override
        public View getContentView() {
            return list;
        }
    }

    /**
     * Picks the child whose info label has this text, and fails the test if none has it.
     */
    private static View stateView(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            View label = ReflectResource.getInstance(child.getContext())
                    .getWidgetView(child, "beltato_viewfactory_info_textview");
            if (label != null && text.equals(((TextView) label).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no state view: " + text);
    }

    @Test
    public void switchesBetweenLoadingEmptyFailedAndContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListDialog dialog = new ListDialog(activity);
        dialog.show();

        // onLoadStart is the first call that needs the state views, so the parent is read after
        // it, when they exist.
        dialog.onLoadStart();
        ViewGroup parent = (ViewGroup) dialog.list.getParent();
        View loading = stateView(parent, "正在努力加载中");
        View empty = stateView(parent, "这个页面暂无数据");
        View failed = stateView(parent, "加载失败,请重试");
        ImageView spinner = (ImageView) ReflectResource.getInstance(activity)
                .getWidgetView(loading, "beltato_viewfactory_info_img");
        // The loading view's image carries an AnimationDrawable, the spinner.
        assertTrue(spinner.getDrawable() instanceof AnimationDrawable);
        assertStates(dialog, View.VISIBLE, View.GONE, View.GONE, View.GONE, loading, empty, failed);

        dialog.onLoadEmpty();
        assertStates(dialog, View.GONE, View.VISIBLE, View.GONE, View.GONE, loading, empty, failed);

        // onLoadNoEmpty hides the state views and leaves the content as it was.
        dialog.onLoadNoEmpty();
        assertStates(dialog, View.GONE, View.GONE, View.GONE, View.GONE, loading, empty, failed);

        dialog.onLoadFailed();
        assertStates(dialog, View.GONE, View.GONE, View.VISIBLE, View.GONE, loading, empty, failed);

        // Success hides all three state views and makes the list visible again.
        dialog.onLoadSuccess();
        assertStates(dialog, View.GONE, View.GONE, View.GONE, View.VISIBLE, loading, empty, failed);
        // The state views were made once, beside the list.
        assertEquals(4, parent.getChildCount());
    }

    private static void assertStates(ListDialog dialog, int loading, int empty, int failed, int content,
                                     View loadingView, View emptyView, View failedView) {
        assertEquals(loading, loadingView.getVisibility());
        assertEquals(empty, emptyView.getVisibility());
        assertEquals(failed, failedView.getVisibility());
        assertEquals(content, dialog.list.getVisibility());
    }
}
