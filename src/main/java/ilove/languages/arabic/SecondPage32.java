/*
 * Matches SecondPage in layout, adapter and handlers; LastPage starts this one from previous23 so
 * the user re-enters the second section at its end. The only difference is that onCreate moves the
 * pager to index 2 once the adapter is attached. Its own handlers lead to MainActivity21,
 * MainActivity, LastPage or Weblink, each finishing this activity.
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

import ilove.languages.arabic.adapter.TabsPagerAdapter2;

public class SecondPage32 extends FragmentActivity
{
	private TabsPagerAdapter2 mAdapter;
	private ViewPager viewPager;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.second_main);

            viewPager = (ViewPager) findViewById(R.id.secondpager);
            mAdapter = new TabsPagerAdapter2(getSupportFragmentManager());
            
            viewPager.setAdapter(mAdapter);
            // opens on the last page of the second topic
            viewPager.setCurrentItem(2);
    }
    
    
    public void previous13(View view) 		
    {
		Log.d("next", "next");

		// As in SecondPage, going back opens MainActivity21, which shows the first section on its
		// last page.
		Intent i = new Intent(SecondPage32.this, MainActivity21.class);
		startActivity(i);
		finish();
    }

    public void next22(View view) 		
    {			 
			Log.d("next", "next");	
			viewPager.setCurrentItem(1);
    }
  
    
    public void next23(View view) 		
    {			 
			Log.d("next", "next");	
				viewPager.setCurrentItem(2);
    }
    
    public void previous21(View view) 		
    {
			Log.d("next", "next");	
			viewPager.setCurrentItem(0);
    }
    
    public void previous22(View view) 		
    {
			Log.d("next", "next");	
			viewPager.setCurrentItem(1);
    }

    public void next31(View view) 
    {
       
			// Forward to LastPage opens the third section at its first page; finish() keeps this
			// activity off the back stack.
			Intent i = new Intent(SecondPage32.this, LastPage.class);
			startActivity(i);
			finish();

	}
    
    public void first(View view) 
    {   
			Log.d("next", "next");

			Intent i = new Intent(SecondPage32.this, MainActivity.class);
			startActivity(i);
			finish();
    }
    
    public void third(View view) 
    {       
		Log.d("next", "next");

		Intent i = new Intent(SecondPage32.this, LastPage.class);
		startActivity(i);
		finish();
    }
   
    public void website(View view) 
    {       
		Intent i = new Intent(SecondPage32.this, Weblink.class);
		startActivity(i);
		finish();
    }
}
