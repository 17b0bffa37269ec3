package SplashScreen;

import javax.imageio.ImageIO;

/**
 *	Loads the splash image in the background and hands it to the splash screen
 *
 */
public class CL_AsyncImageLoader extends Thread
{	// Variables
	private CL_SplashScreen m_clSplashScreen = null;

	public CL_AsyncImageLoader(CL_SplashScreen clSplashScreen)
	{	m_clSplashScreen = clSplashScreen;
	}

	public void run()
	{	try {
			// Runs on this thread, not Swing's; any failure, a missing splash.png included, is
			// only printed.
			m_clSplashScreen.setImage(ImageIO.read(CL_AsyncImageLoader.class.getResource("splash.png")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
