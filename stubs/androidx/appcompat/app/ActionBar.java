/*
 * Passes calls straight to the platform bar, unlike AppCompat, which has its own bar.
 */
package androidx.appcompat.app;

/** Stand-in for the support library's action bar, handing on to the platform one. */
public class ActionBar
{
	private final android.app.ActionBar actionBar;

	ActionBar(android.app.ActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp)
	{
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void setTitle(CharSequence title)
	{
		actionBar.setTitle(title);
	}
}
