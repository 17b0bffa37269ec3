package Util;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 *	Open dialog with filters
 *
 */
public class CL_OptionOpenPane
{
	// Shows the chooser's dialog (open, unless set otherwise) : the chosen file, or null when cancelled
	public static File showOpenDialogFileWithFilters(JFrame frame, JFileChooser fileChooser, ArrayList<CL_Filter> alFilters, String sTitle, String sApproveButton, File file)
	{	// Only the filters, the first one selected
		// Only folders and files of the listed extensions can be picked.
		fileChooser.setAcceptAllFileFilterUsed(false);
		for (CL_Filter clFilter : alFilters)
			fileChooser.addChoosableFileFilter(clFilter);
		fileChooser.setSelectedFile(file);
		fileChooser.setDialogTitle(sTitle);
		fileChooser.setApproveButtonText(sApproveButton);
		// The null text keeps the approve text set above; the chooser's current dialog type
		// decides open or save.
		if (fileChooser.showDialog(frame, null) == JFileChooser.APPROVE_OPTION)
			return fileChooser.getSelectedFile();
		return null;
	}
}
