package com.renbero;

/**
 * Holds only nested string constants and is never instantiated for behaviour.
 */
public final class Manifest {
	/**
	 * Custom permission names, all under the com.renbero package prefix.
	 */
	public static final class permission {
		public static final String RONG_ACCESS_RECEIVER="com.renbero.permission.RONG_ACCESS_RECEIVER";

		public static final String bridge="com.renbero.andpermission.bridge";
	}
}
