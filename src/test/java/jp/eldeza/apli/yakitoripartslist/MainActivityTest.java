/*
 * Robolectric tests that drive MainActivity and check its full-screen window, its list screen, its
 * two menu items, the web pages they load and the keep-screen-on flag. JUnit makes a new test
 * instance for each test, so each test gets its own freshly set-up activity from the field
 * initializers. The helpers read the window flag bits, the root of the list screen and the web
 * view shown after a menu click.
 */
package jp.eldeza.apli.yakitoripartslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() takes the activity through create, start and resume, so every test begins with a
	 * resumed activity.
	 */
	private final ActivityController<MainActivity> controller =
			Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	private int flags() {
		return activity.getWindow().getAttributes().flags;
	}

	/**
	 * Takes the first child of the content frame as the list screen; the tests then expect the bar
	 * at index 0 and the list at index 1.
	 */
	private ViewGroup listLayout() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) content.getChildAt(0);
	}

	/**
	 * The click must report the item as handled. The web view is found only because the click
	 * replaced the content view.
	 */
	private WebView webViewAfterClicking(int itemId) {
		assertTrue(shadowOf(activity).clickMenuItem(itemId));
		return activity.findViewById(R.id.webview);
	}

	@Test
	public void launchShowsTheSortedPartsBelowABlackBarInFullScreen() {
		assertTrue((flags() & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Both bits are checked, because the force-not-fullscreen bit would override full screen.
		assertEquals(0, flags() & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		TextView bar = (TextView) listLayout().getChildAt(0);
		assertEquals("", bar.getText().toString());
		assertEquals(Color.BLACK, ((ColorDrawable) bar.getBackground()).getColor());

		ListView list = (ListView) listLayout().getChildAt(1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(57, adapter.getCount());
		List<String> parts = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView row = (TextView) adapter.getView(i, null, list);
			assertEquals(R.id.TextView01, row.getId());
			parts.add(row.getText().toString());
		}
		// The strict less-than check fails on duplicate rows as well as on unsorted ones.
		// compareTo orders by UTF-16 code units, not by locale.
		for (int i = 1; i < parts.size(); i++) {
			assertTrue(parts.get(i - 1).compareTo(parts.get(i)) < 0);
		}
		assertEquals("あずき　　　　　：脾臓", parts.get(0));
	}

	@Test
	public void optionsMenuHasPrivacyPolicyAndHomePage() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals(2, menu.size());
		assertEquals("プライバシーポリシー", menu.findItem(Menu.FIRST).getTitle().toString());
		assertEquals("CheapAlgo Home Page", menu.findItem(Menu.FIRST + 1).getTitle().toString());
	}

	@Test
	public void privacyPolicyItemLoadsThePolicyPage() {
		WebView webView = webViewAfterClicking(Menu.FIRST);
		assertEquals("https://apli.cheapalgo.net/android_appli/ex/privacy_policy.html",
				shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void homePageItemLoadsTheHomePageWithJavaScript() {
		WebView webView = webViewAfterClicking(Menu.FIRST + 1);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("https://apli.cheapalgo.net/home/", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void screenIsKeptOnOnlyWhileResumed() {
		assertTrue((flags() & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The flag must be cleared by pausing alone, without stopping or destroying the activity.
		controller.pause();
		assertEquals(0, flags() & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void unknownMenuItemCountsAsHandledAndKeepsTheList() {
		ViewGroup before = listLayout();
		assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
		// This compares the same view object, so an unknown item must not replace or rebuild the
		// content.
		assertEquals(before, listLayout());
	}
}
