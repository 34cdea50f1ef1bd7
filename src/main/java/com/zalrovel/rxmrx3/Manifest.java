package com.zalrovel.rxmrx3;

public final class Manifest
{
	/**
	 * These names carry the com.zalrovel.rxmrx3 prefix, the same as the application id. Keep them
	 * equal to the copy in ti.modules.titanium.ui.
	 */
	public final static class permission
	{
		public final static String C2D_MESSAGE = "com.zalrovel.rxmrx3.permission.C2D_MESSAGE";
		public final static String MAPS_RECEIVE = "com.zalrovel.rxmrx3.permission.MAPS_RECEIVE";
	}
}
