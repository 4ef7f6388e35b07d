/*
 * Splits named sections out of an ini file as an OiilQuery. performQuery reads its inputs from a
 * Vector of OiilActionInputElement entries, settles which ini file to read, then passes each
 * header to OpenIniFile.openFile, which writes that section to its own file. Every call overwrites
 * the fields.
 */
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class IniSplitter 	implements OiilQuery {

	// just a debug flag
	private boolean	DEBUG = true;
	private String iniFile;
	private String [] header;
	private String currentOH;
	private String staticFilePath;
	private String saveDirectory;

	public Object performQuery(Vector inputs) throws OiilQueryException{

		OpenIniFile oif = new OpenIniFile();
		Object		retVal = new Vector();
		iniFile = 		(String)retItem(inputs, "iniFile");
		System.out.println(iniFile);
		currentOH = 		(String)retItem(inputs, "currentOH");
		staticFilePath = 	System.getProperty("oracle.static.ports");
		saveDirectory = 	(String)retItem(inputs, "saveDirectory");
		header = 		(String [])retItem(inputs, "header");
		// With no iniFile input, the oracle.static.ports property is used; failing that, currentOH
		// "/oh" gives "/oh/install/staticports.ini" where the separator is "/".
		if (iniFile == null)
		{
    			if (staticFilePath != null)
    			{
        			iniFile = staticFilePath;
			}
    			else
			{
        			iniFile = currentOH + File.separator +"install"+ File.separator +"staticports.ini";
			}
		}

		// We have everything we need.
		if (DEBUG )
		{
			System.out.println("The current Oracle Home is " + currentOH);
			System.out.println("The ini file is " + iniFile);
			System.out.println("The header name is " + Arrays.toString(header));
		}

		// Each openFile result replaces retVal, so an empty header array returns "[]", otherwise
		// "true"; a failing header throws and stops the loop.
		for (int i=0; i<header.length;i++){
			retVal = oif.openFile(currentOH, iniFile, header[i].trim(), saveDirectory);
		}
		return retVal.toString();


	}


	/**
	 * Returns null when vectIndexOf reports -1, else the element's payload.
	 */
	Object retItem(Vector ciev, String name)
	{
		int loc = OiixVectorOps.vectIndexOf(ciev, name);
		if (loc == -1)
		{
			return null;
		}
		else
		{
			OiilActionInputElement oaie = (OiilActionInputElement)ciev.elementAt(loc) ;
			return oaie.getObject();
		}
	}

	/**
	 * args[0] is the Oracle home, args[1] the ini file.
	 */
	public static void main(String [] args){
		IniSplitter is = new IniSplitter();
		Object retVal = null;
		String saveDirectory = "c:/crapola/sys";
		String currentOH = args[0];
		String iniFile = args[1];

		String [] header = {"infrastructure", "midtier", "system"};
		Vector vTemp = new Vector();
		vTemp.addElement(new OiilActionInputElement("currentOH", currentOH));
		vTemp.addElement(new OiilActionInputElement("iniFile", iniFile));
		vTemp.addElement(new OiilActionInputElement("header", header));
		vTemp.addElement(new OiilActionInputElement("saveDirectory", saveDirectory));

		try
		{
			retVal = is.performQuery(vTemp);
			System.out.println("retVal" + retVal.toString());
		}
		catch (NullPointerException npe)
		{
			npe.printStackTrace();
		}
		catch (OiilQueryException oqe)
		{
			oqe.printStackTrace();
		}
	}


}
