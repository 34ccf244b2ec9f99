package a.a.a;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity base under the name the app uses: an Activity whose
 * i() hands out its platform action bar.
 */
public class j extends Activity
{
	public Bar i()
	{
		return new Bar(getActionBar());
	}

	/** The action bar as i() returns it: c(boolean) shows the home-as-up arrow, a(CharSequence) sets the title. */
	public static class Bar
	{
		private final ActionBar actionBar;

		Bar(ActionBar actionBar)
		{
			this.actionBar = actionBar;
		}

		public void c(boolean showHomeAsUp)
		{
			actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		}

		public void a(CharSequence title)
		{
			actionBar.setTitle(title);
		}
	}
}
