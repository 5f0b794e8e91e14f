/*
 * Runs the third section: a ViewPager filled by TabsPagerAdapter3, with handlers that either
 * switch pages inside it or leave for another activity. Handlers that leave start their target and
 * then call finish, so this screen is removed instead of waiting underneath.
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

import ilove.languages.arabic.adapter.TabsPagerAdapter3;

@SuppressWarnings("deprecation")
public class LastPage extends FragmentActivity {

	// Declaring  ViewPager and ViewPage Adapter
	
	private TabsPagerAdapter3 mAdapter;
	private ViewPager viewPager;
 
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_main);
 
        viewPager = (ViewPager) findViewById(R.id.thirdpager);
        mAdapter = new TabsPagerAdapter3(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        
    }

    /**
     * Goes back to SecondPage32, which opens its pager at index 2, so stepping back from this
     * section lands on that page of the second section.
     */
    public void previous23(View v){
    	Log.d("next", "next");
    	 Intent i=new Intent(this, SecondPage32.class);
 		 startActivity(i);
 		 finish();
    	
    }    public void next32(View v){
    	// This handler and the next three stay in this activity and only move the pager: next32 to
    	// index 1, next33 to 2, previous31 to 0 and previous32 to 1.
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(1);
    }
    public void next33(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(2);
    }
    public void previous31(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(0);
  	
    }
    public void previous32(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(1);
    }
    public void first(View v){
    	Log.d("next", "next");
    	 Intent i=new Intent(this, MainActivity.class);
 		 startActivity(i);
 		 finish();
    	
    }public void second(View v){
    	Log.d("next", "next");
   	    Intent i=new Intent(this, SecondPage.class);
		startActivity(i);
		finish();
		
    }public void back31(View v){
    	// back31 does the same as first: both open MainActivity.
    	Log.d("next", "next");
   	    Intent i=new Intent(this, MainActivity.class);
		startActivity(i);
		finish();
		
    }

    public void website(View v){
    	Intent i=new Intent(this, Weblink.class);
		startActivity(i);
		finish();
	}

}
