// Stand-in for the simulation library's browser launcher, a host program that is not rebuilt: a Swing
// panel that holds the page's parameters and shows a captured window's content.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
	private final Map<String, String> parameters;

	/** The parameters, name to value, as the page gives them. */
	public LauncherApplet(Map<String, String> parameters) {
		super(new BorderLayout());
		this.parameters = parameters;
	}

	public String getParameter(String name) { return parameters.get(name); }

	/** Shows the named window's content here instead, then makes the simulation's platform connection. */
	public void captureWindow(Model model, String windowName) {
		((ControlFrame) model._view.getConfigurableElement(windowName)).capture(this);
		model._simulation.initEmersion();
	}
}
