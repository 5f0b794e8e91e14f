/*
 * Hosts the third swipeable section: onCreate inflates third_main and binds its pager to
 * TabsPagerAdapter3, and the public methods taking a View have the signature Android requires for
 * onClick handlers named in layout XML. Handlers that call setCurrentItem move within this pager;
 * the others start another section's activity and then finish this one, so Back does not return
 * here.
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

import ilove.languages.arabic.adapter.TabsPagerAdapter3;

public class LastPage extends FragmentActivity
{
	private TabsPagerAdapter3 mAdapter;
	private ViewPager viewPager;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.third_main);

            // viewPager is assigned only here, and every in-page handler below dereferences it, so
            // those handlers rely on onCreate having run first.
            viewPager = (ViewPager) findViewById(R.id.thirdpager);
            mAdapter = new TabsPagerAdapter3(getSupportFragmentManager());
            
            viewPager.setAdapter(mAdapter);
    }
    
    
    public void previous23(View view) 		
    {
		Log.d("next", "next");

		// SecondPage32 rather than SecondPage, so stepping back lands on the last page (index 2)
		// of the previous section instead of its first.
		Intent i = new Intent(LastPage.this, SecondPage32.class);
		startActivity(i);
		finish();
    }

    public void next32(View view) 		
    {			 
			Log.d("next", "next");	
			
			viewPager.setCurrentItem(1);
    }
  
    
    public void next33(View view) 		
    {			 
			
				Log.d("next", "next");	
				
				viewPager.setCurrentItem(2);
    }
    
    public void previous31(View view) 		
    {
			Log.d("next", "next");	
			
			viewPager.setCurrentItem(0);
    }
    
    public void previous32(View view) 		
    {
			Log.d("next", "next");	
			
			viewPager.setCurrentItem(1);
    }

    public void first(View view) 
    {
       
			Log.d("next", "next");

			// first and back31 both open MainActivity, which starts at its default first page.
			Intent i = new Intent(LastPage.this, MainActivity.class);
			startActivity(i);
			finish();
	}
    
    public void second(View view) 
    {   
			Log.d("next", "next");

			Intent i = new Intent(LastPage.this, SecondPage.class);
			startActivity(i);
			finish();
    }
    
    public void back31(View view) 		
    {
		Log.d("next", "next");

		Intent i = new Intent(LastPage.this, MainActivity.class);
		startActivity(i);
		finish();
    }
    
    public void website(View view) 
    {       
		Intent i = new Intent(LastPage.this, Weblink.class);
		startActivity(i);
		finish();
    }
}
