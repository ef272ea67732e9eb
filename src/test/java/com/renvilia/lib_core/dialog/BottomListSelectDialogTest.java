/*
 * Shows BottomListSelectDialog twice from the same instance and arguments. Each time it checks
 * that the list holds the given entries with exactly two blank rows before them and two after.
 */
package com.renvilia.lib_core.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import com.renvilia.lib_core.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bottom list: two blank rows at each end of the given entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomListSelectDialogTest {

    @Test
    public void showingTheDialogAgainPadsTheListOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putStringArrayList("bottom_list", new ArrayList<>(Arrays.asList("A", "B", "C")));
        BottomListSelectDialog dialog = new BottomListSelectDialog();
        dialog.setArguments(args);
        // The second pass catches padding added again when the same dialog builds its view a
        // second time; four blanks at either end would fail the comparison.
        for (int shown = 0; shown < 2; shown++) {
            dialog.show(activity.getSupportFragmentManager(), "list");
            // This runs the show transaction now, so the dialog's view exists before it is read.
            activity.getSupportFragmentManager().executePendingTransactions();
            ListView list = dialog.getView().findViewById(R.id.dialog_list_lv);
            assertEquals(Arrays.asList("", "", "A", "B", "C", "", ""), rows(list));
            dialog.dismiss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are read rather than child views, so rows that are off screen count
            // too.
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }
}
