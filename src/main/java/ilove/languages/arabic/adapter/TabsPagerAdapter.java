/*
 * Supplies a ViewPager with the three pages of topic 1. FragmentPagerAdapter learns the page count
 * from getCount and calls getItem to build a page only the first time that position is needed.
 */
package ilove.languages.arabic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ilove.languages.arabic.Topic1_Page1;
import ilove.languages.arabic.Topic1_Page2;
import ilove.languages.arabic.Topic1_Page3;

public class TabsPagerAdapter extends FragmentPagerAdapter {
 
    /**
     * Pager with the three pages of topic 1.
     */
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) {
 
        switch (index) {
        case 0:
            return new Topic1_Page1();
        case 1:
            return new Topic1_Page2();
        case 2:
            return new Topic1_Page3();
        }
 
        // Only an index outside 0 to 2 reaches here and gets null, and the pager never asks for
        // one because getCount keeps it within three pages.
        return null;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of pages
        return 3;
    }
 
}
