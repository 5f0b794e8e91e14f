/*
 * Activity that pages through WebpageAdapter's fragments in a ViewPager and offers three
 * navigation methods shaped like layout onClick handlers. Each one logs, starts a different
 * activity, then finishes this one.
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

import ilove.languages.arabic.adapter.WebpageAdapter;

public class Weblink extends FragmentActivity {

	private ViewPager viewPager;

	private WebpageAdapter mAdapter;

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website_main);

		viewPager = (ViewPager) findViewById(R.id.webpager);

		mAdapter = new WebpageAdapter(getSupportFragmentManager());

		viewPager.setAdapter(mAdapter);
	}

	public void first(View v) {
		Log.d("next", "next");
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
		// finish drops this activity after the launch, so back from the new screen does not return
		// here.
		finish();
	}
	
	public void second(View v) {
		Log.d("next", "next");
		Intent i = new Intent(this,  SecondPage.class);
		startActivity(i);
		finish();
	}
	
	public void third(View v) {
		Log.d("next", "next");
		Intent i = new Intent(this,  LastPage.class);
		startActivity(i);
		finish();
	}

}
