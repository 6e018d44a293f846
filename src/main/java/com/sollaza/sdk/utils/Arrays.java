/*
 * Reports whether values holds an element equal to value.
 */
package com.sollaza.sdk.utils;

public class Arrays {

	public static boolean contain(String[] values, String value) {
		for (String v : values) {
			if (v.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
