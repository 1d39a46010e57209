/*
 * Takes the text from the content field and passes it to a mail app, using the feedback string as
 * subject and a resource address as recipient, then closes this screen.
 */
package com.bribeza.ming.activty;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.bribeza.ming.R;
import com.bribeza.ming.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Sends the feedback text through the mail app.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getString(R.string.feedback));
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(view -> {
            String text = content.getText().toString().trim();
            // Input made only of whitespace counts as empty because of the trim above.
            if (text.isEmpty()) {
                Toast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a mailto URI is aimed at mail apps only; the subject and the body
            // go in as extras.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_mail)));
            mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
            mail.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(mail);
            // The screen closes as soon as the mail app is started, whether or not any mail is
            // sent.
            finish();
        });
    }
}
