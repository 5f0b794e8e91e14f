/*
 * Feeds a pager exactly one page, an Iconlink fragment.
 */
package ilove.languages.arabic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ilove.languages.arabic.Iconlink;

public class WebpageAdapter extends FragmentPagerAdapter {
 
    public WebpageAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) {
    	
        // Any index yields a fresh Iconlink; with a count of 1 the pager only asks for index 0.
        return new Iconlink();
    }
 
    @Override
    public int getCount() {
        // get item count - in our case 1 tab
        return 1;
    }
 
}
