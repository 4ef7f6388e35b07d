/*
 * Returns every line of a text file that begins with a given prefix, as an OiilQuery. performQuery
 * takes fileName and searchString from the input Vector, checks the file can be read, and calls
 * parseConfigFile to collect the matching trimmed lines. Matches come back as a String array, and
 * failures are rethrown as OiilQueryException with code 2 and a message from OiIniSplitterRes.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getValuesFromTextFile
	implements OiilQuery{

	/**
	 * Lines are trimmed before the prefix test and returned trimmed, so "  port=80" with searchString
	 * "port" yields "port=80". No match gives an empty Vector.
	 */
	private Vector parseConfigFile(String fileName, String searchString) throws IOException {
		Vector	vRetVector		= new Vector();
		String		dataLine 	= null;
		BufferedReader	dataFile 	= null;

		// read file
		dataFile = new BufferedReader (new InputStreamReader(new FileInputStream(fileName)));
		do {
			dataLine = dataFile.readLine();
			if (dataLine != null){
				dataLine = dataLine.trim();
				if (dataLine.startsWith(searchString)) {
					vRetVector.addElement(dataLine);
				}
			}
		} 
		while (dataLine != null);
		dataFile.close();
		return vRetVector;

	}


	public Object performQuery(Vector ciev) throws OiilQueryException{
		
		int 	iOiilErrorCode;         				// return code
		String          oiilErrorMessage;      				// return message
		String          oiilExceptionName;     				// exception name
		String[] pReturnedString = null;
		Vector	vConfigValues			= null;
		String	fileName = (String)retItem(ciev, "fileName");
		String searchString = (String)retItem(ciev, "searchString");

		try {     
			File file = new File(fileName);
			// A missing or unreadable file is raised as FileNotFoundException so it takes the same
			// catch path as a failed open and is reported with the FileNotFoundException_desc
			// text.
			if (!file.exists() || !file.canRead()){
				throw new FileNotFoundException();
			}
			vConfigValues = parseConfigFile(fileName, searchString);
			if (vConfigValues == null) {
				return null;
			}
			// copyInto keeps file order; with no matches the result is a zero-length array, not
			// null.
			pReturnedString = new String[vConfigValues.size()];
			vConfigValues.copyInto(pReturnedString);
			return pReturnedString;	
		}
		// Exception handling routines
		catch (FileNotFoundException fnfe) {
			// The message is built from one substitution pair, the %1% token and fileName, applied
			// to the FileNotFoundException_desc bundle text.
			iOiilErrorCode = 2;
			String [] variables = new String [1];
			String [] values= new String [1];
			variables[0] = "%1%";
			values[0] = fileName;
			oiilExceptionName = "FileNotFoundException";
			oiilErrorMessage = OiixInstantiateString.processString(
					OiIniSplitterRes.getString("FileNotFoundException_desc"),
					variables, values);
			throw new OiilQueryException(oiilExceptionName, oiilErrorMessage,
					iOiilErrorCode);
		}
		catch (IOException ioe) {
			// Read failures inside parseConfigFile, such as a failing readLine, arrive here and
			// use the IOException_desc text.
			iOiilErrorCode = 2;
			String [] variables = new String [1];
			String [] values= new String [1];
			variables[0] = "%1%";
			values[0] = fileName;
			oiilExceptionName = "IOException";
			oiilErrorMessage = OiixInstantiateString.processString(
					OiIniSplitterRes.getString("IOException_desc"),
					variables, values);
			throw new OiilQueryException(oiilExceptionName, oiilErrorMessage,
					iOiilErrorCode);
		}
	}
	/**
	 * Same lookup as IniSplitter.retItem, so an absent fileName or searchString reaches
	 * performQuery as null.
	 */
	private Object retItem(Vector ciev, String name) {
		int loc = OiixVectorOps.vectIndexOf(ciev, name);
		if (loc == -1)
		{
			return null;
		}
		else
		{
			OiilActionInputElement oaie = (OiilActionInputElement )ciev.elementAt(loc) ;

			return oaie.getObject();
		}

	}

	/**
	 * args[0] is the file and args[1] the prefix; each match is printed, and the empty catch
	 * prints nothing when the query fails.
	 */
	public static void main(String [] args){
		getValuesFromTextFile qf = new getValuesFromTextFile();
		String [] pRetVal = null;
		Vector vTemp = new Vector();
		String fileName = args[0];
		String searchString = args[1];
		vTemp.addElement(new OiilActionInputElement("fileName", fileName));
		vTemp.addElement(new OiilActionInputElement("searchString", searchString));
		try {
			pRetVal = (String[])qf.performQuery(vTemp);
			if (pRetVal != null){
				for (int a = 0; a<pRetVal.length; a++){
					System.out.println("That value is: " + pRetVal[a]);
				}
			}
		} catch (OiilQueryException qe){}

	}

}
