/*
 * Click handler that shrinks MainActivity's content text by 2 sp per click and stores the new size
 * back in activity.textSize.
 */
package app.ui.events;

import android.util.TypedValue;
import android.view.View;

import com.cytetra.durgastuti289.MainActivity;

/**
 * Listener to decrease text size
 */
public class DecreaseTextSizeListener implements View.OnClickListener
{
	private final MainActivity activity;

	public DecreaseTextSizeListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The size is not clamped, e.g. 16 becomes 14 sp.
		activity.textSize = activity.textSize - 2;
		activity.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.textSize);
	}
}
