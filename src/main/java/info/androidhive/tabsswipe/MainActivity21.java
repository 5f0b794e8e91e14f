/*
 * Same first-section screen and handlers as MainActivity, except that the pager is moved to index
 * 2 right after its adapter is set. SecondPage and SecondPage32 open this class from previous13,
 * so backing out of the second section lands on page 2 of the first section rather than at its
 * start.
 */
package info.androidhive.tabsswipe;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import ilove.languages.arabic.adapter.TabsPagerAdapter;

public class MainActivity21 extends FragmentActivity {

	// Declaring  ViewPager and ViewPage Adapter
	
	private TabsPagerAdapter mAdapter;
	private ViewPager viewPager;
 
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
 
        viewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Must follow setAdapter, since the pager has no pages to select until an adapter is
        // attached.
        viewPager.setCurrentItem(2);
        
    }
    public void next12(View v){
    	Log.d("next", "next");
    	     viewPager.setCurrentItem(1);
	    	  
    }
    public void next13(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(2);
    }
    public void previous11(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(0);
  	
    }
    public void previous12(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(1);
    }
    /**
     * next21 and second both open SecondPage, third opens LastPage and website opens Weblink; each
     * then finishes this activity.
     */
    public void next21(View v){
    	Log.d("next", "next");
    	 Intent i=new Intent(this, SecondPage.class);
		 startActivity(i);
		 finish();
    }
    public void second(View v){
    	Log.d("next", "next");
   	    Intent i=new Intent(this, SecondPage.class);
		startActivity(i);
		finish();
    }
    public void third(View v){
    	Log.d("next", "next");
   	    Intent i=new Intent(this, LastPage.class);
		startActivity(i);
		finish();
    }

    public void website(View v){
    	Intent i=new Intent(this, Weblink.class);
		startActivity(i);
		finish();
	}
}
