/*
 * Finds the name list screen's top bar and RecyclerView by id in the given root and assigns them
 * to the activity's fields. unbind nulls both fields and the target, so the activity's views are
 * no longer referenced from here.
 */
package com.bribeza.ming.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;

public class NameListActivity_ViewBinding implements Unbinder {
  private NameListActivity target;

  public NameListActivity_ViewBinding(NameListActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.list = null;
    target = null;
  }
}
