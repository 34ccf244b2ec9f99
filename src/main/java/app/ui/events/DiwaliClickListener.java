/*
 * Opens the address held in the diwali_app string resource when its view is tapped.
 */
package app.ui.events;

import com.cytetra.durgastuti289.R;
import com.cytetra.durgastuti289.RateApp;

/**
 * Opens the store address of the diwali app
 */
public class DiwaliClickListener extends StoreAddressClickListener
{
	public DiwaliClickListener(RateApp app)
	{
		super(app, R.string.diwali_app);
	}
}
