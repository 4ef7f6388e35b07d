/*
 * Looks up message strings by key in libRes, loaded once.
 */
import java.util.ResourceBundle;

public class OiIniSplitterRes
{

	static ResourceBundle rb = ResourceBundle.getBundle("libRes");
	public static String getString(String key)
	{
		return rb.getString(key);
	}
}
