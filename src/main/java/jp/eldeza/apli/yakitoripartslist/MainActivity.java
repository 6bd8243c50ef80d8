/*
 * Shows a full-screen list of yakitori chicken cut names, each paired with the body part it comes
 * from, sorted and placed under a black header strip. onCreate fills and sorts the strings, then
 * hands them to an ArrayAdapter on a ListView. onResume and onPause turn the keep-screen-on flag
 * on and off as a pair through the shared window field. The options menu swaps the whole content
 * view to a WebView layout and loads one of two pages, hiding the list until the activity is
 * created again.
 */
package jp.eldeza.apli.yakitoripartslist;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {
	// メニュー ID
	private final int MENU_ITEM_PRIVACY = Menu.FIRST;
	/**
	 * Both ids are compile-time constants, which lets the switch in onOptionsItemSelected use them
	 * as case labels; FIRST + 1 keeps the two distinct.
	 */
	private final int MENU_ITEM_HOME = Menu.FIRST + 1;
	
	private ListView lv = null;
	private LinearLayout layout = null;
	/**
	 * Set in onResume and read in onPause; the lifecycle runs onResume before onPause, so the
	 * field is set by the time it is cleared.
	 */
	private Window window = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The force-not-fullscreen flag overrides the fullscreen flag, so it is cleared before the
		// fullscreen flag is added.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);	
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Applied before any view is built here, so the views created below pick up the Holo
		// theme.
		setTheme(android.R.style.Theme_Holo);

		lv = new ListView(this);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.TOP);
		layout.setScrollbarFadingEnabled(false);

		// No text is set, so this only serves as a black band above the list.
		TextView tv = new TextView(this);
		tv.setBackgroundColor(Color.BLACK);
		tv.setTextSize(20);
		layout.addView(tv);
		layout.addView(lv);

		List<String> data = new ArrayList<String>();
		// Full-width spaces pad each name to eight characters so the colons line up, e.g. かしわ plus
		// five spaces and もも plus six both reach eight.
		data.add("かしわ　　　　　：（黄）鶏");
		data.add("もも　　　　　　：足のつけ根から先の肉");
		data.add("赤身　　　　　　：足のつけ根から先の肉");
		data.add("ぼんじり　　　　：尻尾付近の肉");
		data.add("さんかく　　　　：尻尾付近の肉");
		data.add("ごんぼ　　　　　：尻尾付近の肉");
		data.add("テール　　　　　：尻尾付近の肉");
		data.add("油壺　　　　　　：尻尾の付け根");
		data.add("軟骨　　　　　　：主に胸の軟骨");
		data.add("ヤゲン　　　　　：胸の軟骨");
		data.add("げんこつ　　　　：膝の軟骨");
		data.add("レバー　　　　　：肝臓");
		data.add("ハツ　　　　　　：心臓");
		data.add("砂肝　　　　　　：砂嚢（筋胃）");
		data.add("すなずり　　　　：砂嚢（筋胃）");
		data.add("がら　　　　　　：骨");
		data.add("背肝　　　　　　：腎臓");
		data.add("皮　　　　　　　：主に首の皮");
		data.add("ささみ　　　　　：胸肉");
		data.add("手羽先　　　　　：羽中央から先");
		data.add("手羽中　　　　　：羽中央");
		data.add("手羽元　　　　　：羽の根元");
		data.add("手羽端　　　　　：羽先端");
		data.add("きんかん　　　　：卵になる前の卵黄");
		data.add("ひも　　　　　　：卵管");
		data.add("たまひも　　　　：卵管");
		data.add("コブクロ　　　　：子宮");
		data.add("ちょうちん　　　：卵管と卵黄");
		data.add("たまみち　　　　：卵管");
		data.add("白子　　　　　　：精巣");
		data.add("せせり　　　　　：首の肉");
		data.add("ネック　　　　　：首の肉");
		data.add("ハツ元　　　　　：心臓と肝臓を繋ぐ部位");
		data.add("ハラミ　　　　　：横隔膜");
		data.add("さえずり　　　　：気管（食道）");
		data.add("かんむり　　　　：とさか");
		data.add("えぼし　　　　　：とさか");
		data.add("そろばん　　　　：首の肉");
		data.add("もみじ　　　　　：足");
		data.add("ソリレス　　　　：腰骨付け根の窪みの肉");
		data.add("赤ひも　　　　　：心臓と肝臓を繋ぐ部位");
		data.add("つなぎ　　　　　：心臓と肝臓を繋ぐ部位");
		data.add("心残り　　　　　：心臓と肝臓を繋ぐ部位");
		data.add("ずりかべ　　　　：砂嚢（筋胃）の皮");
		data.add("ぎんぴ　　　　　：砂嚢（筋胃）の皮");
		data.add("えんがわ　　　　：砂嚢（筋胃）壁");
		data.add("白レバー　　　　：肥大化した肝臓");
		data.add("ふんどし　　　　：腺胃");
		data.add("あずき　　　　　：脾臓");
		data.add("メギモ　　　　　：脾臓");
		data.add("ふりそで　　　　：羽の根元と胸肉の間の肩肉");
		data.add("おたふく　　　　：胸線");
		data.add("そり　　　　　　：ももの付け根");
		data.add("ペタ　　　　　　：尻尾付近の肉");
		data.add("ガツ　　　　　　：胃");
		data.add("血肝　　　　　　：肝臓");
		data.add("こにく　　　　　：首の肉");

		// Sorts by String code-unit order, not reading order: hiragana come before katakana and
		// kanji last, so あずき precedes ガツ, which precedes 白子.
		Collections.sort(data);

		// adapterをviewに設定
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.listview, data);
		lv.setAdapter(adapter);

		// リスナーを設定
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});

		setContentView(layout);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		window = getWindow();
		// Keeps the screen on only while the activity is in the foreground; onPause clears it.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onRestart() {
	    super.onRestart();
	}
	
	/**
	 * オプションボタン（MENU）が押された時に呼び出されます。 onCreateOptionsMenuメソッドをオーバライドします<br>
	 * 
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// アイテムの追加 add(グループID, アイテムID, 表示順, 表示文字列);
		menu.add(Menu.NONE, MENU_ITEM_PRIVACY, Menu.NONE, "プライバシーポリシー");
		menu.add(Menu.NONE, MENU_ITEM_HOME, Menu.NONE, "CheapAlgo Home Page");

		return true;
	}

	/**
	 * オプションが選択された際の動作
	 * 
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// アイテムごとの処理
		switch (item.getItemId()) {
		case MENU_ITEM_HOME:
			// Replaces the list layout, so the list stays hidden until onCreate runs again.
			setContentView(R.layout.main);
			WebView homeWebView = findViewById(R.id.webview);
			// JavaScript is enabled for this page only; the privacy page keeps the WebView
			// default.
			homeWebView.getSettings().setJavaScriptEnabled(true);
			homeWebView.loadUrl("https://apli.cheapalgo.net/home/");
			break;
			
		case MENU_ITEM_PRIVACY:
			setContentView(R.layout.main);
			WebView privacyWebView = findViewById(R.id.webview);
			privacyWebView.loadUrl("https://apli.cheapalgo.net/android_appli/ex/privacy_policy.html");
			break;

		default:
			break;
		}
		// Returns true for every id, including unknown ones, so each selection counts as handled
		// here.
		return true;

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning true without calling super shows the menu each time, with the items from
		// onCreateOptionsMenu unchanged.
		return true;
	}
}
