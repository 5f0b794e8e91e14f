/*
 * Checks that clicking a page's play icons plays recordings through Robolectric's shadow media
 * players. The @Before hook records every player created and makes a recording and its source
 * compare equal by reducing both to the asset's start offset. The tests find a row's icon by an id
 * equal to the entry's index in the sample array, so topic 2 page 2 holds ids 40 to 49. They click
 * through pages with Screens and read back which player got which source and whether it plays.
 */
package ilove.languages.arabic;

import static ilove.languages.arabic.Screens.click;
import static ilove.languages.arabic.Screens.open;
import static ilove.languages.arabic.Screens.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A row's play icon plays that row's recording through the page's player. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Holds every player created during the test, in creation order, whether or not it was given a
	 * recording.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	/**
	 * Stays null unless a test sets it; since equals(null) is false, every source then gets media
	 * info and plays.
	 */
	private DataSource refused;

	@Before
	public void player() {
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			// like the device, a call in the wrong state throws
			shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
			players.add(player);
		});
		// A descriptor stands for the place it starts at in the resource apk.
		DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
		// Any source other than the refused one gets info for a 400 ms recording with no
		// preparation delay, and a null return makes the refused one unplayable.
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> source.equals(refused) ? null : new ShadowMediaPlayer.MediaInfo(400, 0));
	}

	/** The recording as the device would find it: its slice of the resource apk. */
	private DataSource recording(String name) throws IOException {
		// The descriptor is closed on return, and the offset string matches the transform in
		// player(), so the result equals what the page's player was handed.
		try (AssetFileDescriptor fd = app.getAssets().openFd(name)) {
			return DataSource.toDataSource("offset " + fd.getStartOffset());
		}
	}

	/** The one player that was handed a recording. */
	private MediaPlayer playing() {
		List<MediaPlayer> given = new ArrayList<MediaPlayer>();
		for (MediaPlayer player : players)
			if (shadowOf(player).getDataSource() != null)
				given.add(player);
		// Fails unless exactly one player holds a source, which shows the page reuses a single
		// player across its rows.
		assertEquals(1, given.size());
		return given.get(0);
	}

	@Test
	public void playIconPlaysItsRowsRecording() throws Exception {
		View page = topicTwoPageTwo();
		page.findViewById(42).performClick();
		MediaPlayer player = playing();
		assertEquals(recording("sugar.mp3"), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());

		// the same player is reset for the next row
		page.findViewById(46).performClick();
		assertEquals(player, playing());
		assertEquals(recording("orange.mp3"), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
	}

	@Test
	public void everyPagePlaysItsOwnRows() throws Exception {
		String[] sample = app.getResources().getStringArray(R.array.sample);
		Class<?>[] topics = {MainActivity.class, SecondPage.class, LastPage.class};
		for (int topic = 0; topic < 3; topic++) {
			Activity screen = open(new Intent(app, topics[topic]));
			for (int page = 0; page < 3; page++) {
				if (page > 0)
					click(shownPage(screen), "Next");
				// The last entry of each page, for example topic 1, page 2 gives 30 + 20 + 9 = 59.
				int row = 30 * topic + 10 * page + 9;
				shownPage(screen).findViewById(row).performClick();
				DataSource expected = recording(sample[row] + ".mp3");
				assertTrue(sample[row], players.stream().anyMatch(
						player -> expected.equals(shadowOf(player).getDataSource()) && player.isPlaying()));
			}
		}
	}

	@Test
	public void refusedRecordingIsCaughtAndThePageStillPlays() throws Exception {
		View page = topicTwoPageTwo();
		refused = recording("cheese.mp3");
		// Entry 41 is the refused recording, so no player may be left playing.
		page.findViewById(41).performClick();
		for (MediaPlayer player : players)
			assertFalse(player.isPlaying());

		// Playing entry 40 afterwards shows the failure was handled and the page's player still
		// works.
		page.findViewById(40).performClick();
		MediaPlayer player = playing();
		assertEquals(recording("egg.mp3"), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
	}

	@Test
	public void aPagesPlayerGoesWithItsViewAndThePageMadeAnewPlays() throws Exception {
		Activity screen = open(new Intent(app, MainActivity.class));
		shownPage(screen).findViewById(0).performClick();
		MediaPlayer first = playing();
		click(shownPage(screen), "Next");
		click(shownPage(screen), "Next");
		// page 1 is out of the pager's reach, and its view is gone
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

		click(shownPage(screen), "Previous");
		click(shownPage(screen), "Previous");
		// Entry 0 plays hello.mp3 on a page rebuilt after it left the pager's reach, so a new
		// player must do it.
		shownPage(screen).findViewById(0).performClick();
		DataSource hello = recording("hello.mp3");
		assertTrue(players.stream().anyMatch(player -> player != first
				&& hello.equals(shadowOf(player).getDataSource()) && player.isPlaying()));
	}

	private View topicTwoPageTwo() throws Exception {
		Activity screen = open(new Intent(app, SecondPage.class));
		click(shownPage(screen), "Next");
		return shownPage(screen);
	}
}
