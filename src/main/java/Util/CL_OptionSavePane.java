package Util;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 *	Save dialog with filters
 *
 */
public class CL_OptionSavePane
{
	// The open pane's dialog, as a save dialog
	public static File showSaveDialogFileWithFilters(JFrame frame, JFileChooser fileChooser, ArrayList<CL_Filter> alFilters, String sTitle, String sApproveButton, File file)
	{	fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		// The type must be set first: the open pane leaves the chooser's dialog type as it finds
		// it.
		return CL_OptionOpenPane.showOpenDialogFileWithFilters(frame, fileChooser, alFilters, sTitle, sApproveButton, file);
	}
}
