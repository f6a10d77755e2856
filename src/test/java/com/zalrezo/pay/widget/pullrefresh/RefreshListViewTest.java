package com.zalrezo.pay.widget.pullrefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshListViewTest {

    /**
     * The counts are one-element arrays so the anonymous listeners can increment them.
     */
    private final int[] refreshes = new int[1];
    private final int[] loads = new int[1];

    @Test
    public void refreshAndLoadMoreStates() {
        Context context = RuntimeEnvironment.getApplication();
        ReflectResource res = ReflectResource.getInstance(context);
        RefreshListView list = new RefreshListView(context, null);
        list.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        list.setOnLoadListener(new RefreshListView.OnLoadListener() {
            @Override
            public void onLoad() {
                loads[0]++;
            }
        });
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
                new String[]{"a", "b", "c"}));
        // With three rows in 800 px the footer is laid out and in view. An idle scroll state
        // therefore counts as reaching the bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TextView tip = (TextView) res.getWidgetView(list, "pay_list_head_tip");
        TextView foot = (TextView) res.getWidgetView(list, "pay_list_foot_more");
        // The footer row is the parent of the "more" label. Clicks on that row are what retry.
        View footer = (View) foot.getParent();

        // Refresh: the first refresh runs the listener and shows the refreshing header; nothing
        // loads below it meanwhile, even with the footer in view.
        list.firstRefresh();
        assertTrue(list.isUseFirstRefresh());
        assertEquals(1, refreshes[0]);
        assertEquals(res.getString("beltato_pull_to_refresh_refreshing_label"), tip.getText().toString());
        // An idle scroll during a refresh must not start a load.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(0, loads[0]);
        list.refreshComplete();
        assertEquals(res.getString("beltato_pull_to_refresh_pull_label"), tip.getText().toString());

        // A full page (20 rows) means more may follow: reaching the footer loads the next page.
        list.setResultSize(20);
        assertEquals(res.getString("beltato_load_mode_label"), foot.getText().toString());
        // With a full page set, an idle scroll loads once and the footer switches to the loading
        // label.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);
        assertEquals(res.getString("beltato_to_refresh_load_label"), foot.getText().toString());

        // A failed page offers a retry on the footer.
        list.loadErr();
        assertEquals(res.getString("beltato_load_mode_label_err"), foot.getText().toString());
        // After loadErr, a footer click calls onLoad again, so the count goes to 2.
        footer.performClick();
        assertEquals(2, loads[0]);

        // A short page is the last one: no more loads.
        list.loadComplete();
        list.setResultSize(5);
        assertEquals(res.getString("beltato_load_mode_label_over"), foot.getText().toString());
        // After a short page, neither an idle scroll nor a footer click loads: the count stays 2.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        footer.performClick();
        assertEquals(2, loads[0]);
    }
}
