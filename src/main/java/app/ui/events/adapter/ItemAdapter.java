/*
 * Has no code of its own, only the row listener interface, and cannot be instantiated.
 */
package app.ui.events.adapter;

/**
 * Holds the list's item listener type
 */
public final class ItemAdapter
{
	private ItemAdapter()
	{
	}

	/**
	 * Listener for the list's items; it declares no methods.
	 */
	public interface ItemListener
	{
	}
}
