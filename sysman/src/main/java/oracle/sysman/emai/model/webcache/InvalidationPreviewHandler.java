/*
 * Collects, in document order, the VALUE attribute of every SELECTEDURL element of a parsed
 * preview response; the other callbacks do nothing. startDocument replaces the list, so a reused
 * handler yields only the latest parse's results, and getPreviewList returns null before any
 * parse.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parse Xml of AS Objects which would be invalidated.
 */
public class InvalidationPreviewHandler extends DefaultHandler {

	private ArrayList<String> previewList; // List of objects which would be invalidated

  	public void startDocument() throws SAXException {
		previewList = new ArrayList();
   	}
 
	public void startElement(String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException {
    	 if ("SELECTEDURL".equals(qName)) {
        	for (int i = 0; i < attrs.getLength(); i++) {
                String attName = attrs.getLocalName(i);
                String attValue = attrs.getValue(i);
                // Attributes are matched by local name.
                if (attName.equals("VALUE")) {
					previewList.add(attValue);
				}
			}
		 }
   	}
 
   	public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
    }
 
   	public void endDocument() throws SAXException {
   	}
 
   	public void characters(char buf [], int offset, int len) throws SAXException
   	{
   	}

	public ArrayList<String> getPreviewList() {
		return this.previewList;
	}
}
