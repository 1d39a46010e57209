/*
 * Stand-in for QMUI's top bar (QMUI's resources can't be linked by the aapt used here): a bar that
 * shows a title and, when asked, a back button on its left.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends FrameLayout {

    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFC62828);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the title. */
    public void setTitle(String text) {
        title.setText(text);
    }

    /** Adds the back button and returns it. */
    public Button addLeftBackImageButton() {
        // This stub adds a text button, whereas QMUI adds an image button showing a back arrow.
        Button back = new Button(getContext());
        back.setText("返回");
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        return back;
    }
}
