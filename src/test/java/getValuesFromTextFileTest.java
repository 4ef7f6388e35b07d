/*
 * Tests getValuesFromTextFile's query, which takes a file name and a search string and returns the
 * matching lines as a String array, along with the error it gives for a missing file.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class getValuesFromTextFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	Object query(String fileName, String searchString) throws OiilQueryException {
		Vector inputs = new Vector();
		inputs.addElement(new OiilActionInputElement("fileName", fileName));
		inputs.addElement(new OiilActionInputElement("searchString", searchString));
		return new getValuesFromTextFile().performQuery(inputs);
	}

	@Test
	public void returnsTrimmedMatchingLinesInOrder() throws Exception {
		File file = tmp.newFile("config.txt");
		Files.write(file.toPath(), "port=80\nname=x\n  port=81  \nport2=9\n".getBytes());
		// Matching is by substring, so "port2=9" counts; lines come back trimmed and in file
		// order, and no match gives an empty array, not null.
		assertArrayEquals(new String[] {"port=80", "port=81", "port2=9"}, (String[])query(file.getPath(), "port"));
		assertArrayEquals(new String[0], (String[])query(file.getPath(), "none"));
	}

	@Test
	public void missingFileThrows() throws Exception {
		String missing = new File(tmp.getRoot(), "missing.txt").getPath();
		try {
			query(missing, "port");
			fail();
		} catch (OiilQueryException e) {
			// The message is "Error finding file " followed by the path exactly as passed.
			assertEquals("Error finding file " + missing, e.getMessage());
		}
	}
}
