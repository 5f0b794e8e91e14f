/*
 * Checks the three topic screens and their two variants, MainActivity21 and SecondPage32, through
 * Screens. assertShows compares a page's table against the artist and album arrays, where topic t,
 * page p shows entries 30t + 10p to 30t + 10p + 9. The tests check the Next, Previous, Start and
 * topic-name buttons on the pages, as well as the bar's buttons, and confirm that each switch
 * finishes the old screen and opens the right page of the new one.
 */
package ilove.languages.arabic;

import static ilove.languages.arabic.Screens.bar;
import static ilove.languages.arabic.Screens.click;
import static ilove.languages.arabic.Screens.next;
import static ilove.languages.arabic.Screens.open;
import static ilove.languages.arabic.Screens.pager;
import static ilove.languages.arabic.Screens.rows;
import static ilove.languages.arabic.Screens.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The topic screens, their pages and the buttons that move between them. */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * English column of each entry, indexed like the view ids.
	 */
	private final String[] artist = app.getResources().getStringArray(R.array.artist);
	/**
	 * Arabic column of each entry.
	 */
	private final String[] album = app.getResources().getStringArray(R.array.album);

	/** Opens a screen, given as its class. */
	private Activity start(Object screen) throws Exception {
		return open(new Intent(app, (Class<?>) screen));
	}

	/** The page shows the header and entries first to first + 9, each row with its play icon. */
	private void assertShows(int first, View page) {
		List<String> rows = rows(page);
		// One header row plus ten entries.
		assertEquals(11, rows.size());
		assertEquals("English | Arabic | Audio", rows.get(0));
		for (int i = first; i < first + 10; i++) {
			String row = rows.get(i - first + 1);
			// Only the first 9 English or 19 Arabic characters are compared, because long entries
			// are shown cut, for example "Peace and...".
			assertTrue(row, row.startsWith(artist[i].substring(0, Math.min(9, artist[i].length()))));
			assertTrue(row, row.contains(" | " + album[i].substring(0, Math.min(19, album[i].length()))));
			assertTrue(row, row.endsWith(" | [play]"));
		}
	}

	@Test
	public void launcherOpensTopicOneOnItsFirstPage() throws Exception {
		Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertEquals(MainActivity.class, screen.getClass());
		assertShows(0, shownPage(screen));
		assertEquals("Hello | مرحبا | [play]", rows(shownPage(screen)).get(1));
	}

	@Test
	public void pageButtonsMoveThroughEachTopic() throws Exception {
		// Each pair is a screen and its first entry; each topic covers 30 entries, ten per page.
		Object[][] screens = {{MainActivity.class, 0}, {SecondPage.class, 30}, {LastPage.class, 60},
				{MainActivity21.class, 0}, {SecondPage32.class, 30}};
		for (Object[] s : screens) {
			Activity screen = start(s[0]);
			int first = (Integer) s[1];
			// MainActivity21 and SecondPage32 open on the last page, the others on the first
			int page = screen instanceof MainActivity21 || screen instanceof SecondPage32 ? 2 : 0;
			assertEquals(page, pager(screen).getCurrentItem());
			// Moves two pages away from the opening page and back, so every page is checked twice.
			int[] steps = page == 0 ? new int[] {1, 1, -1, -1} : new int[] {-1, -1, 1, 1};
			for (int step : steps) {
				click(shownPage(screen), step > 0 ? "Next" : "Previous");
				page += step;
				assertEquals(s[0] + " page", page, pager(screen).getCurrentItem());
				// For example, SecondPage32 after one Previous shows page 1, starting at 30 + 10 =
				// 40.
				assertShows(first + 10 * page, shownPage(screen));
			}
		}
	}

	@Test
	public void lastPageGoesOnToTheNextTopic() throws Exception {
		Object[][] moves = {{MainActivity.class, "Food", SecondPage.class},
				{MainActivity21.class, "Food", SecondPage.class},
				{SecondPage.class, "Family", LastPage.class},
				{SecondPage32.class, "Family", LastPage.class}};
		for (Object[] m : moves) {
			Activity screen = start(m[0]);
			// Screens that open on page 0 need two Next moves to reach the last page, where the
			// next topic's button is.
			if (pager(screen).getCurrentItem() == 0) {
				click(shownPage(screen), "Next");
				click(shownPage(screen), "Next");
			}
			click(shownPage(screen), (String) m[1]);
			assertTrue(screen.isFinishing());
			Activity topic = next(screen);
			assertEquals(m[2], topic.getClass());
			assertEquals(0, pager(topic).getCurrentItem());
		}
	}

	@Test
	public void firstPageStepsBackToThePreviousTopicsLastPage() throws Exception {
		Object[][] moves = {{SecondPage.class, "Greetings", MainActivity21.class, 20},
				{SecondPage32.class, "Greetings", MainActivity21.class, 20},
				{LastPage.class, "Food", SecondPage32.class, 50}};
		for (Object[] m : moves) {
			Activity screen = start(m[0]);
			// Goes straight to page 0, because the button back to the previous topic sits there.
			pager(screen).setCurrentItem(0);
			Screens.settle();
			click(shownPage(screen), (String) m[1]);
			assertTrue(screen.isFinishing());
			Activity topic = next(screen);
			assertEquals(m[2], topic.getClass());
			assertEquals(2, pager(topic).getCurrentItem());
			// 20 is topic 1 page 2 and 50 is topic 2 page 2, the last page of the topic just left.
			assertShows((Integer) m[3], shownPage(topic));
		}
	}

	@Test
	public void lastPageOfTopicThreeReturnsToTheStart() throws Exception {
		Activity screen = start(LastPage.class);
		click(shownPage(screen), "Next");
		click(shownPage(screen), "Next");
		// Start is on the last page of topic 3 and leads back to topic 1's first page.
		click(shownPage(screen), "Start");
		assertTrue(screen.isFinishing());
		Activity topic = next(screen);
		assertEquals(MainActivity.class, topic.getClass());
		assertShows(0, shownPage(topic));
	}

	@Test
	public void barSwitchesTopicFromEveryScreen() throws Exception {
		// Each topic screen with each bar button that leads away from it, covering 15 moves.
		Object[][] moves = {
				{MainActivity.class, "Food", SecondPage.class}, {MainActivity.class, "Family", LastPage.class},
				{MainActivity.class, "Topics", Weblink.class},
				{MainActivity21.class, "Food", SecondPage.class}, {MainActivity21.class, "Family", LastPage.class},
				{MainActivity21.class, "Topics", Weblink.class},
				{SecondPage.class, "Greetings", MainActivity.class}, {SecondPage.class, "Family", LastPage.class},
				{SecondPage.class, "Topics", Weblink.class},
				{SecondPage32.class, "Greetings", MainActivity.class}, {SecondPage32.class, "Family", LastPage.class},
				{SecondPage32.class, "Topics", Weblink.class},
				{LastPage.class, "Greetings", MainActivity.class}, {LastPage.class, "Food", SecondPage.class},
				{LastPage.class, "Topics", Weblink.class}};
		for (Object[] m : moves) {
			Activity screen = start(m[0]);
			click(bar(screen), (String) m[1]);
			assertTrue(m[0] + " " + m[1], screen.isFinishing());
			assertEquals(m[0] + " " + m[1], m[2], next(screen).getClass());
		}
	}

	@Test
	public void longEntriesAreCutEachPageItsOwnWay() throws Exception {
		Activity screen = start(MainActivity.class);
		List<String> rows = rows(shownPage(screen));
		// over 10 and over 20: the first 9 or 19 characters and a mark
		assertEquals("Peace and... | السلام عليكم ورحمة > | [play]", rows.get(2));
		// exactly 10 stays whole
		assertEquals("Good night | تصبح على خير | [play]", rows.get(5));
		click(shownPage(screen), "Next");
		assertEquals("Do you sp... | هل تتكلم اللغة الإن... | [play]", rows(shownPage(screen)).get(10));
		click(shownPage(screen), "Next");
		// The third page cuts its long English entries to 9 characters plus ">", unlike the first
		// page's "...".
		assertEquals("I don't u> | لا أفهم | [play]", rows(shownPage(screen)).get(1));
	}
}
