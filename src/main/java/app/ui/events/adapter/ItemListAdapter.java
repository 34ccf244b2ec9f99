/*
 * Binds a list of NameCountPair items to list_row views and, on a tap, opens MainActivity for that
 * row. Each RowHolder remembers the position it was last bound to. Its click handler sends that
 * index as EXTRA_MEDIA_INDEX and asks the owning RecyclerView_Activity for the row's text, so the
 * activity must be set before any row is tapped.
 */
package app.ui.events.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.events.NameCountPair;

import com.cytetra.durgastuti289.MainActivity;
import com.cytetra.durgastuti289.R;
import com.cytetra.durgastuti289.RecyclerView_Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each NameCountPair as a row of its image and its name; tapping a row opens
 * MainActivity with the row's index and text
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.RowHolder>
{
	private final RecyclerView_Activity activity;
	private final List<NameCountPair> items;
	private ItemAdapter.ItemListener listener;

	public ItemListAdapter()
	{
		// Starts with no activity and an empty list, so it shows no rows.
		this(null, new ArrayList<NameCountPair>());
	}

	public ItemListAdapter(RecyclerView_Activity activity, List<NameCountPair> items)
	{
		this.activity = activity;
		this.items = items;
	}

	public void setOnItemClickListener(ItemAdapter.ItemListener listener)
	{
		this.listener = listener;
	}

	@Override
	public RowHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflated without attaching, because RecyclerView adds the row to the parent itself.
		return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false));
	}

	@Override
	public void onBindViewHolder(RowHolder holder, int position)
	{
		NameCountPair item = items.get(position);
		holder.title.setText(item.name);
		holder.image.setImageResource(item.imageId);
		// Recorded on every bind because holders are recycled, and a reused holder must not keep
		// an old index.
		holder.position = position;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		final ImageView image;
		final TextView title;
		int position;

		RowHolder(View itemView)
		{
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.row_image);
			title = (TextView) itemView.findViewById(R.id.row_title);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra(MainActivity.EXTRA_MEDIA_INDEX, position);
			intent.putExtra(MainActivity.EXTRA_TEXT, activity.loadText(position));
			activity.startActivity(intent);
		}
	}
}
