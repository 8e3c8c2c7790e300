// Stand-in for the simulation library's 3D drawing panel element (no registry serves the library): a
// DrawingPanel3D that draws the elements added to it.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
	private final DrawingPanel3D panel = new DrawingPanel3D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }

	@Override
	protected void updated() { panel.repaint(); }
}
