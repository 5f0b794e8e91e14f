/*
 * Starting section of the app: onCreate inflates activity_main and binds the pager to
 * TabsPagerAdapter. The public View-taking methods, the form Android requires for layout onClick
 * handlers, either jump the pager to a fixed index or start another section's activity and finish
 * this one. The pager opens at index 0 because nothing here selects another page.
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

public class MainActivity extends FragmentActivity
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
    }
    
    public void next12(View view) 		
    {			 
					Log.d("next", "next");	
					// Indices are absolute, not relative: next12 shows index 1 whatever page is
					// current.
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

			// next21 and second launch the same SecondPage at its first page; finish() removes
			// this activity from the back stack.
			Intent i = new Intent(MainActivity.this, SecondPage.class);
			startActivity(i);
			finish();
	}
    
    public void second(View view) 
    {
       
        Log.d("next", "next");
        
        Intent i = new Intent(MainActivity.this, SecondPage.class);
        startActivity(i);
        finish();
    }
    
    public void third(View view) 
    {
       
			Log.d("next", "next");

			Intent i = new Intent(MainActivity.this, LastPage.class);
			startActivity(i);
			finish();
	}
   
    public void website(View view) 
    {       
		Intent i = new Intent(MainActivity.this, Weblink.class);
		startActivity(i);
		finish();
    }
}
