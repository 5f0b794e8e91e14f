/*
 * Fragment for one pager page that builds a three-column table in code: a header row, then one row
 * per entry read at the same index from the parallel string arrays artist, album and sample. Each
 * row ends with a speaker image whose click loads the asset named sample[index] + ".mp3" into the
 * fragment's one MediaPlayer and plays it. The player is created in onCreateView and released in
 * onDestroyView, so it lives as long as the view.
 */
package ilove.languages.arabic;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;

public class Topic1_Page1 extends Fragment
{

	/**
	 * Shared by every row; each click resets it first, so a new click cuts off any clip still
	 * playing.
	 */
	private MediaPlayer amp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
 		// The arrays are indexed in parallel, so each needs at least 10 entries or the loop throws
 		// ArrayIndexOutOfBoundsException.
 		String [] artist=getResources().getStringArray(R.array.artist);
		String [] album=getResources().getStringArray(R.array.album);
		String [] sample=getResources().getStringArray(R.array.sample);

		amp = new MediaPlayer();
 		
		View rootView = inflater.inflate(R.layout.topic1_page1, container, false);
		TableLayout tl=(TableLayout)rootView.findViewById(R.id.tabletitle);
		tl.setStretchAllColumns(true);
		
		// header row
		TableRow trstart = new TableRow(getActivity());
 		TableRow.LayoutParams layoutparams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
		trstart.setLayoutParams(layoutparams);							
				TextView tvartist1 = new TextView(getActivity());
				tvartist1.setTextColor(getResources().getColor(R.color.titlecolor));
				tvartist1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
				tvartist1.setText("English");
				trstart.addView(tvartist1);

				TextView tvalbum1 = new TextView(getActivity());
 				tvalbum1.setTextColor(getResources().getColor(R.color.titlecolor));
				tvalbum1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
				tvalbum1.setText("Arabic");
				trstart.addView(tvalbum1);
			
				TextView tvdsample1 = new TextView(getActivity());
 				tvdsample1.setTextColor(getResources().getColor(R.color.titlecolor));
				tvdsample1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
				tvdsample1.setText("Audio");
				tvdsample1.setGravity(Gravity.CENTER_HORIZONTAL);
				trstart.addView(tvdsample1);
				
				tl.addView(trstart, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
				
		// entries 0-9 of the word arrays
		for (int i = 0; i < 10; i++)
		{
			TableRow tr = new TableRow(getActivity());
			// For i = 5 the row gets id 105, the English text 205, the Arabic text 305 and the
			// image 5; the offsets keep the four id ranges apart.
			tr.setId(100 + i);
			TextView tvartist = new TextView(getActivity());
				tvartist.setId(200 + i);
				tvartist.setTextColor(getResources().getColor(R.color.white));
				tvartist.setPadding(0, 9, 0, 9);
				tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
				// Anything over 10 chars is cut to 9 plus "...": a 14-char word shows as 9 + 3 =
				// 12 chars.
				if (artist[i].length() > 10)
					artist[i] = artist[i].substring(0, 9)+"...";
				tvartist.setText(artist[i]);
				tr.addView(tvartist);

				TextView tvalbum = new TextView(getActivity());
				tvalbum.setId(300 + i);
				tvalbum.setTextColor(getResources().getColor(R.color.white));
				tvalbum.setPadding(0, 9, 0, 9);
				tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));
				// Over 20 chars keeps the first 19 and appends ">", so at most 20 chars show: 25
				// chars becomes 19 + 1 = 20.
				if (album[i].length() > 20)
					album[i] = album[i].substring(0, 19)+">";
   				tvalbum.setText(album[i]);
				tr.addView(tvalbum);
			
				final ImageView imagevolume = new ImageView(getActivity());
				// the image id is the index into the sample array
				imagevolume.setId(i);
				imagevolume.setImageResource(R.drawable.volume);
				TableRow.LayoutParams rowparam = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
				rowparam.setMargins(0, 5, 0,0);
				imagevolume.setLayoutParams(rowparam);
				
				
				// image event handler  
				imagevolume.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View view) {
						// Get the selected image. 
						int index=imagevolume.getId();
						 Log.d("test",sample[index]);
						 
				            // Try-with-resources closes the descriptor when the block exits,
				            // success or not; openFd throws IOException if the asset does not
				            // exist.
				            try (AssetFileDescriptor fda = rootView.getContext().getAssets().openFd(sample[index]+".mp3")) {
				            	amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				            	// reset returns the player to idle, the only state setDataSource
				            	// accepts; without it a second click would throw
				            	// IllegalStateException.
				            	amp.reset();
				            	
				               amp.setDataSource(fda.getFileDescriptor(), fda.getStartOffset(), fda.getLength());

				            	amp.prepare();
				            	amp.start();
				           	}  catch (IllegalArgumentException e) {
				           		 // Failures are only printed; the click then plays nothing.
				           		 e.printStackTrace();
				           	 } catch (IllegalStateException e) {
				           		 e.printStackTrace();
				           	    } catch (IOException e) {
				           		 e.printStackTrace();
				           	    }

					
					}  
					
					}); 
				tr.addView(imagevolume);
				tl.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
		
		
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The player goes with the view; the next onCreateView makes a new one.
		amp.release();
	}
}
