/*
 * Builds a table page at runtime: three header titles, then ten rows taken from positions 60 to 69
 * of three parallel string arrays, each with a speaker icon. A tap on an icon loads that row's
 * sample entry plus ".mp3" from the assets into the fragment's one MediaPlayer and starts it. The
 * player is made in onCreateView and released in onDestroyView, matching the lifetime of the views
 * whose listeners use it.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import java.io.IOException;

public class Topic3_Page1 extends Fragment {

	/**
	 * One player for all rows; a new tap reuses it rather than starting a second one, so clips
	 * never overlap.
	 */
	private MediaPlayer amp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Every array must have at least 70 entries, because the loop indexes 60 to 69 in each;
		// fewer throws while the page is built.
		final String[] artist = getResources().getStringArray(R.array.artist);
		final String[] album = getResources().getStringArray(R.array.album);
		final String[] sample = getResources().getStringArray(R.array.sample);

		amp = new MediaPlayer();

		final View rootView = inflater.inflate(R.layout.topic3_page1,
				container, false);

		final TableLayout tl = (TableLayout) rootView
				.findViewById(R.id.tabletitle);

		tl.setStretchAllColumns(true);

		TableRow trstart = new TableRow(getActivity());
		trstart.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.FILL_PARENT));

		TextView tvartist1 = new TextView(getActivity());
		tvartist1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvartist1.setTextSize(getResources()
				.getDimension(R.dimen.texttitle_size));
		tvartist1.setText("English");

		trstart.addView(tvartist1);

		TextView tvalbum1 = new TextView(getActivity());
		tvalbum1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvalbum1.setTextSize(getResources()
				.getDimension(R.dimen.texttitle_size));
		tvalbum1.setText("Arabic");

		trstart.addView(tvalbum1);

		TextView tvdsample1 = new TextView(getActivity());
		tvdsample1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvdsample1.setTextSize(getResources()
				.getDimension(R.dimen.texttitle_size));
		tvdsample1.setText("Audio");
		tvdsample1.setGravity(Gravity.CENTER_HORIZONTAL);

		trstart.addView(tvdsample1);

		tl.addView(trstart, new TableLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Each view kind has its own id offset: for i = 60 the row is 160, the texts 260 and 360,
		// and the icon 60.
		for (int i = 60; i < 70; i++) {

			TableRow tr = new TableRow(getActivity());
			tr.setId(100 + i);

			TextView tvartist = new TextView(getActivity());
			tvartist.setId(200 + i);

			tvartist.setTextColor(getResources().getColor(R.color.white));
			tvartist.setPadding(0, 9, 0, 9);
			tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));

			// A first-column string over 10 characters is cut to 9 plus ">", so 13 characters
			// become 10.
			if (artist[i].length() > 10) {
				artist[i] = artist[i].substring(0, 9) + ">";
			}

			tvartist.setText(artist[i]);

			tr.addView(tvartist);

			TextView tvalbum = new TextView(getActivity());
			tvalbum.setId(300 + i);

			tvalbum.setTextColor(getResources().getColor(R.color.white));
			tvalbum.setPadding(0, 9, 0, 9);
			tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));

			// A second-column string over 20 characters is cut to 19 plus ">"; exactly 20 stays
			// whole.
			if (album[i].length() > 20) {
				album[i] = album[i].substring(0, 19) + ">";
			}

			tvalbum.setText(album[i]);

			tr.addView(tvalbum);

			// The id doubles as the index into the sample array
			final ImageView imagevolume = new ImageView(getActivity());
			imagevolume.setId(i);

			imagevolume.setImageResource((R.drawable.volume));

			LayoutParams rowparam = new TableRow.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rowparam.setMargins(0, 17, 0, 0);

			imagevolume.setLayoutParams(rowparam);

			imagevolume.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The icon for row 64, say, plays the asset named sample[64] + ".mp3".
					int index = imagevolume.getId();
					Log.d("test", sample[index]);

					// The descriptor closes automatically after prepare and start; a missing asset
					// makes openFd throw IOException.
					try (AssetFileDescriptor fda = rootView.getContext()
							.getAssets().openFd(sample[index] + ".mp3")) {
						amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						// reset brings the player back to idle, the state setDataSource requires,
						// so each tap can load a new clip even mid-playback.
						amp.reset();
						amp.setDataSource(fda.getFileDescriptor(),
								fda.getStartOffset(), fda.getLength());
						// prepare is synchronous, so the click handler blocks the main thread
						// until the clip is ready.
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
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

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
