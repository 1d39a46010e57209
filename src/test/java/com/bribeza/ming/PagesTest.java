/*
 * Walks the 阅读 and 我的 tabs of MainActivity, tapping each item and checking the page it opens. Each
 * page must show its top-bar title and body text, and its back button must finish it. Feedback is
 * checked on its own. An empty submit shows a toast and keeps the page open. A filled submit
 * starts a mailto SENDTO intent carrying the text and finishes the page.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeza.ming.activty.AboutActivity;
import com.bribeza.ming.activty.BjxActivity;
import com.bribeza.ming.activty.FeedbackActivity;
import com.bribeza.ming.activty.JieqiActivity;
import com.bribeza.ming.activty.PrivacyActivity;
import com.bribeza.ming.activty.QimingJiangjiuActivity;

import org.junit.Test;

/** The pages of the 阅读 and 我的 tabs. */
public class PagesTest extends AppTest {

    /** Taps the item, checks the page it opens shows its title and text, and that back closes it. */
    private static void opens(MainActivity main, int item, Class<? extends Activity> type, int title, String text) {
        click(main.findViewById(item));
        Activity page = next(main, type);
        // Child 0 of the bar is the title and child 1 is the back button. This is the order
        // QMUITopBarLayout adds them: the title in its constructor, the back button when
        // addLeftBackImageButton is called.
        ViewGroup topBar = page.findViewById(R.id.topbar);
        assertEquals(page.getString(title), ((TextView) topBar.getChildAt(0)).getText().toString());
        assertEquals(text, ((TextView) page.findViewById(R.id.text)).getText().toString());
        click(topBar.getChildAt(1));
        // Back calls finish, which only marks the activity as finishing until its lifecycle moves
        // on, so isFinishing is what can be checked here.
        assertTrue(page.isFinishing());
    }

    @Test
    public void readingItemsOpenTheirPages() {
        MainActivity main = start(MainActivity.class, null);
        // Switches to the 阅读 tab before its items are tapped.
        click(main.findViewById(R.id.tab_read));
        opens(main, R.id.qiyuan, BjxActivity.class, R.string.bjx, main.getString(R.string.bjx_text));
        opens(main, R.id.jiangjiu, QimingJiangjiuActivity.class, R.string.jiangjiu, main.getString(R.string.jiangjiu_text));
        opens(main, R.id.jiemeng, JieqiActivity.class, R.string.jieqi, main.getString(R.string.jieqi_text));
    }

    @Test
    public void meItemsOpenTheirPages() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_me));
        opens(main, R.id.about, AboutActivity.class, R.string.about, "起名解名\n版本 1.0");
        opens(main, R.id.yinsi, PrivacyActivity.class, R.string.privacy, main.getString(R.string.privacy_text));
        // The privacy and agreement items both open PrivacyActivity, so only the title and text
        // tell the two pages apart.
        opens(main, R.id.xieyi, PrivacyActivity.class, R.string.agreement, main.getString(R.string.agreement_text));
    }

    @Test
    public void feedbackGoesOutByMail() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_me));
        click(main.findViewById(R.id.feedback));
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        click(feedback.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("名字很好听");
        click(feedback.findViewById(R.id.submit));
        // getNextStartedActivity takes the intent that submit started from Robolectric's record of
        // the feedback page's launches.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertEquals("名字很好听", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The page closes itself once the mail has been handed off.
        assertTrue(feedback.isFinishing());
    }
}
