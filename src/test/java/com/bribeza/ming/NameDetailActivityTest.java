/*
 * open builds a NameSingle with a page path and two character notes, starts the screen from
 * MainActivity and follows the intent; the tests then pump the looper until the fetched page fills
 * the lists. Another page is served with fewer elements, and the site is stopped in another test;
 * each case must end with the loading dialog dismissed.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.ming.activty.NameDetailActivity;
import com.bribeza.ming.entity.NameDetailFenxi;
import com.bribeza.ming.entity.NameSingle;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import site.SiteServer;

public class NameDetailActivityTest extends AppTest {

    private NameDetailActivity open() {
        NameSingle name = new NameSingle();
        name.setName("张浩然");
        name.setUrl("ceming.html?name=张浩然");
        // One note per character, so the notes layout should get two children.
        for (String zi : new String[]{"浩", "然"}) {
            NameDetailFenxi note = new NameDetailFenxi();
            note.setLabel(zi);
            note.setDesc("字义");
            name.getZiJiexiList().add(note);
        }
        MainActivity main = start(MainActivity.class, null);
        NameDetailActivity.start(main, name);
        return next(main, NameDetailActivity.class);
    }

    private static String text(View parent, int id) {
        // Looks up the id under the given parent, so the same id can be read from different rows.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNotesThenFetchedGridsCardsAndSancai() throws Exception {
        NameDetailActivity activity = open();
        assertEquals("张浩然", text(activity.getWindow().getDecorView(), R.id.name));
        ViewGroup notes = activity.findViewById(R.id.descLayout);
        // These checks run before the looper is pumped, so they read what the screen set from the
        // NameSingle it was given.
        assertEquals(2, notes.getChildCount());
        assertEquals("然", text(notes.getChildAt(1), R.id.label));

        RecyclerView wuge = activity.findViewById(R.id.wugeList);
        RecyclerView geshu = activity.findViewById(R.id.geshuList);
        ViewGroup sancai = activity.findViewById(R.id.layoutSancai);
        // Five rows in both lists means the fetch has finished and both adapters have been filled.
        runUntil(() -> wuge.getChildCount() == 5 && geshu.getChildCount() == 5);
        // The latest dialog must no longer be showing once the results are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("天格", text(wuge.getChildAt(0), R.id.label));
        assertFalse(text(wuge.getChildAt(0), R.id.desc).startsWith("天格"));
        assertEquals("人格", text(geshu.getChildAt(1), R.id.geName));
        assertEquals("人格是姓名的核心，主一生运势。", text(geshu.getChildAt(1), R.id.label3));

        // Sancai labels are stripped from their text, and an empty one is hidden.
        assertEquals(3, sancai.getChildCount());
        assertEquals("三才配置：", text(sancai.getChildAt(0), R.id.label));
        // Three characters are left once the label prefix has been cut from the text.
        assertEquals(3, text(sancai.getChildAt(0), R.id.desc).length());
        assertEquals(View.VISIBLE, sancai.getChildAt(0).findViewById(R.id.label).getVisibility());
        assertEquals(View.GONE, sancai.getChildAt(2).findViewById(R.id.label).getVisibility());

        // The two-column grid is spaced: half the spacing either side of the gap, a top margin from
        // the second row on.
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.wuge_spacing);
        // Each entry is {left, right, top} and is compared as Rect(left, top, right, 0). With a
        // spacing of 20 px, child 0 gets right 10, child 1 gets left 10, and child 2, which starts
        // row two, gets right 10 plus the wuge_top margin.
        int[][] offsets = {{0, spacing / 2, 0}, {spacing / 2, 0, 0},
                {0, spacing / 2, activity.getResources().getDimensionPixelSize(R.dimen.wuge_top)}};
        for (int i = 0; i < offsets.length; i++) {
            Rect rect = new Rect();
            wuge.getItemDecorationAt(0).getItemOffsets(rect, wuge.getChildAt(i), wuge, null);
            assertEquals(new Rect(offsets[i][0], offsets[i][2], offsets[i][1], 0), rect);
        }
    }

    @Test
    public void pageShortOfSpansAndParagraphsStillShows() throws Exception {
        // A minimal page: one character entry and one grid card with a single paragraph.
        String page = "<ul class=\"ziyi\"><li><span>张 11画</span></li></ul><div class=\"wg-card\">"
                + "<strong class=\"label\">天格</strong><div class=\"jiexi-box\"><p>五行属木</p></div></div>";
        // Added to the running site server, so this page is served alongside the site's usual
        // pages.
        site.createContext("/short.html", exchange -> SiteServer.send(exchange, "text/html", page));
        MainActivity main = start(MainActivity.class, null);
        NameDetailActivity.startByName(main, "张三", "short.html");
        NameDetailActivity activity = next(main, NameDetailActivity.class);
        RecyclerView geshu = activity.findViewById(R.id.geshuList);
        runUntil(() -> geshu.getChildCount() == 1);
        // With the paragraph missing, label3 becomes an empty string instead of the page failing
        // to show.
        assertEquals("", text(geshu.getChildAt(0), R.id.label3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedFetchEndsLoadingWithToast() throws Exception {
        // The server is stopped before the screen opens, so the page fetch fails; the test waits
        // for the failure toast and then checks the dialog.
        site.stop(0);
        open();
        runUntil(() -> "查询失败，请重试".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
