/*
 * Compile-time debug switches. As static final booleans they are inlined wherever they are used,
 * so changing one means recompiling every class that reads it.
 */
package com.zalrezo.pay.constants;

public class SwitchConstants {

	public static final boolean LOG_DEBUG = false;

	public static final boolean IMAGELOAD_LOG_DEBUG = false;

	public static final boolean SERVER_DEBUG = false;
	public static final boolean SUPER_CHECK_DEBUG = true;
	public static final boolean SOURCE_DEBUG = true;
	public static final boolean		GET_URL_FOR_SELF	= false;

}
