package app.ui.events;

/**
 * Fields are public and unchecked, so name may be null and count any int.
 */
public class NameCountPair
{
	public String name;
	public int count;

	public NameCountPair(String name, int count)
	{
		this.name = name;
		this.count = count;
	}
}
