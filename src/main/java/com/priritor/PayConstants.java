/*
 * Holds a fixed, position-indexed array of goods code strings.
 */
package com.priritor;

public class PayConstants {
	//Goods codes
	public static final String GoodCODES[] = new String[]{"B8183F0A","2412B0D4"};


}
