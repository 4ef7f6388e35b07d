// Stand-in for the installer host's query interface, which the host hands its plug-ins.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery
{
	Object performQuery(Vector inputs) throws OiilQueryException;
}
