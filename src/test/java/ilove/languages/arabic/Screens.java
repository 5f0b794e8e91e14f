package ilove.languages.arabic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens as a user would: opens them, reads a page's table, clicks buttons. */
final class Screens {

	/** Starts the activity that the intent names, as the device would, and lets it settle. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		settle();
		return activity;
	}

	/** Opens the screen that the given one started last. */
	static Activity next(Activity from) throws ClassNotFoundException {
		return open(shadowOf(from).getNextStartedActivity());
	}

	static ViewPager pager(Activity screen) {
		for (int id : new int[] {R.id.pager, R.id.secondpager, R.id.thirdpager, R.id.webpager}) {
			ViewPager pager = screen.findViewById(id);
			if (pager != null)
				return pager;
		}
		throw new AssertionError("no pager on " + screen);
	}

	/** The view of the pager's current page, found by the tag FragmentPagerAdapter gives it. */
	static View shownPage(Activity screen) {
		ViewPager pager = pager(screen);
		return ((FragmentActivity) screen).getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem())
				.getView();
	}

	/** The bar of buttons above a topic screen's pager. */
	static View bar(Activity screen) {
		return ((ViewGroup) pager(screen).getParent()).getChildAt(0);
	}

	/** Each row of a page's table, its cells as the user reads them. */
	static List<String> rows(View page) {
		TableLayout table = (TableLayout) page.findViewById(R.id.tabletitle);
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			List<String> cells = new ArrayList<String>();
			for (int c = 0; c < row.getChildCount(); c++)
				cells.add(row.getChildAt(c) instanceof TextView
						? ((TextView) row.getChildAt(c)).getText().toString() : "[play]");
			rows.add(String.join(" | ", cells));
		}
		return rows;
	}

	/** Clicks the one button under root that shows the given word. */
	static void click(View root, String word) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.removeIf(view -> !(view instanceof Button));
		assertEquals(word, 1, found.size());
		found.get(0).performClick();
		settle();
	}

	static void settle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
