/*
 * Opens NameListActivity from the main screen with a fixed request for the surname 王, and checks
 * two outcomes. In the first, a served list fills four rows, closes the loading dialog and opens
 * the first name's analysis when tapped. In the second, a stopped site ends loading with the
 * failure toast and leaves the list empty.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.ming.activty.NameDetailActivity;
import com.bribeza.ming.activty.NameListActivity;
import com.bribeza.ming.adapter.NameListAdapter;
import com.bribeza.ming.entity.NameDetailFenxi;
import com.bribeza.ming.entity.NameSingle;
import com.bribeza.ming.entity.QueryNameReqVo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NameListActivityTest extends AppTest {

    /**
     * Starts the list through NameListActivity.start, called from a launched MainActivity, and
     * returns the activity that call opened. The birth string uses the 年月日时分 shape.
     */
    private NameListActivity open() {
        QueryNameReqVo request = new QueryNameReqVo();
        request.setXing("王");
        request.setSex("男");
        request.setNtype("双");
        request.setBorn("2020年01月02日03时04分");
        MainActivity main = start(MainActivity.class, null);
        NameListActivity.start(main, request);
        return next(main, NameListActivity.class);
    }

    @Test
    public void showsFetchedNamesAndTappedNameOpensItsAnalysis() throws Exception {
        NameListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        // Rows appear only after the fetch returns, so the test waits until four are bound.
        runUntil(() -> list.getChildCount() == 4);
        NameSingle first = ((NameListAdapter) list.getAdapter()).getItem(0);
        assertTrue(first.getName().startsWith("王"));
        // Each character's note has its label stripped from the front.
        NameDetailFenxi note = first.getZiJiexiList().get(0);
        // The first note belongs to the given name's first character, which is index 1 after the
        // one-character surname 王.
        assertEquals(first.getName().substring(1, 2), note.getLabel());
        assertFalse(note.getDesc().contains(note.getLabel()));
        // The loading dialog must be closed by the time rows are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(list.getChildAt(0));
        NameDetailActivity detail = next(activity, NameDetailActivity.class);
        assertEquals(first.getName(), ((NameSingle) detail.getIntent().getSerializableExtra("nameSingle")).getName());
    }

    @Test
    public void failedFetchEndsLoadingWithToast() throws Exception {
        // The site is stopped before the list opens, so the list request fails and the error path
        // runs.
        site.stop(0);
        NameListActivity activity = open();
        runUntil(() -> "查询失败，请重试".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.list)).getChildCount());
    }
}
