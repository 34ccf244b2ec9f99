package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the linear layout manager: it sets the list's orientation. */
public class LinearLayoutManager extends RecyclerView.LayoutManager
{
	public static final int VERTICAL = LinearLayout.VERTICAL;

	/**
	 * reverseLayout is ignored here, whereas the real manager reverses the order.
	 */
	public LinearLayoutManager(Context context, int orientation, boolean reverseLayout)
	{
		super(orientation);
	}
}
