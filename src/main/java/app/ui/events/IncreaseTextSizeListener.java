/*
 * Click handler that enlarges MainActivity's content text by 2 sp per click, then reports a user
 * action through MainActivity.onUserAction.
 */
package app.ui.events;

import android.util.TypedValue;
import android.view.View;

import com.cytetra.durgastuti289.MainActivity;

/**
 * Listener to increase text size
 */
public class IncreaseTextSizeListener implements View.OnClickListener
{
	private final MainActivity activity;

	public IncreaseTextSizeListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// For example, 18 becomes 20 sp; no upper bound is applied.
		activity.textSize = activity.textSize + 2;
		activity.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.textSize);
		MainActivity.onUserAction();
	}
}
