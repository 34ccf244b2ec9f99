/*
 * Implements ItemAdapter.ItemListener and keeps the given RecyclerView_Activity; it declares no
 * methods beyond its constructor.
 */
package app.ui.events;

import app.ui.events.adapter.ItemAdapter;

import com.cytetra.durgastuti289.RecyclerView_Activity;

/**
 * RecyclerView_Activity listener
 */
public class RecyclerActivityListener implements ItemAdapter.ItemListener
{
	private final RecyclerView_Activity activity;

	public RecyclerActivityListener(RecyclerView_Activity activity)
	{
		this.activity = activity;
	}
}
