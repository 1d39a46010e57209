package com.bribeza.ming.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;

public class NameDetailActivity_ViewBinding implements Unbinder {
  public NameDetailActivity_ViewBinding(NameDetailActivity target, View source) {
    // Every field is written directly from this separate class, so all six bound fields must stay
    // non-private and the activity must stay in this package.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.wugeList = c.c(source, R.id.wugeList, "field 'wugeList'", RecyclerView.class);
    target.geshuList = c.c(source, R.id.geshuList, "field 'geshuList'", RecyclerView.class);
    target.tvName = c.c(source, R.id.name, "field 'tvName'", TextView.class);
    target.descLayout = c.c(source, R.id.descLayout, "field 'descLayout'", LinearLayout.class);
    target.layoutSancai = c.c(source, R.id.layoutSancai, "field 'layoutSancai'", LinearLayout.class);
  }
}
