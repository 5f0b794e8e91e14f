/*
 * Builds the third page of a table that pairs English and Arabic entries from shared string arrays
 * and plays an asset clip when a row's icon is tapped. onCreateView adds a header row, then rows
 * for entries 20 to 29. Long text in both columns is shortened with a ">" marker. All row
 * listeners share one MediaPlayer field created with the view, and onDestroyView releases it
 * afterwards.
 */
package info.androidhive.tabsswipe;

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

public class Topic1_Page3 extends Fragment {

	/**
	 * A single player for this view, reused by every row's listener; each tap loads a new clip
	 * into it.
	 */
	private MediaPlayer amp;

	/**
	 * Public no-argument constructor that the framework needs to re-create the page.
	 */
	public Topic1_Page3() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Array
		final String[] artist = getResources().getStringArray(R.array.artist);
		// Indexes 20 to 29 are read, so each array must hold at least thirty entries or the loop
		// throws.
		final String[] album = getResources().getStringArray(R.array.album);
		final String[] sample = getResources().getStringArray(R.array.sample);
		amp = new MediaPlayer();
		final View rootView = inflater.inflate(R.layout.topic1_page3,
				container, false);
		TableLayout tl = (TableLayout) rootView.findViewById(R.id.tabletitle);
		tl.setStretchAllColumns(true);
		TableRow trstart = new TableRow(getActivity());
		trstart.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		// artist text
		TextView tvartist1 = new TextView(getActivity());
		tvartist1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvartist1.setTextSize(getResources().getDimension(
				R.dimen.texttitle_size));
		tvartist1.setText("English");
		trstart.addView(tvartist1);
		// album text
		TextView tvalbum1 = new TextView(getActivity());
		tvalbum1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvalbum1.setTextSize(getResources().getDimension(
				R.dimen.texttitle_size));
		tvalbum1.setText("Arabic");
		trstart.addView(tvalbum1);
		// Audio text
		TextView tvdsample1 = new TextView(getActivity());
		tvdsample1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvdsample1.setTextSize(getResources().getDimension(
				R.dimen.texttitle_size));
		tvdsample1.setText("Audio");
		tvdsample1.setGravity(Gravity.CENTER_HORIZONTAL);

		trstart.addView(tvdsample1);
		tl.addView(trstart, new TableLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// i gives the array index and each view ID: row 100+i, English 200+i, Arabic 300+i, icon
		// i. For example, i = 25 gives 125, 225, 325 and 25.
		for (int i = 20; i < 30; i++) {

			final TableRow tr = new TableRow(getActivity());
			tr.setId(100 + i);
			// artist
			final TextView tvartist = new TextView(getActivity());
			tvartist.setId(200 + i);
			tvartist.setTextColor(getResources().getColor(
					R.color.white));
			tvartist.setPadding(0, 9, 0, 9);
			tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
			// A name over ten characters keeps nine characters plus ">", so a 15-character name
			// shows as 10 characters.
			if (artist[i].length() > 10) {
				artist[i] = artist[i].substring(0, 9) + ">";
			}
			tvartist.setText(artist[i]);
			tr.addView(tvartist);
			// album
			final TextView tvalbum = new TextView(getActivity());
			tvalbum.setId(300 + i);
			tvalbum.setTextColor(getResources().getColor(
					R.color.white));
			tvalbum.setPadding(0, 9, 0, 9);
			tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));
			// An album entry over twenty characters keeps nineteen characters plus ">", so a
			// 25-character entry shows as 20 characters.
			if (album[i].length() > 20) {
				album[i] = album[i].substring(0, 19) + ">";
			}
			tvalbum.setText(album[i]);
			tr.addView(tvalbum);
			// volume
			final ImageView imagevolume = new ImageView(getActivity());
			// The icon's ID carries the index into the listener, which cannot capture the loop
			// variable i.
			imagevolume.setId(i);
			imagevolume.setImageResource(R.drawable.volume);
			TableRow.LayoutParams rowparam = new TableRow.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			rowparam.setMargins(0, 17, 0, 0);
			imagevolume.setLayoutParams(rowparam);
			imagevolume.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					int index = imagevolume.getId();
					Log.d("test", sample[index]);
					// try-with-resources closes the asset descriptor once the player has been
					// given its data source and prepared.
					try (AssetFileDescriptor fda = rootView.getContext()
							.getAssets()
							.openFd(sample[index] + (".mp3"))) {
						amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						// Calling reset first moves the player to Idle so that setDataSource is
						// allowed, whether or not a clip was playing.
						amp.reset();
						amp.setDataSource(fda.getFileDescriptor(),
								fda.getStartOffset(), fda.getLength());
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

			tl.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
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
