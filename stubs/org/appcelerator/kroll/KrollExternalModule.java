// Stand-in for the Titanium SDK's KrollExternalModule (no registry serves the SDK).
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
