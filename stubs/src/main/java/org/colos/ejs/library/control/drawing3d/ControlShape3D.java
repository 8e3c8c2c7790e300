// Stand-in for the simulation library's 3D shape element (no registry serves the library).
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlElement {
	private final ElementShape shape = new ElementShape();

	@Override
	public Object getObject() { return shape; }
}
