// Stand-in for the third-party Titanium module ti.imagefactory (no registry serves it): bootstrap only logs.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.common.Log;

public class ImageFactoryBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		Log.d("ImageFactoryBootstrap", "bootstrap");
	}
}
