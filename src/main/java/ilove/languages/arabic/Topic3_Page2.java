/*
 * Fills a table with a heading row and ten entry rows, each entry taken from the same index of
 * three string arrays. Each volume icon stores its array index as its view id, and its click
 * handler reads that id back to choose the sound. One MediaPlayer, shared by every row, then plays
 * it. The player is made each time the view is created and released when the view is destroyed.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;

/**
 * Second page of topic 3: a table of rows 70 to 79 from the artist, album and sample arrays, each
 * row with a button that plays its audio asset.
 */
public class Topic3_Page2 extends Fragment {

	/**
	 * One player serves all ten icons; each tap resets it, which stops any clip still playing.
	 */
	private MediaPlayer amp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
				final String artist[]= getResources().getStringArray(R.array.artist);
				final String album[]= getResources().getStringArray(R.array.album);
				final String sample[]= getResources().getStringArray(R.array.sample);
				amp=new MediaPlayer();
				final View rootView = inflater.inflate(R.layout.topic3_page2, container, false);
				
				TableLayout tl= (TableLayout)rootView.findViewById(R.id.tabletitle);
				tl.setStretchAllColumns(true);
				TableRow trstart=new TableRow(getActivity());
				trstart.setLayoutParams(new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
				
				TextView tvartist1= new TextView(getActivity());
				tvartist1.setTextColor(getResources().getColor(R.color.titlecolor));
				tvartist1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
				tvartist1.setText("English");
				trstart.addView(tvartist1);
				
				TextView tvalbum1= new TextView(getActivity());
				tvalbum1.setTextColor(getResources().getColor(R.color.titlecolor));
				tvalbum1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
				tvalbum1.setText("Arabic");
				trstart.addView(tvalbum1);
				
				TextView tvdsample1=new TextView(getActivity());
				tvdsample1.setTextColor(getResources().getColor(R.color.titlecolor));
				tvdsample1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
				tvdsample1.setText("Audio");
				tvdsample1.setGravity(Gravity.CENTER_HORIZONTAL);
				trstart.addView(tvdsample1);
				
				tl.addView(trstart, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));	
		
		
				// Each array must hold at least 80 entries, or the indexing throws. Ids are offset
				// by view kind: for example, i = 73 gives row 173, English text 273, Arabic text
				// 373 and icon 73.
				for(int i=70;i<80; i++)
				{
					TableRow tr=new TableRow(getActivity());
					tr.setId(i+100);

					TextView tvartist=new TextView(getActivity());
					tvartist.setId(i+200);
					tvartist.setTextColor(getResources().getColor(R.color.white));
					tvartist.setPadding(0, 9, 0, 9);
					tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
					// Text longer than 10 characters keeps its first 9 plus ">", so a 14-character
					// entry shows as 10 characters; the array slot is overwritten with the
					// shortened text.
					if(artist[i].length()>10) artist[i]=artist[i].substring(0,9)+">";
					tvartist.setText(artist[i]);
					tr.addView(tvartist);
					

					TextView tvalbum=new TextView(getActivity());
					tvalbum.setId(i+300);
					tvalbum.setTextColor(getResources().getColor(R.color.white));
					tvalbum.setPadding(0, 9, 0, 9);
					tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));
					// Same rule at 20: a 25-character entry becomes its first 19 characters plus
					// ">".
					if(album[i].length()>20) album[i]=album[i].substring(0,19)+">";
					tvalbum.setText(album[i]);
					tr.addView(tvalbum);

					ImageView imagevolume=new ImageView(getActivity());
					imagevolume.setId(i);
					imagevolume.setImageResource(R.drawable.volume);
					TableRow.LayoutParams rowparam = new TableRow.LayoutParams(android.widget.TableRow.LayoutParams.WRAP_CONTENT, android.widget.TableRow.LayoutParams.WRAP_CONTENT);
			        rowparam.setMargins(0, 17, 0, 0);
			        imagevolume.setLayoutParams(rowparam);
					imagevolume.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The icon's id is its row index, so tapping the icon in row 73 logs
							// and plays sample[73] plus ".mp3".
							int index=imagevolume.getId();
							Log.d("test", sample[index]);
							
							//Calling androidMedia player to play music
							
							try (AssetFileDescriptor afd=rootView.getContext().getAssets().openFd(sample[index]+".mp3"))
							{
								
							 
							 	amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
							 	// reset puts the player back in its idle state, which
							 	// setDataSource needs after any earlier clip; without it a second
							 	// tap would throw IllegalStateException.
							 	amp.reset();
								// Offset and length mark where the asset lies within the
								// descriptor's file; prepare then loads it synchronously before
								// start.
								amp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
								amp.prepare();
								amp.start();
								
									
							} catch (IllegalArgumentException e) 
							{
								// Failures such as a missing asset only print a stack trace, so
								// nothing plays and the page stays as it was.
								e.printStackTrace();
							} 
							catch (IllegalStateException e) 
							{
								e.printStackTrace();
							} 
							catch (IOException e) 
							{
								e.printStackTrace();
							}
					}});
					tr.addView(imagevolume);
			
					tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		
				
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
