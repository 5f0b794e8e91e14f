package ilove.languages.arabic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Weblink's one page: an icon for each topic, whose clicks Weblink's first, second and third
 * handle through the layout's android:onClick.
 */
public class Iconlink extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_web, container, false);
	}
}
