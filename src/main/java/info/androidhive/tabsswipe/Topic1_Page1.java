/*
 * Builds a page that shows a table with an English column, an Arabic column and an audio column,
 * and plays a sound clip from the app's assets when a row's speaker icon is tapped. onCreateView
 * reads three shared string arrays. It adds a header row, then one row for each of entries 0 to 9,
 * so this page shows the first ten entries of the list. All ten click listeners share one
 * MediaPlayer held in a field, so a new tap replaces any clip that is playing. onDestroyView
 * releases that player and relies on onCreateView having created it.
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

public class Topic1_Page1 extends Fragment {

	/**
	 * One player for each view, used by every row's listener; it holds a single clip at a time.
	 */
	private MediaPlayer amp;

	/**
	 * The Fragment framework needs this public no-argument constructor to re-create the page.
	 */
	public Topic1_Page1() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Array

		final String[] artist = getResources().getStringArray(R.array.artist);
		// Each array is read at index i, so each one needs at least ten entries here or the loop
		// throws ArrayIndexOutOfBoundsException; sample[i] names the clip for row i.
		final String[] album = getResources().getStringArray(R.array.album);
		final String[] sample = getResources().getStringArray(R.array.sample);
		amp = new MediaPlayer();

		final View rootView = inflater.inflate(R.layout.topic1_page1,
				container, false);

		TableLayout tl = (TableLayout) rootView.findViewById(R.id.tabletitle);
		tl.setStretchAllColumns(true);
		TableRow trstart = new TableRow(getActivity());
		trstart.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

		TextView tvartist1 = new TextView(getActivity());
		tvartist1.setTextColor(getResources().getColor(R.color.titlecolor));
		tvartist1.setTextSize(getResources().getDimension(
				R.dimen.texttitle_size));
		tvartist1.setText("English");
		trstart.addView(tvartist1);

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

		// i is both the array index and the base of every view ID: row 100+i, English 200+i,
		// Arabic 300+i, icon i. For example, i = 3 gives 103, 203, 303 and 3, so no two IDs clash
		// on this page.
		for (int i = 0; i < 10; i++) {
			final TableRow tr = new TableRow(getActivity());
			tr.setId(100 + i);
			// artist
			final TextView tvartist = new TextView(getActivity());
			tvartist.setId(200 + i);
			tvartist.setTextColor(getResources().getColor(R.color.white));
			tvartist.setPadding(0, 9, 0, 9);
			tvartist.setTextSize(getResources().getDimension(R.dimen.text_size));
			// A name longer than ten characters keeps its first nine characters and gets "..."
			// added, so an eleven-character name shows as twelve characters; the cut text is
			// written back into this call's array.
			if (artist[i].length() > 10) {
				artist[i] = artist[i].substring(0, 9) + "...";
			}
			tvartist.setText(artist[i]);
			tr.addView(tvartist);
			// album
			final TextView tvalbum = new TextView(getActivity());
			tvalbum.setId(300 + i);
			tvalbum.setTextColor(getResources().getColor(R.color.white));
			tvalbum.setPadding(0, 9, 0, 9);
			tvalbum.setTextSize(getResources().getDimension(R.dimen.text_size));
			// An entry longer than twenty characters keeps nineteen characters plus ">", so a
			// 25-character entry shows as 20 characters.
			if (album[i].length() > 20) {
				album[i] = album[i].substring(0, 19) + ">";
			}
			tvalbum.setText(album[i]);
			tr.addView(tvalbum);
			// volume
			final ImageView imagevolume = new ImageView(getActivity());
			// The icon's ID stores i because the anonymous listener cannot capture the changing
			// loop variable.
			imagevolume.setId(i);
			imagevolume.setImageResource(R.drawable.volume);
			TableRow.LayoutParams rowparam = new TableRow.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			rowparam.setMargins(0, 5, 0, 0);
			imagevolume.setLayoutParams(rowparam);
			imagevolume.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					int index = imagevolume.getId();

					Log.d("test", sample[index]);

					try (AssetFileDescriptor fda = rootView.getContext()
							.getAssets()
							.openFd(sample[index] + (".mp3"))) {
						amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
						// reset puts the player back in the Idle state that setDataSource needs,
						// and it also stops a clip from an earlier tap.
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
		// Release also ends any clip still playing when the view goes away.
		super.onDestroyView();
		// The player goes with the view; the next onCreateView makes a new one.
		amp.release();
	}
}
