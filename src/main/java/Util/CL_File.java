package Util;

import java.io.File;

/**
 *	Files
 *
 */
public class CL_File
{
	// Extension of the file's name, in lower case, or null where it has none
	public static String getExtension(File file)
	{	String sName = file.getName();
		int iDot = sName.lastIndexOf('.');
		// A name starting or ending with its only dot, as ".wav" or "a.", has none.
		if (iDot > 0 && iDot < sName.length() - 1)
			return sName.substring(iDot + 1).toLowerCase();
		return null;
	}
}
