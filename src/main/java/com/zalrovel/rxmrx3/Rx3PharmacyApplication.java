/*
 * Starts the app process: it records the app metadata, installs asset decryption, builds a V8
 * runtime with each native module's bootstrap class registered under its JavaScript id, and starts
 * Kroll with that runtime. After postOnCreate, the modules that have a startup hook get their
 * onAppCreate call, and each module's descriptive info is registered with KrollModule. The order
 * matters because each step uses state the one before it set up.
 */
package com.zalrovel.rxmrx3;

import bencoding.alarmmanager.AlarmmanagerBootstrap;
import bencoding.securely.SecurelyBootstrap;
import bencoding.securely.SecurelyModule;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import pw.bootreceiver.PwBootreceiverBootstrap;
import pw.bootreceiver.PwBootreceiverModule;
import pw.custom.androidcamera.CustomAndroidCameraBootstrap;
import pw.custom.androidcamera.CustomAndroidCameraModule;

import ti.imagefactory.ImageFactoryBootstrap;
import ti.map.MapBootstrap;

import yy.tidialogs.TidialogsBootstrap;
import yy.tidialogs.TidialogsModule;

public final class Rx3PharmacyApplication extends TiApplication
{
	private static final String TAG = "Rx3PharmacyApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Set before postAppInfo, which is called next, so that call sees this app's metadata and
		// not the base class's.
		appInfo = new Rx3PharmacyAppInfo(this);
		postAppInfo();
		// From here on, asset reads go through AssetCryptImpl; it is installed before the runtime
		// exists, so scripts the runtime loads are read through it.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// Each call maps an id used from JavaScript to the KrollExternalModule class whose
		// bootstrap() does that module's native setup; the same eight ids appear again in the
		// module info below.
		runtime.addExternalModule("bencoding.securely", SecurelyBootstrap.class);
		runtime.addExternalModule("bencoding.alarmmanager", AlarmmanagerBootstrap.class);
		runtime.addExternalModule("ti.map", MapBootstrap.class);
		runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
		runtime.addExternalModule("pw.custom.androidcamera", CustomAndroidCameraBootstrap.class);
		runtime.addExternalModule("pw.bootreceiver", PwBootreceiverBootstrap.class);
		runtime.addExternalModule("yy.tidialogs", TidialogsBootstrap.class);
		runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
		// Kroll starts only after all eight external modules have been added, so every one of them
		// is known to the runtime it starts with.
		KrollRuntime.init(this, runtime);
		postOnCreate();
		// Only four modules have an onAppCreate hook here (Securely, the custom camera, the boot
		// receiver and the dialogs), and each hook is called before or after that module's info;
		// the other modules only register info.
		SecurelyModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "1.7.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("alarmmanager", "bencoding.alarmmanager", "40b8ff43-40b3-4491-b718-968b88ee0fbb", "0.125", "This module provides Titanium access to Androids Alarm Manager functionality", "Benjamin Bahrenburg", "See include license file", "Copyright (c) 2013 by Benjamin Bahrenburg"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.4", "External version of Map module to support new Google Map v2 sdk", "Hieu Pham", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.2", "Image Factory", "Jeff English", "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));
		CustomAndroidCameraModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("custom-android-camera", "pw.custom.androidcamera", "8343590d-67e5-4371-9bf4-86702cc8dd26", "0.6.4", "Custom Android Camera", "Sample Author", "The MIT License (MIT)", "Copyright (c) 2013 by Example Vendor"));
		PwBootreceiverModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("pw-bootreceiver", "pw.bootreceiver", "ec6441e9-0e88-4dce-97b0-a9a45b98d45b", "0.2", "A simple BOOT_COMPLETED Receiver", "Sample Author", "Free for all", "Sample Firm"));
		TidialogsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tidialogs", "yy.tidialogs", "352d588a-599c-4623-b2ee-949d1dd7e562", "0.3.3", "My module", "Your Name", "Specify your license", "Copyright (c) 2013 by Your Company"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs", "net.iamyellow.gcmjs", "CB011119-D3F0-4765-AF29-89349F8C8FEB", "0.3", "Simple yet powerful API for Android GCM push notifications", "jordi domenech", "Apache License, Version 2.0", "Copyright (c) 2015 by iamyellow.net"));
	}

	/**
	 * Left empty, so no check of the custom modules runs against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity activity)
	{
	}
}
