/*
 * Root activity with no members of its own, so all behaviour comes from TiRootActivity.
 */
package com.zalrovel.rxmrx3;

import org.appcelerator.titanium.TiRootActivity;

public final class Rx3PharmacyActivity extends TiRootActivity
{
}
