/*
 * Base listener that resolves a string resource to a URI on each tap and starts an ACTION_VIEW for
 * it; subclasses only pick the resource id.
 */
package app.ui.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cytetra.durgastuti289.RateApp;

/**
 * Opens a store address held in a string resource
 */
public class StoreAddressClickListener implements View.OnClickListener
{
	private final RateApp app;
	private final int addressId;

	public StoreAddressClickListener(RateApp app, int addressId)
	{
		this.app = app;
		this.addressId = addressId;
	}

	@Override
	public void onClick(View v)
	{
		// The string is read at click time, so the address follows the current resources.
		app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(addressId))));
	}
}
