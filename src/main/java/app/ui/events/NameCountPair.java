package app.ui.events;

/**
 * Fields are public and unchecked, so name may be null and imageId any int.
 */
public class NameCountPair
{
	public String name;
	public int imageId;

	public NameCountPair(String name, int imageId)
	{
		this.name = name;
		this.imageId = imageId;
	}
}
