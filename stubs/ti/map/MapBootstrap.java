// Stand-in for the third-party Titanium module ti.map (no registry serves it): bootstrap only logs.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.common.Log;

public class MapBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		Log.d("MapBootstrap", "bootstrap");
	}
}
