// Stand-in for the simulation library's plotting panel element (no registry serves the library): a
// PlottingPanel2D that draws the traces added to it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void add(ControlElement child) { panel.traces.add((InteractiveTrace) child.getObject()); }

	@Override
	protected void updated() { panel.repaint(); }
}
