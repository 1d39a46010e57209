/*
 * Finds the six views the detail screen uses by id in the given root and assigns them to the
 * activity's fields. unbind sets those fields and the target back to null, so the activity and its
 * views are no longer referenced from here.
 */
package com.bribeza.ming.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;

public class NameDetailActivity_ViewBinding implements Unbinder {
  private NameDetailActivity target;

  public NameDetailActivity_ViewBinding(NameDetailActivity target, View source) {
    this.target = target;
    // Each lookup is a required one: an id missing from the layout, or a view of another type,
    // fails right here with the quoted field name in the message rather than surfacing later as a
    // null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.wugeList = Utils.findRequiredViewAsType(source, R.id.wugeList, "field 'wugeList'", RecyclerView.class);
    target.geshuList = Utils.findRequiredViewAsType(source, R.id.geshuList, "field 'geshuList'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.descLayout, "field 'descLayout'", LinearLayout.class);
    target.layoutSancai = Utils.findRequiredViewAsType(source, R.id.layoutSancai, "field 'layoutSancai'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.wugeList = null;
    target.geshuList = null;
    target.tvName = null;
    target.descLayout = null;
    target.layoutSancai = null;
    target = null;
  }
}
