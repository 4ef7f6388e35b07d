// Stand-in for the installer host's query exception.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
	public OiilQueryException(String name, String message)
	{
		super(message);
	}

	public OiilQueryException(String name, String message, int errorCode)
	{
		super(message);
	}
}
