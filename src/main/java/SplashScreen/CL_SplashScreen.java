package SplashScreen;

import Constants.CL_Constants;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 *	Splash screen : the image, with the software's name written on it
 *
 */
public class CL_SplashScreen extends JFrame
{	// Variables
	private Image m_imgSplash = null;

	public CL_SplashScreen()
	{	super(CL_Constants.SOFTWARE);
	}

	// Size, centered on the screen
	public void positionAtCenter(int iWidth, int iHeight)
	{	Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// With a 1920 wide screen and a 600 wide image, x is (1920 - 600) / 2 = 660.
		setBounds((dimScreen.width - iWidth) / 2, (dimScreen.height - iHeight) / 2, iWidth, iHeight);
	}

	// Image loaded : takes its size, centered again
	public void setImage(Image imgSplash)
	{	m_imgSplash = imgSplash;
		// The size is asked with no observer, so the image must already be loaded, as ImageIO
		// gives it.
		positionAtCenter(imgSplash.getWidth(null), imgSplash.getHeight(null));
		repaint();
	}

	public void paint(Graphics g)
	{	super.paint(g);
		// Until the loader hands over the image, only the bare frame is painted.
		if (m_imgSplash != null)
		{	g.drawImage(m_imgSplash, 0, 0, null);
			g.setFont(CL_Constants.FONT_ARIAL_BOLD_14);
			g.drawString(CL_Constants.SOFTWARE, 10, getHeight() - 10);
		}
	}
}
