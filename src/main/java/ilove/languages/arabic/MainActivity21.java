/*
 * Same first section as MainActivity, with the same layout, adapter and handlers, differing only
 * in that onCreate moves the pager to index 2 once the adapter is set. SecondPage and SecondPage32
 * start it from their previous13 handler, so going back from the second section resumes at the end
 * of the first.
 */
package ilove.languages.arabic;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import ilove.languages.arabic.adapter.TabsPagerAdapter;

public class MainActivity21 extends FragmentActivity
{
	private TabsPagerAdapter mAdapter;
	private ViewPager viewPager;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            viewPager = (ViewPager) findViewById(R.id.pager);
            mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
            
            viewPager.setAdapter(mAdapter);
            // opens on the last page of the first topic
            viewPager.setCurrentItem(2);
    }
    
    public void next12(View view) 		
    {			 
					Log.d("next", "next");	
					// Targets are fixed indices, so after opening at index 2 this handler moves
					// backward to index 1.
					viewPager.setCurrentItem(1);	 
    }
    
    public void next13(View view) 		
    {			 
			
				Log.d("next", "next");	
				viewPager.setCurrentItem(2);
    }
    
    public void previous11(View view) 		
    {
			Log.d("next", "next");	
			viewPager.setCurrentItem(0);
    }
    
    public void previous12(View view) 		
    {
			Log.d("next", "next");	
			viewPager.setCurrentItem(1);
    }
    
    public void next21(View view) 
    {
       
			Log.d("next", "next");

			// Forward handlers still open SecondPage at its first page, not SecondPage32.
			Intent i = new Intent(MainActivity21.this, SecondPage.class);
			startActivity(i);
			finish();
	}
    
    public void second(View view) 
    {
       
        Log.d("next", "next");
        
        Intent i = new Intent(MainActivity21.this, SecondPage.class);
        startActivity(i);
        finish();
    }
    
    public void third(View view) 
    {
       
			Log.d("next", "next");

			// third skips the second section and opens LastPage, finishing this activity.
			Intent i = new Intent(MainActivity21.this, LastPage.class);
			startActivity(i);
			finish();
	}
   
    public void website(View view) 
    {       
		Intent i = new Intent(MainActivity21.this, Weblink.class);
		startActivity(i);
		finish();
    }
}
