/*
 * Background service whose work is the script bootservice.js, handed to its Titanium base class.
 */
package com.zalrovel.rxmrx3;

import ti.modules.titanium.android.TiJSIntervalService;

public final class BootserviceService extends TiJSIntervalService
{
	public BootserviceService() {
		super("bootservice.js");
	}
}
