package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the list widget under the names the app uses: a plain column that creates, binds
 * and shows every item of its adapter, again each time the adapter's a.a() is called.
 */
public class RecyclerView extends LinearLayout
{
	private Adapter<?> adapter;
	private i layout;
	private boolean hasFixedSize;

	public RecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setHasFixedSize(boolean hasFixedSize)
	{
		this.hasFixedSize = hasFixedSize;
	}

	public void setLayoutManager(i layout)
	{
		this.layout = layout;
		setOrientation(layout.orientation);
	}

	public void setAdapter(Adapter<?> adapter)
	{
		this.adapter = adapter;
		adapter.a.recyclerView = this;
		refresh();
	}

	/** A label of this view for messages. */
	public String l()
	{
		return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", fixed size:" + hasFixedSize;
	}

	private <VH extends ViewHolder> void refresh(Adapter<VH> items)
	{
		removeAllViews();
		for (int position = 0; position < items.getItemCount(); position++)
		{
			VH holder = items.onCreateViewHolder(this, 0);
			items.onBindViewHolder(holder, position);
			addView(holder.itemView);
		}
	}

	void refresh()
	{
		refresh(adapter);
	}

	/** The layout-manager base: it gives the list its orientation. */
	public abstract static class i
	{
		final int orientation;

		i(int orientation)
		{
			this.orientation = orientation;
		}
	}

	public abstract static class Adapter<VH extends ViewHolder>
	{
		/** Tells the list that shows this adapter that its items changed. */
		public final Observer a = new Observer();

		public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();
	}

	public static class Observer
	{
		RecyclerView recyclerView;

		/** The items changed: the list shows them anew. */
		public void a()
		{
			if (recyclerView != null)
			{
				recyclerView.refresh();
			}
		}
	}

	public static class ViewHolder
	{
		public final View itemView;

		public ViewHolder(View itemView)
		{
			this.itemView = itemView;
		}
	}
}
