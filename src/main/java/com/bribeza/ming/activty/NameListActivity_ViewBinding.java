package com.bribeza.ming.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;

public class NameListActivity_ViewBinding implements Unbinder {
  public NameListActivity_ViewBinding(NameListActivity target, View source) {
    // Both fields are written directly here, so they must remain non-private in this package.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
  }
}
