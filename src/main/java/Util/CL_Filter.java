package Util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 *	File chooser's filter : the folders and the files of one extension
 *
 */
public class CL_Filter extends FileFilter
{	// Variables
	private String m_sExtension = null;
	private String m_sDescription = null;

	public CL_Filter(String sExtension, String sDescription)
	{	m_sExtension = sExtension;
		m_sDescription = sDescription;
	}

	/**
	 * Folders always pass so they can be browsed; the extension must be non-null and lower case,
	 * as getExtension gives.
	 */
	public boolean accept(File file)
	{	return file.isDirectory() || m_sExtension.equals(CL_File.getExtension(file));
	}

	public String getDescription()
	{	return m_sDescription;
	}
}
