// Stand-in for the simulation library's trace element (no registry serves the library): one point
// (x, y) added at each view update; a reset empties it.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	@Override
	public Object getObject() { return trace; }

	@Override
	protected void updated() { trace.addPoint(number("x", 0), number("y", 0)); }

	@Override
	protected void initialize() { trace.clear(); }
}
