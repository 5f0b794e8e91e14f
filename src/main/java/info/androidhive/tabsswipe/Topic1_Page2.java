/*
 * Builds the second page of an English, Arabic and audio table from shared string arrays, and
 * plays an asset clip when a row's speaker icon is tapped. onCreateView adds a header row, then
 * one row for each of entries 10 to 19, so this page shows the second group of ten entries. Every
 * row's listener plays through one MediaPlayer field, which is created with the view, so only one
 * clip sounds at a time. onDestroyView releases the player that onCreateView made.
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

public class Topic1_Page2 extends Fragment {

	/**
	 * Shared by the ten listeners; it is valid from onCreateView until onDestroyView releases it.
	 */
	private MediaPlayer amp;

	/**
	 * Public no-argument constructor that the framework uses to re-create the fragment.
	 */
	public Topic1_Page2() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Array
		final String[] artist = getResources().getStringArray(R.array.artist);
		// Rows read indexes 10 to 19, so every array needs at least twenty entries; sample must
		// stay index-aligned with the text arrays.
		final String[] album = getResources().getStringArray(R.array.album);
		final String[] sample = getResources().getStringArray(R.array.sample);
		amp = new MediaPlayer();
		final View rootView = inflater.inflate(R.layout.topic1_page2,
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

		// Each view ID is derived from i: row 100+i, English 200+i, Arabic 300+i, icon i. For
		// example, i = 12 gives 112, 212, 312 and 12.
		for (int i = 10; i < 20; i++) {
			final TableRow tr = new TableRow(getActivity());
			tr.setId(100 + i);
			// artist
			final TextView tvartist = new TextView(getActivity());
			tvartist.setId(200 + i);
			tvartist.setTextColor(getResources().getColor(
					R.color.white));
			tvartist.setPadding(0, 9, 0, 9);
			tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
			// A name longer than ten characters is cut to nine characters plus "...", so an
			// 11-character name shows as 12 characters.
			if (artist[i].length() > 10) {
				artist[i] = artist[i].substring(0, 9) + "...";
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
			// An album entry longer than twenty characters keeps nineteen characters plus "...",
			// so a 25-character entry shows as 22 characters.
			if (album[i].length() > 20) {
				album[i] = album[i].substring(0, 19) + "...";
			}
			tvalbum.setText(album[i]);
			tr.addView(tvalbum);
			// volume
			final ImageView imagevolume = new ImageView(getActivity());
			// The index is stored in the ID because the anonymous listener cannot capture the loop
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
					// For the icon with ID 12, this opens the asset named by sample[12] with
					// ".mp3" added.
					int index = imagevolume.getId();
					Log.d("test", sample[index]);
					try (AssetFileDescriptor fda = rootView.getContext()
							.getAssets()
							.openFd(sample[index] + (".mp3"))) {
						amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						// reset returns the player to Idle from any state, which setDataSource
						// requires; this stops the previous clip.
						amp.reset();
						amp.setDataSource(fda.getFileDescriptor(),
								fda.getStartOffset(), fda.getLength());
						// prepare blocks the UI thread until the clip is ready to start.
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
