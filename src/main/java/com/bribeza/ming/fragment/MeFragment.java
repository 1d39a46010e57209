/*
 * Profile tab with four entries: feedback and about open their own activities, while the privacy
 * and agreement entries both open PrivacyActivity, told apart only by the int passed.
 */
package com.bribeza.ming.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;
import com.bribeza.ming.activty.AboutActivity;
import com.bribeza.ming.activty.FeedbackActivity;
import com.bribeza.ming.activty.PrivacyActivity;
import com.bribeza.ming.base.BaseFragment;

public class MeFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void setupTopBar() {
        topBar.setTitle("我的");
    }

    /**
     * Listeners for feedback, about, yinsi and xieyi are attached by the generated binding.
     */
    @OnClick
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.feedback:
               // getActivity() is dereferenced, so this runs only while the fragment is attached.
               getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.yinsi:
                // yinsi passes 0 and xieyi passes 1.
                PrivacyActivity.start(getActivity(),0);
                break;
            case R.id.xieyi:
                PrivacyActivity.start(getActivity(),1);
                break;
            default:
                break;
        }
    }
}
