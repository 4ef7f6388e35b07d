/*
 * Checks IniSplitter's query end to end. Each test writes an INI file into a temporary folder,
 * sends inputs through the query helper, and reads back the per-section files the splitter writes.
 * The cases cover the split itself, the fallbacks used for the source file and the output
 * directory when those inputs are left out, and the failures that must surface as
 * OiilQueryException.
 */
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

public class IniSplitterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Three sections framed by comments and blank lines; Midtier holds a blank line, a comment, a
	 * commented-out header ";[x]" and then a key.
	 */
	static final String INI = "; ports\n\n[infrastructure]\nldap = 389\n"
		+ "[Midtier]\nhttp = 7777\n\n; inside\n;[x]\nold = 1\n[system]\nagent = 1831\n";

	File write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
		return file;
	}

	String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	/**
	 * iniFile and saveDirectory are left out when null rather than added with a null value, so the
	 * splitter's own defaults get exercised.
	 */
	Object query(String oh, String ini, String[] header, String save) throws OiilQueryException {
		Vector inputs = new Vector();
		inputs.addElement(new OiilActionInputElement("currentOH", oh));
		if (ini != null)
			inputs.addElement(new OiilActionInputElement("iniFile", ini));
		inputs.addElement(new OiilActionInputElement("header", header));
		if (save != null)
			inputs.addElement(new OiilActionInputElement("saveDirectory", save));
		return new IniSplitter().performQuery(inputs);
	}

	@Test
	public void splitsEachNamedSectionIntoItsOwnFile() throws Exception {
		File ini = write(new File(tmp.getRoot(), "ports.ini"), INI);
		File save = new File(tmp.getRoot(), "out/sys");
		// Headers match ignoring case and surrounding spaces: "midtier" finds [Midtier], and "
		// system " writes system.ini; success returns the string "true".
		assertEquals("true", query("oh", ini.getPath(), new String[] {"midtier", " system "}, save.getPath()));
		// The blank line is dropped and the section stops before ";[x]", so "old = 1" is not
		// copied.
		assertEquals("[Midtier]\nhttp = 7777\n; inside\n", read(new File(save, "midtier.ini")));
		assertEquals("[system]\nagent = 1831\n", read(new File(save, "system.ini")));
	}

	@Test
	public void defaultsToPropertyThenStaticPortsAndOracleHomeInstall() throws Exception {
		File oh = tmp.getRoot();
		File install = new File(oh, "install");
		write(new File(install, "staticports.ini"), "[system]\nfrom = home\n");
		File other = write(new File(oh, "other.ini"), "[system]\nfrom = property\n");
		// The property is JVM-wide, so its old value is put back in finally.
		String saved = System.getProperty("oracle.static.ports");
		try {
			System.clearProperty("oracle.static.ports");
			// With no iniFile and no property, input is <oh>/install/staticports.ini; with no
			// saveDirectory, output goes to <oh>/install.
			query(oh.getPath(), null, new String[] {"system"}, null);
			assertEquals("[system]\nfrom = home\n", read(new File(install, "system.ini")));
			System.setProperty("oracle.static.ports", other.getPath());
			query(oh.getPath(), null, new String[] {"system"}, null);
			assertEquals("[system]\nfrom = property\n", read(new File(install, "system.ini")));
		} finally {
			if (saved == null)
				System.clearProperty("oracle.static.ports");
			else
				System.setProperty("oracle.static.ports", saved);
		}
	}

	@Test
	public void missingHeaderSpacedHeaderAndMissingFileThrow() throws Exception {
		String ini = write(new File(tmp.getRoot(), "ports.ini"), INI).getPath();
		String save = tmp.getRoot().getPath();
		String[][] headers = {{"nosuch"}, {"mid tier"}};
		for (String[] header : headers) {
			try {
				query("oh", ini, header, save);
				// fail throws AssertionError, which the catch does not take, so a normal return
				// fails with the header as message.
				fail(header[0]);
			} catch (OiilQueryException expected) {
			}
		}
		String missing = new File(tmp.getRoot(), "missing.ini").getPath();
		try {
			query("oh", missing, new String[] {"system"}, save);
			fail();
		} catch (OiilQueryException e) {
			assertEquals("Error finding file " + missing, e.getMessage());
		}
	}
}
