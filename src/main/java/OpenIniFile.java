import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;

public class OpenIniFile {



    /**
     * Writes the "[header]" line and the following non-blank lines, up to the next section start,
     * to <header>.ini. Returns Boolean true; every failure is thrown instead.
     */
    Object openFile(String currentOH, String iniFile, String header, String saveDirectory) 
	throws OiilQueryException{

      String saveFile;
      String openingFile = iniFile;	// The file named if opening fails
	// Without saveDirectory the output goes under currentOH/install, so header "midtier" gives
	// currentOH/install/midtier.ini.
	if (saveDirectory == null){
       		saveFile = currentOH+"/install/"+ header+".ini";
	}
	else{
		// We'll have to check and make sure the directory exists.
		if (! (new File(saveDirectory)).exists()){
			(new File(saveDirectory)).mkdirs();
		}

		// Now that we've done that, let's write the file!
        	saveFile = saveDirectory+"/"+ header+".ini";
	}
      

      // This may be an attribute, for now, we'll just put this here
      boolean echo = true;     // If true, echo the read lines to standard output
      boolean headerFound = false;
      Boolean retValue = Boolean.FALSE;	// Returned object, default is false

      // Ensure that the header is valid

      if (header.indexOf(" ") > 0)
      {
          // Only a space after the first character is rejected; IniSplitter trims names before
          // calling.
          throw new OiilQueryException(header,"Can't have spaces in the header name");
      }

      try
      {
        // Open iniFile for reading
        String nextLine;
        File inputFile = new File(iniFile);
        File outputFile = new File(saveFile);
        BufferedReader in =
                new BufferedReader(new FileReader( inputFile ));       
        openingFile = saveFile;
        // Opening the writer creates or empties the output file before the header has been
        // searched for.
        BufferedWriter out;
        try
        {
          out = new BufferedWriter(new FileWriter (outputFile));
        }
        catch (IOException ioe)
        {
          in.close();
          throw ioe;
        }


        // Now, rifle through the file to find a line with the header name
        while ( (nextLine = in.readLine()) != null)
        {
          if (nextLine.trim().length() <= 0)		//  blank line
            continue;
          if (echo)                     // Only prints while echo is true
            System.out.println (nextLine);
          // The whole untrimmed line must match, ignoring case, so "[Midtier]" matches header
          // "midtier" but " [midtier]" does not.
          if (nextLine.equalsIgnoreCase(("[" +header +"]")))
          {
              // we've found the right header
              out.write (nextLine);
              // Lines are ended with "\n" whatever the platform.
              out.write ("\n");
              headerFound = true;
              break;

          }
        }

        if (! headerFound)
        {
             out.close();
             in.close();
             throw new OiilQueryException(header,"Specified header ("+header+ ") not found in "+ iniFile);
        }

        while ( (nextLine = in.readLine()) != null)
        {
          if (nextLine.trim().length() <= 0)		// blank line
            continue;
          // A section ends at the next line starting with "[" or with a commented-out ";[" header.
          // Other lines, including comments, are copied as they stand.
          if ( (nextLine.startsWith("[")) ||	// start of ini
		(nextLine.startsWith(";[")) )		// commented ini
            break;				// Done with reading

          out.write (nextLine);
          out.write ("\n");
          if (echo)                     // Only prints while echo is true
            System.out.println (nextLine);
        }


        // close the files
        out.flush();
        out.close();
        in.close();
        // Reached only after both files are closed, so true is the only value ever returned.
        retValue = Boolean.TRUE;

      }
      catch ( FileNotFoundException fnfe )
      {
            // Handle this exception here.
            int oiilErrorCode = 2;					
            String [] variables = new String [1];
            String [] values = new String [1];
            variables[0] = "%1%";
            values[0] = openingFile;
            String oiilExceptionName = "FileNotFoundException";
            String errString = OiIniSplitterRes.getString("FileNotFoundException_desc");
            String oiilErrorMessage = OiixInstantiateString.processString(errString,
	     		variables, values);

            System.err.println("In the FileNotFoundException, the variables are: \n" +					" errString = " + errString + " \nVariables = " + variables[0] +
				"\n values = " + values[0] + "\n");



            // Error code 2. The %1% token in the bundle message is replaced with the path of the file
            // that could not be opened.
            throw new OiilQueryException(oiilExceptionName, oiilErrorMessage,
	     		oiilErrorCode);
      }
      catch (IOException ioe)
      {
            // Handle this exception here.
            int oiilErrorCode = 2;
            String [] variables = new String [1];
            String [] values = new String [1];
            variables[0] = "%1%";
            values[0] = iniFile;
            String oiilExceptionName = "IOException";
            String oiilErrorMessage = OiixInstantiateString.processString(
			OiIniSplitterRes.getString("IOException_desc"),
			variables, values);

            throw new OiilQueryException(oiilExceptionName, oiilErrorMessage,
	     		oiilErrorCode);
      }

        return retValue;

    }



}
