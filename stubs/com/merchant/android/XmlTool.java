package com.merchant.android;

import com.thoughtworks.xstream.XStream;

/**
 * Stand-in for Payeco's XML tool (Payeco's library is not served by any registry): the XML of an
 * object's fields, written by XStream.
 */
public class XmlTool {
	public static String objectToXml(Object object) {
		return new XStream().toXML(object);
	}
}
