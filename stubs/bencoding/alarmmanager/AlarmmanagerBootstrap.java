// Stand-in for the third-party Titanium module bencoding.alarmmanager (no registry serves it): bootstrap only logs.
package bencoding.alarmmanager;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.common.Log;

public class AlarmmanagerBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		Log.d("AlarmmanagerBootstrap", "bootstrap");
	}
}
