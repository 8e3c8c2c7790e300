// Stand-in for the simulation library's 3D spring element (no registry serves the library).
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementSpring;

public class ControlSpring3D extends ControlElement {
	private final ElementSpring spring = new ElementSpring();

	@Override
	public Object getObject() { return spring; }
}
