/*
 * Checks that the topic index opens each topic. For each icon it starts topic 1, takes the bar's
 * Topics button to Weblink, then clicks the icon on the index page. Each step must finish the
 * current screen and start the expected one.
 */
package ilove.languages.arabic;

import static ilove.languages.arabic.Screens.bar;
import static ilove.languages.arabic.Screens.click;
import static ilove.languages.arabic.Screens.next;
import static ilove.languages.arabic.Screens.open;
import static ilove.languages.arabic.Screens.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The topic index, Weblink's one page of topic icons. */
@RunWith(RobolectricTestRunner.class)
public class TopicIndexTest {

	@Test
	public void indexOpensEachTopic() throws Exception {
		Object[][] icons = {{"Greetings", MainActivity.class}, {"Food", SecondPage.class},
				{"Family", LastPage.class}};
		for (Object[] icon : icons) {
			// A fresh start is needed for each icon, because the previous start screen and index
			// were both finished.
			Activity start = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
			click(bar(start), "Topics");
			assertTrue(start.isFinishing());
			Activity index = next(start);
			assertEquals(Weblink.class, index.getClass());
			// the icons stand on the index's one page, Iconlink
			click(shownPage(index), (String) icon[0]);
			assertTrue(index.isFinishing());
			// next() opens the screen the index started last, so this checks where the icon led.
			assertEquals(icon[1], next(index).getClass());
		}
	}
}
