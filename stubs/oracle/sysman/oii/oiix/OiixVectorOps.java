// Stand-in for the installer host's input vector helper.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
	/**
	 * Returns the index of the input element of v named name, or -1 when none has that name.
	 */
	public static int vectIndexOf(Vector v, String name)
	{
		for (int i = 0; i < v.size(); i++)
		{
			if (name.equals(((OiilActionInputElement)v.elementAt(i)).getName()))
				return i;
		}
		return -1;
	}
}
