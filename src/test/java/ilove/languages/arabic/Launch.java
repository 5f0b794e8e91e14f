package ilove.languages.arabic;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: opens the manifest's launcher activity and
 * prints the page it shows. Run it with mvn -B -ntp test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		for (String row : Screens.rows(Screens.shownPage(Screens.open(
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())))))
			System.out.println(row);
	}
}
