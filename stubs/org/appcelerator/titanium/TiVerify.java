// Stand-in for the Titanium SDK's TiVerify (no registry serves the SDK): hands back the range's
// bytes as they are and decodes nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
