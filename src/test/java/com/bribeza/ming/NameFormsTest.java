/*
 * Drives MainActivity's two forms. The suggest form, given only a surname, must start
 * NameListActivity with a QueryNameReqVo built from its fields. The analyse tab, given a full
 * name, must open NameDetailActivity for that name.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bribeza.ming.activty.NameDetailActivity;
import com.bribeza.ming.activty.NameListActivity;
import com.bribeza.ming.entity.QueryNameReqVo;

import org.junit.Test;

/** The 起名 and 解名 forms. */
public class NameFormsTest extends AppTest {

    @Test
    public void suggestFormChecksEntriesThenOpensNameList() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        fillForm(shown(main).getView(), "张", "请输入姓氏");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NameListActivity.class.getName(), intent.getComponent().getClassName());
        QueryNameReqVo request = (QueryNameReqVo) intent.getSerializableExtra("name");
        assertEquals("张", request.getXing());
        // Only the surname is entered, so this sex and name type come from the form's own
        // settings.
        assertEquals("女", request.getSex());
        assertEquals("双", request.getNtype());
        assertEquals(((TextView) shown(main).getView().findViewById(R.id.etTime)).getText(), request.getBorn());
    }

    @Test
    public void analyseFormChecksEntriesThenShowsThatName() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_jieming));
        fillForm(shown(main).getView(), "李白", "请输入姓名");
        NameDetailActivity detail = next(main, NameDetailActivity.class);
        assertEquals("李白", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // The detail page is requested with xtype=1, sex=on and a born value beginning 公历+. Only
        // that prefix is checked, because the rest of born is the form's time.
        assertTrue(detail.getIntent().getStringExtra("href").startsWith("ceming.html?name=李白&xtype=1&sex=on&born=公历+"));
        // The 三才 rows appear only after the analysis has been fetched, so the test waits for
        // children instead of asserting at once.
        runUntil(() -> ((android.view.ViewGroup) detail.findViewById(R.id.layoutSancai)).getChildCount() > 0);
    }
}
