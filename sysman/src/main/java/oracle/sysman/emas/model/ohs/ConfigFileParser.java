package oracle.sysman.emas.model.ohs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigFileParser {
	
	/**
	 * Entries from every file this parser reads build up in one map. A repeated key appends to
	 * its list.
	 */
	protected Map<String,List<String>> propertyMap = new HashMap<String,List<String>>();
	protected static String DIRECTIVE_ARGUMENT_PREFIX = "DIRECTIVE_ARGUMENT";
	
	protected void readConfFile(File confFile) throws IOException {

		try (BufferedReader reader = new BufferedReader(new FileReader(confFile))) {
			String line = reader.readLine();
			while (line != null) {
				line = line.trim();
				if (line.startsWith("#") || line.equals("")) {
					// skip comments and blank lines
				} else if (line.startsWith("<") && !line.startsWith("</")) {
					getDirectiveProps(line, reader);
				} else if (line.startsWith("</")) {
					// closing tags are consumed by getDirectiveProps
				} else {
					// The key is the text before the first whitespace, and the value is the
					// trimmed rest, or an empty string when the directive has no argument.
					String[] parts = line.split("\\s+", 2);
					String key = parts[0];
					String value = parts.length > 1 ? parts[1].trim() : "";
					addToPropertyMap(key, value);
					line = key + "=" + value;
				}
				line = reader.readLine();
			}
		}
	}
	
	/**Adds a property to the map, property value is appended to an arraylist */
	private void addToPropertyMap(String key, String value) {
		List<String> valueList = propertyMap.get(key);
		if (valueList == null) {
			valueList = new ArrayList<String>();
		}
		valueList.add(value);
		propertyMap.put(key, valueList); 
	}
	
	public void getDirectiveProps(String line, BufferedReader reader) throws IOException {
		// Strips the angle brackets and the slash of a self-closing tag, so "<VirtualHost *:80>"
		// gives "VirtualHost *:80".
		String directiveLine = line.substring(1, line.length() - 1);
		boolean selfClosing = directiveLine.endsWith("/");
		if(selfClosing) {
			directiveLine = directiveLine.substring(0, directiveLine.length() - 1);
		}
		String directiveName = directiveLine;
		String dirProp = "";
		String value;
		String key;
		line = selfClosing ? null : reader.readLine();
		// Reads up to the first closing tag. A nested block is parsed and stored under its own key
		// by the recursive call, which also consumes that block's closing line.
		while (line != null && !line.trim().startsWith("</")) {
			line = line.trim();
			if (!line.startsWith("#") && !line.equals("")) {
				if (line.startsWith("<") && !line.startsWith("</")) {
					getDirectiveProps(line, reader);
					line = "";
				} else {
					String[] parts = line.split("\\s+", 2);
					key = parts[0];
					value = parts.length > 1 ? parts[1].trim() : "";
					line = key + "=" + value + ",";
				}
				dirProp = dirProp + line;
			}
			line = reader.readLine();
		}
		// Words after the block name become numbered arguments. For example, "VirtualHost *:80"
		// adds "DIRECTIVE_ARGUMENT1=*:80,". The map key is the whole header, arguments included.
		String directiveAtts[] = directiveName.split(" ");
		String directiveHeaders = "";
		if(directiveAtts.length > 1) {
			for(int i = 1; i < directiveAtts.length; i++) {
				directiveHeaders = directiveHeaders + DIRECTIVE_ARGUMENT_PREFIX + i + "=" + directiveAtts[i] + ",";
			}
		}
		dirProp = directiveHeaders + dirProp;
		// Drops the trailing comma left by the last entry.
		if(dirProp.endsWith(",")) {
			dirProp = dirProp.substring(0, dirProp.length() - 1);
		}			
		addToPropertyMap(directiveName, dirProp);
	}

}
