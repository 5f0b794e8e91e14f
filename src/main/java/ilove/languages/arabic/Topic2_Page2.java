/*
 * Builds a three-column English–Arabic table from entries 40 to 49 of the shared artist, album and
 * sample string arrays, and plays a matching MP3 asset when a row's speaker icon is tapped.
 * onCreateView reads the arrays, creates one MediaPlayer, adds a header row, then adds one row per
 * index. Every icon listener drives that one player. onDestroyView releases it, so it pairs with
 * the onCreateView that made it.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;

public class Topic2_Page2 extends Fragment{

	/**
	 * One player shared by all ten rows, so tapping a new icon cuts off any clip still playing.
	 */
	private MediaPlayer amp;

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,	
			Bundle savedInstanceState) {
		// Each array needs at least 50 entries because the loop reads index 49, and one index
		// describes the same entry in all three arrays.
		String[] artist = getResources().getStringArray(R.array.artist);
		String[] album = getResources().getStringArray(R.array.album);
		final String[] sample = getResources().getStringArray(R.array.sample);
		amp = new MediaPlayer();
		
		View rootView = inflater.inflate(R.layout.topic2_page2, container, false);				
		
		TableLayout tl = (TableLayout) rootView.findViewById(R.id.tabletitle);
		tl.setStretchAllColumns(true);	
			
		// Ten passes, i = 40 to 49. i is both the array index and the base of every view id set
		// below.
		for(int i = 40 ; i < 50 ; i++){
			
			// header row, added once before the first entry
			if(i == 40){
				TableRow trstart = new TableRow(getActivity());
				LayoutParams laytr = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				trstart.setLayoutParams(laytr);
				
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
				
				tl.addView(trstart, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));			
			}
			TableRow tr = new TableRow(getActivity());
			// Ids are offset by kind so none clash in this table: for i = 40 the row gets 140, the
			// English cell 240, the Arabic cell 340 and the icon 40.
			tr.setId(i + 100);
		
			TextView tvartist = new TextView(getActivity());
			tvartist.setId(i + 200);
			tvartist.setTextColor(getResources().getColor(R.color.white));
			tvartist.setPadding(0,9, 0, 9);
			tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
			// Caps the English text at ten characters: a 15-character entry becomes its first 9
			// characters plus ">", and one of exactly 10 is kept whole. Only this local array is
			// changed.
			if(artist[i].length() > 10){
				artist[i] = artist[i].substring(0, 9) + ">"; 
			}		
			tvartist.setText(artist[i]);
			tr.addView(tvartist);
			
			TextView tvalbum = new TextView(getActivity());
			tvalbum.setId(i + 300);
			tvalbum.setTextColor(getResources().getColor(R.color.white));
			tvalbum.setPadding(0,9, 0, 9);
			tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));
			// Same rule with a limit of 20: longer text keeps 19 characters plus ">".
			if(album[i].length() > 20){
				album[i] = album[i].substring(0, 19) + ">"; 
			}
			tvalbum.setText(album[i]);
			tr.addView(tvalbum);		
				
			// the view id doubles as the index into sample
			ImageView imagevolume = new ImageView(getActivity());    
			imagevolume.setId(i);
			imagevolume.setImageResource(R.drawable.volume);
			TableRow.LayoutParams rowparam = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rowparam.setMargins(0, 17, 0, 0);
			imagevolume.setLayoutParams(rowparam);
		
			imagevolume.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The icon's id is i from its own pass, e.g. 45, which selects sample[45].
					int index = imagevolume.getId();
					Log.d("test", sample[index]);
					try (AssetFileDescriptor fda = rootView.getContext().getAssets().openFd(sample[index]+".mp3")) {
						amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						// reset() returns the shared player to idle, stopping any earlier clip,
						// since setDataSource is only valid from idle.
						amp.reset();
						amp.setDataSource(fda.getFileDescriptor(),fda.getStartOffset(), fda.getLength());
						amp.prepare();
						amp.start();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}	
				}
			});			
			tr.addView(imagevolume);

			// Data rows wrap their height, unlike the header row added with MATCH_PARENT.
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
