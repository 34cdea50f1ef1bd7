// Stand-in for the Titanium SDK's V8Runtime (no registry serves the SDK): at start it loads the
// stand-in binding library (stubs/native) and bootstraps every registered external module.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	private final Map<String, Class<? extends KrollExternalModule>> externalModules =
		new LinkedHashMap<String, Class<? extends KrollExternalModule>>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	@Override
	protected void initRuntime()
	{
		System.loadLibrary("ti-module-bindings");
		for (Map.Entry<String, Class<? extends KrollExternalModule>> entry : externalModules.entrySet()) {
			try {
				entry.getValue().getDeclaredConstructor().newInstance().bootstrap();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create external module " + entry.getKey(), e);
			}
			Log.d(TAG, "Bootstrapped external module " + entry.getKey());
		}
	}
}
