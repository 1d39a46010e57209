/*
 * Switches the main screen among four tab fragments that share one container. initData binds each
 * tab view to showTab with its index and then opens tab 0. showTab hides the shown fragment and
 * shows the chosen one, adding it on first use, then marks only its tab selected. TABS and
 * fragments pair by index, so both must keep the same order and length.
 */
package com.bribeza.ming;

import android.app.Fragment;
import android.app.FragmentTransaction;

import com.bribeza.ming.base.BaseActivity;
import com.bribeza.ming.fragment.HomeFragment;
import com.bribeza.ming.fragment.MeFragment;
import com.bribeza.ming.fragment.Tab2Fragment;
import com.bribeza.ming.fragment.Tab3Fragment;

/**
 * The four tabs. Switching hides the current fragment and shows the chosen one, so each keeps
 * its state.
 */
public class MainActivity extends BaseActivity {

    private static final int[] TABS = {R.id.tab_home, R.id.tab_jieming, R.id.tab_read, R.id.tab_me};

    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(), new MeFragment()};
    /**
     * Holds -1 until the first showTab, which then has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        for (int i = 0; i < TABS.length; i++) {
            // A copy made for each pass, because the lambda needs an effectively final index.
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        transaction.commitNow();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
        }
        current = index;
    }
}
