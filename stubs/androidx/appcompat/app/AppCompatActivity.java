package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for the support library's activity base: an Activity that hands out its platform action bar. */
public class AppCompatActivity extends Activity
{
	public ActionBar getSupportActionBar()
	{
		// Never null, unlike AppCompat, which returns null when there is no bar.
		return new ActionBar(getActionBar());
	}
}
