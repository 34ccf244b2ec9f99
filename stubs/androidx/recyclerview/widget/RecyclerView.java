package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the list widget: a plain column that creates, binds and shows every item of its
 * adapter, again each time the adapter's notifyDataSetChanged() is called.
 */
public class RecyclerView extends LinearLayout
{
	private Adapter<?> adapter;
	private LayoutManager layout;
	private boolean hasFixedSize;

	public RecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * Only shown by exceptionLabel here; a real RecyclerView uses it to skip relayouts.
	 */
	public void setHasFixedSize(boolean hasFixedSize)
	{
		this.hasFixedSize = hasFixedSize;
	}

	public void setLayoutManager(LayoutManager layout)
	{
		this.layout = layout;
		setOrientation(layout.orientation);
	}

	public void setAdapter(Adapter<?> adapter)
	{
		this.adapter = adapter;
		adapter.recyclerView = this;
		refresh();
	}

	/** A label of this view for messages. */
	public String exceptionLabel()
	{
		return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", fixed size:" + hasFixedSize;
	}

	/**
	 * Builds every item at once with viewType 0, unlike RecyclerView, which creates only visible
	 * rows, recycles holders and asks getItemViewType.
	 */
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
	public abstract static class LayoutManager
	{
		final int orientation;

		LayoutManager(int orientation)
		{
			this.orientation = orientation;
		}
	}

	public abstract static class Adapter<VH extends ViewHolder>
	{
		RecyclerView recyclerView;

		public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();

		/** The items changed: the list that shows this adapter shows them anew. */
		public final void notifyDataSetChanged()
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
