/*
 * Opens the address held in the rangoli_app string resource when its view is tapped.
 */
package app.ui.events;

import com.cytetra.durgastuti289.R;
import com.cytetra.durgastuti289.RateApp;

/**
 * Opens the store address of the rangoli app
 */
public class RangoliClickListener extends StoreAddressClickListener
{
	public RangoliClickListener(RateApp app)
	{
		super(app, R.string.rangoli_app);
	}
}
