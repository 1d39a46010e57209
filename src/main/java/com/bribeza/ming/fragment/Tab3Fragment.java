/*
 * Reading tab whose three entries each open a separate activity through onViewClick; it keeps no
 * state beyond the bound top bar.
 */
package com.bribeza.ming.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;
import com.bribeza.ming.activty.BjxActivity;
import com.bribeza.ming.activty.JieqiActivity;
import com.bribeza.ming.activty.QimingJiangjiuActivity;
import com.bribeza.ming.base.BaseFragment;

public class Tab3Fragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void setupTopBar() {
        topBar.setTitle("阅读");
    }

    /**
     * Listeners for qiyuan, jiangjiu and jiemeng come from the generated binding; any other id
     * falls through to default and does nothing.
     */
    @OnClick
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.qiyuan:
                // Uses the fragment's own startActivity, so the fragment must be attached when a
                // tap arrives.
                startActivity(new Intent(getActivity(),BjxActivity.class));
                break;
            case R.id.jiangjiu:
                startActivity(new Intent(getActivity(),QimingJiangjiuActivity.class));
                break;
            case R.id.jiemeng:
                startActivity(new Intent(getActivity(),JieqiActivity.class));
                break;
            default:
                break;
        }
    }
}
