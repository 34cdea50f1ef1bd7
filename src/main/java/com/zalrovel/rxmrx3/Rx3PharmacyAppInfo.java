/*
 * Fixed application metadata that Titanium reads through ITiAppInfo; every getter returns a
 * constant, and the constructor ignores its argument.
 */
package com.zalrovel.rxmrx3;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class Rx3PharmacyAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	public Rx3PharmacyAppInfo(TiApplication app)
	{
	}

	/**
	 * Reported as production no matter how the build was run, since nothing here is computed.
	 */
	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		// Equal to the package name and to the prefix of the permission strings in Manifest.
		return "com.zalrovel.rxmrx3";
	}

	public String getName()
	{
		return "Rx3 Pharmacy";
	}

	public String getVersion()
	{
		return "3.0.92";
	}

	public String getPublisher()
	{
		return "sampleuser";
	}

	public String getUrl()
	{
		return "http://www.vendor.example";
	}

	public String getCopyright()
	{
		return "2013 by sampleuser";
	}

	public String getDescription()
	{
		return "not specified";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		// Analytics are reported as off.
		return false;
	}

	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	public String getBuildType()
	{
		return "";
	}
	
}
