/*
 * Supplies the English texts read through OiIniSplitterRes: getContents returns the static
 * key-value table that ListResourceBundle serves lookups from.
 */
import java.util.ListResourceBundle;

public class libRes extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Keys ending in _name or _desc describe the query inputs; FileNotFoundException_desc and
     * IOException_desc carry the %1% token that the error handlers pair with a file path. Asking
     * getString for a key absent here throws MissingResourceException.
     */
    static final Object[][] contents =
    {
		// LOCALIZE THIS
		{"String"					, "Strings Library"},
		{"Description"				, "Query for getting value associated with SearchString in file"},
		{"getValuesFromTextFile_desc"	, "Return a value from a configuration file"},

		{"SearchString"				, "searchString"},
		{"SearchString_desc"			, "String to look for in file"},

		{"FileName"					, "fileName"},
		{"FileName_desc"				, "File in which to look for searchString"},

		{"FileNotFoundException_desc", "Error finding file %1%"},
		{"IOException_desc"	, "Error while reading file %1%"},

		{"InvalidInputException_name", "TestExceptions"},
		{"InvalidInputException_desc", "There can be no spaces in the header name."},
          
		{"iniFile_name"				, "iniFile"},
		{"iniFile_desc"			, "Enter the full path to the ini file you wish to split."},

          {"currentOH_name"				, "currentOH"},
		{"currentOH_desc"			, "Enter the current Oracle Home."},
		

		{"header_name"				, "header"},
		{"header_desc"			, "Enter the header from the ini file you wish to extract."},
          

		{"saveDirectory_name"				, "saveDirectory"},
		{"saveDirectory_desc"			, "If you do not wish the split files to go to ORACLE_HOME, specify the alternate path."}

    }; // End of contents array
}
