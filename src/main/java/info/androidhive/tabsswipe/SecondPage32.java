/*
 * Same second-section screen and handlers as SecondPage, with one difference: the pager is moved
 * to index 2 right after its adapter is set. LastPage's previous23 opens this class, so stepping
 * back from the third section shows page 2 of the second section.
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

import ilove.languages.arabic.adapter.TabsPagerAdapter2;

@SuppressWarnings("deprecation")
public class SecondPage32 extends FragmentActivity {

	// Declaring  ViewPager and ViewPage Adapter
	
	private TabsPagerAdapter2 mAdapter;
	private ViewPager viewPager;
 
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_main);
 
        viewPager = (ViewPager) findViewById(R.id.secondpager);
        mAdapter = new TabsPagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Needs the adapter already attached; without it there would be no page 2 to select.
        viewPager.setCurrentItem(2);
        
    }
    /**
     * As in SecondPage, going back further opens MainActivity21, which likewise starts at index 2.
     */
    public void previous13(View v){
    	Log.d("next", "next");
    	 Intent i=new Intent(this, MainActivity21.class);
 		 startActivity(i);
 		 finish();  
    }
    public void next22(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(1);
  	
    }
    public void next23(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(2);
    }
    public void previous21(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(0);
  	
    }
    public void previous22(View v){
    	Log.d("next", "next");
  	     viewPager.setCurrentItem(1);

    }
    /**
     * next31 and third both open LastPage, first opens MainActivity at its default page and
     * website opens Weblink; each then finishes this activity.
     */
    public void next31(View v){
     	Intent i=new Intent(this, LastPage.class);
 		 startActivity(i);
 		 finish();
    	
    }
    
    public void first(View v){
    	Log.d("next", "next");
    	 Intent i=new Intent(this, MainActivity.class);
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
