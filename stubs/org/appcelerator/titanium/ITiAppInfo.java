// Stand-in for the Titanium SDK's ITiAppInfo (no registry serves the SDK): the members the host reads.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();

	String getName();

	String getVersion();
}
