/*
 * Robolectric tests of BaseRvAdapter and SwipeToLoadHelper. A two-row adapter is attached to a
 * RecyclerView that is measured and laid out by hand, so view holders exist without a real frame.
 * The first test reads the bound rows, clicks one, then switches on the load-more footer to check
 * its text and progress bar. The second test drives the helper through a load-more that fails and
 * checks the refresh layout.
 */
package com.renvilia.lib_core.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.renvilia.lib_core.R;
import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;
import com.renvilia.lib_core.helper.SwipeToLoadHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rows bound through BaseViewHolder, row clicks, the load-more footer row and its helper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseLoadAdapterTest {

    static class NameAdapter extends BaseRvAdapter<String> {
        NameAdapter(Activity context, List<String> datas) {
            super(context, R.layout.item_dialog_list, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, String name) {
            // convert is where the base adapter hands each data item to its holder; here it fills
            // the label.
            holder.setText(R.id.item_dialog_list_label, name);
        }
    }

    private static void layout(RecyclerView rv) {
        // Exact 480 by 800 specs give the list a fixed size, so the layout pass creates and binds
        // holders for the visible rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
    }

    private static String text(RecyclerView rv, int position, int id) {
        // Only rows placed by the last layout call have a holder; for other positions the lookup
        // returns null.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsRowsReportsClicksAndShowsTheFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        NameAdapter adapter = new NameAdapter(activity, new ArrayList<>(Arrays.asList("张三", "李四")));
        List<Integer> clicks = new ArrayList<>();
        adapter.setOnItemClickListener(clicks::add);
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        layout(rv);

        // Both rows fit in 800 pixels, so both are children.
        assertEquals(2, rv.getChildCount());
        assertEquals("李四", text(rv, 1, R.id.item_dialog_list_label));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The listener receives the adapter position, which is 1 for the second row.
        assertEquals("[1]", clicks.toString());

        adapter.setLoadItemVisibility(true);
        // The footer shows only after the adapter reports the change and the list lays out again.
        adapter.notifyDataSetChanged();
        layout(rv);
        // Two data rows plus one footer row give three items, with the footer at position 2.
        assertEquals(3, adapter.getItemCount());
        adapter.setLoadItemState("正在加载...");
        assertEquals("正在加载...", text(rv, 2, R.id.item_load_tv));
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_load_pb).getVisibility());
        // The state text alone decides the progress bar on the footer that is already bound: the
        // loading text shows it and this text hides it.
        adapter.setLoadItemState("没有更多数据");
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_load_pb).getVisibility());
    }

    @Test
    public void pullToRefreshComesBackAfterAFailedLoadMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(activity);
        SwipeToLoadHelper helper = new SwipeToLoadHelper(rv, refresh,
                new NameAdapter(activity, new ArrayList<>(Arrays.asList("张三", "李四"))), 2);
        helper.setOnLoadMore();
        // After a load-more followed by a failure, pull-to-refresh must be usable again.
        helper.setOnLoadFail();
        assertTrue(refresh.isEnabled());
    }
}
