/*
 * Middle section: onCreate inflates second_main and binds its pager to TabsPagerAdapter2, starting
 * on index 0. In-page handlers set fixed pager indices; the rest start the first section
 * (MainActivity or MainActivity21), LastPage or Weblink and then finish this activity, so it is
 * not left on the back stack.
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

public class SecondPage extends FragmentActivity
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
    }
    
    
    public void previous13(View view) 		
    {
		Log.d("next", "next");

		// MainActivity21 opens the first section on its last page, so moving back from here
		// continues from where that section ended.
		Intent i = new Intent(SecondPage.this, MainActivity21.class);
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
       
			// next31 and third start the same LastPage; next31 differs only in writing no log
			// line.
			Intent i = new Intent(SecondPage.this, LastPage.class);
			startActivity(i);
			finish();

	}
    
    public void first(View view) 
    {   
			Log.d("next", "next");

			// first returns to MainActivity, which opens the first section at index 0, unlike
			// previous13.
			Intent i = new Intent(SecondPage.this, MainActivity.class);
			startActivity(i);
			finish();
    }
    
    public void third(View view) 
    {       
		Log.d("next", "next");

		Intent i = new Intent(SecondPage.this, LastPage.class);
		startActivity(i);
		finish();
    }
   
    public void website(View view) 
    {       
		Intent i = new Intent(SecondPage.this, Weblink.class);
		startActivity(i);
		finish();
    }
}
