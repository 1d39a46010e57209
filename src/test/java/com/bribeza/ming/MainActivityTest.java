/*
 * Opens MainActivity with a null intent and checks that the home fragment shows first. It then
 * clicks every tab in turn, ending back on home, and each time checks the shown fragment and the
 * selected tab.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bribeza.ming.fragment.HomeFragment;
import com.bribeza.ming.fragment.MeFragment;
import com.bribeza.ming.fragment.Tab2Fragment;
import com.bribeza.ming.fragment.Tab3Fragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsShowTheirFragmentsAndKeepTheOthers() {
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main) instanceof HomeFragment);
        int[] tabs = {R.id.tab_jieming, R.id.tab_read, R.id.tab_me, R.id.tab_home};
        Class<?>[] fragments = {Tab2Fragment.class, Tab3Fragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(fragments[i], shown(main).getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // Four fragments after the full round means each one was added once and then only hidden,
        // never removed or added again.
        assertEquals(4, main.getFragmentManager().getFragments().size());
    }
}
