/*
 * Groups shared constants in an interface: a version label, a set of fonts and a set of date
 * formats. Fields declared in an interface are implicitly public, static and final, so each object
 * here is created once when the interface is initialized and is shared by every class that uses
 * it. Names encode the font style and size, or the date pattern, so a caller picks a constant by
 * reading its name.
 */
package Constants;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Interface only attribute Constants
 */

public interface CL_Constants
{
			/*********************************************************************************************/
			/*	1) Constants/Choices				                                               	   */
			/*********************************************************************************************/
			String VERSION = "2024.6.15";	
			/**
			 * Built at compile time from the label and VERSION, so changing VERSION changes this
			 * text too.
			 */
			String SOFTWARE = "SampleVendor AppendMy2AudioFiles v" + VERSION; 
			
		  /*************************************************************************************/
		  /*	2) DATA																			   */
		  /*************************************************************************************/

			Font FONT_ARIAL_PLAIN_11 = new Font("Arial Unicode MS",Font.PLAIN,11);
			/**
			 * If the "Arial Unicode MS" family is not installed, Font substitutes a default family
			 * instead of failing.
			 */
			Font FONT_ARIAL_PLAIN_12 = new Font("Arial Unicode MS",Font.PLAIN,12);
			Font FONT_ARIAL_PLAIN_14 = new Font("Arial Unicode MS",Font.PLAIN,14);
			Font FONT_ARIAL_PLAIN_16 = new Font("Arial Unicode MS",Font.PLAIN,16);
			Font FONT_ARIAL_BOLD_11 = new Font("Arial Unicode MS",Font.BOLD,11);
			Font FONT_ARIAL_BOLD_12 = new Font("Arial Unicode MS",Font.BOLD,12);
			Font FONT_ARIAL_BOLD_14 = new Font("Arial Unicode MS",Font.BOLD,14);
			Font FONT_ARIAL_BOLD_16 = new Font("Arial Unicode MS",Font.BOLD,16);
			Font FONT_ARIAL_BOLD_18 = new Font("Arial Unicode MS",Font.BOLD,18);
			Font FONT_ARIAL_BOLD_20 = new Font("Arial Unicode MS",Font.BOLD,20);
	        Font FONT_ARIAL_BOLD_24 = new Font("Arial Unicode MS",Font.BOLD, 24);
		    Font FONT_COURIER_PLAIN_12 = new Font("Courier",Font.PLAIN, 12);

			// Définition des formats de date
		    DateFormat DATEFORMATHHmm = new SimpleDateFormat("HH:mm");
		    /**
		     * In these patterns HH is the 24-hour hour (00 to 23), mm minutes, MM month and ss
		     * seconds; SimpleDateFormat is not synchronized, so each shared instance must be used
		     * by one thread at a time.
		     */
		    DateFormat DATEFORMATHHmmss = new SimpleDateFormat("HH:mm:ss");
		    DateFormat DATEFORMATyyyy = new SimpleDateFormat("yyyy");
		    DateFormat DATEFORMATMMyyyy = new SimpleDateFormat("MMyyyy");
		    DateFormat DATEFORMATyyyyMMdd = new SimpleDateFormat("yyyyMMdd");
		    /**
		     * Day comes before month here, unlike DATEFORMATyyyyMMdd; the two give the same text
		     * only when day and month are equal.
		     */
		    DateFormat DATEFORMATyyyyddMM = new SimpleDateFormat("yyyyddMM");
			/**
			 * MM/dd/yyyy puts the month first and dd/MM/yyyy the day first; parsing text with the
			 * wrong one swaps day and month whenever both are 12 or below.
			 */
			DateFormat DATEFORMATMMddyyyy = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat DATEFORMATddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
			DateFormat DATEFORMATMMddyyyyHHmm = new SimpleDateFormat("MM/dd/yyyy HH:mm");
			DateFormat DATEFORMATddMMyyyyHHmm = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			DateFormat DATEFORMATMMddyyyyHHmmss = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
			DateFormat DATEFORMATddMMyyyyHHmmss = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			
		    /**
		     * Compact forms without separators; the ones ordered year, month, day sort correctly
		     * as plain text.
		     */
		    DateFormat DATEFORMATyyyyMMddHHmm = new SimpleDateFormat("yyyyMMddHHmm");
		    DateFormat DATEFORMATyyyyddMMHHmm = new SimpleDateFormat("yyyyddMMHHmm");
		    DateFormat DATEFORMATyyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");
		    /**
		     * Same day-before-month order as DATEFORMATyyyyddMM, extended with hours, minutes and
		     * seconds.
		     */
		    DateFormat DATEFORMATyyyyddMMHHmmss = new SimpleDateFormat("yyyyddMMHHmmss");
}
