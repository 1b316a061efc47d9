/*
 * Reads a stream to its end into a string using the platform's default charset and closes the
 * stream; an IOException is logged and the bytes read before it are returned.
 */
package net.ralrera.girlfriendcalculator;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Helper
{
	public static String readTextFile(InputStream inputStream)
	{
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int len;
		try
		{
			while ((len = inputStream.read(buf)) != -1)
				outputStream.write(buf, 0, len);
			outputStream.close();
			inputStream.close();
		}
		catch (IOException e)
		{
			Log.v("net.ralrera.girlfriendcalculator", e.toString());
		}
		return outputStream.toString();
	}
}
