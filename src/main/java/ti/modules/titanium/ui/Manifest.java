package ti.modules.titanium.ui;

public final class Manifest
{
	/**
	 * Holds the same strings as com.zalrovel.rxmrx3.Manifest.permission. Edit both together.
	 */
	public final static class permission
	{
		public final static String C2D_MESSAGE = "com.zalrovel.rxmrx3.permission.C2D_MESSAGE";
		public final static String MAPS_RECEIVE = "com.zalrovel.rxmrx3.permission.MAPS_RECEIVE";
	}
}
