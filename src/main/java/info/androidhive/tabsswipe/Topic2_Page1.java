/*
 * Builds a page that lists English and Arabic entries side by side with a speaker icon in each
 * row, and plays the matching asset clip on tap. onCreateView reads three shared string arrays,
 * adds a header row, then one row for each of entries 30 to 39. Every row's listener goes through
 * one MediaPlayer field, so starting a clip stops the one before it. The player is created in
 * onCreateView and released in onDestroyView.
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

public class Topic2_Page1 extends Fragment {

	/**
	 * Created with the view, shared by all ten icon listeners, and released in onDestroyView.
	 */
	private MediaPlayer amp;

	/**
	 * The framework needs this public no-argument constructor to re-create the fragment.
	 */
	public Topic2_Page1() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Array

		final String[] artist = getResources().getStringArray(R.array.artist);
		// Rows read indexes 30 to 39, so each array needs at least forty entries, and entry i of
		// sample is the clip for row i.
		final String[] album = getResources().getStringArray(R.array.album);
		final String[] sample = getResources().getStringArray(R.array.sample);
		amp = new MediaPlayer();

		final View rootView = inflater.inflate(R.layout.topic2_page1,
				container, false);

		TableLayout tl = (TableLayout) rootView.findViewById(R.id.tabletitle);
		tl.setStretchAllColumns(true);
		TableRow trstart = new TableRow(getActivity());
		trstart.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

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
		// Audio text
		TextView tvdsample1 = new TextView(getActivity());
		tvdsample1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvdsample1.setTextSize(getResources().getDimension(R.dimen.texttitle_size));
		tvdsample1.setText("Audio");
		tvdsample1.setGravity(Gravity.CENTER_HORIZONTAL);

		trstart.addView(tvdsample1);
		tl.addView(trstart, new TableLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// View IDs are derived from i: row 100+i, English 200+i, Arabic 300+i, icon i. For
		// example, i = 34 gives 134, 234, 334 and 34.
		for (int i = 30; i < 40; i++) {
			final TableRow tr = new TableRow(getActivity());
			tr.setId(100 + i);
			// artist
			final TextView tvartist = new TextView(getActivity());
			tvartist.setId(200 + i);
			tvartist.setTextColor(getResources().getColor(R.color.white));
			tvartist.setPadding(0, 9, 0, 9);
			tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
			// A name longer than ten characters becomes nine characters plus ">", so a
			// 14-character name shows as 10 characters.
			if (artist[i].length() > 10) {
				artist[i] = artist[i].substring(0, 9) + ">";
			}
			tvartist.setText(artist[i]);
			tr.addView(tvartist);
			// album
			final TextView tvalbum = new TextView(getActivity());
			tvalbum.setId(300 + i);
			tvalbum.setTextColor(getResources().getColor(R.color.white));
			tvalbum.setPadding(0, 9, 0, 9);
			tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));
			if (album[i].length() > 20) {
				// An album entry over twenty characters becomes nineteen characters plus ">", so a
				// 30-character entry shows as 20 characters.
				album[i] = album[i].substring(0, 19) + ">";
			}
			tvalbum.setText(album[i]);
			tr.addView(tvalbum);
			// volume
			final ImageView imagevolume = new ImageView(getActivity());
			// The index is stored on the icon because the listener cannot capture the loop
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
					// For the icon with ID 34, sample[34] plus ".mp3" is the asset that is opened.
					int index = imagevolume.getId();

					Log.d("test", sample[index]);

					try (AssetFileDescriptor fda = rootView.getContext()
							.getAssets()
							.openFd(sample[index] + (".mp3"))) {
						amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						// reset brings the player back to Idle, which setDataSource needs, and it
						// stops any clip from an earlier tap.
						amp.reset();
						amp.setDataSource(fda.getFileDescriptor(),
								fda.getStartOffset(), fda.getLength());
						// Preparing synchronously blocks the UI thread until the clip can start.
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
