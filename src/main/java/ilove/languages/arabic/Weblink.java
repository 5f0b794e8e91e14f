/*
 * Shows a pager with the single page that WebpageAdapter supplies, plus three buttons that jump to
 * the first, second and third sections. Each jump starts the target activity and then finishes
 * this one, so the link screen is not left beneath it on the back stack.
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

import ilove.languages.arabic.adapter.WebpageAdapter;

@SuppressWarnings("deprecation")
public class Weblink extends FragmentActivity {

	// Declaring  ViewPager and ViewPage Adapter
	
	private WebpageAdapter mAdapter;
	private ViewPager viewPager;
 
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website_main);
 
        viewPager = (ViewPager) findViewById(R.id.webpager);
        mAdapter = new WebpageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        
    }
   
    /**
     * first, second and third open MainActivity, SecondPage and LastPage; the View argument is
     * unused.
     */
    public void first(View v){
    	Log.d("next", "next");
    	 Intent i=new Intent(this, MainActivity.class);
 		 startActivity(i);
 		 finish();
    	
    } public void second(View v){
    	Log.d("next", "next");
   	    Intent i=new Intent(this, SecondPage.class);
		startActivity(i);
		finish();
    } public void third(View v){
    	Log.d("next", "next");
	    Intent i=new Intent(this, LastPage.class);
		startActivity(i);
		finish();
    }

 
}
