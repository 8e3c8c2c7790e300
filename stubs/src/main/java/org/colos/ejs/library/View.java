// Stand-in for the simulation library's View (no registry serves the library): what Simulation and
// EjsControl ask of a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getConfigurableElement(String name);

	/** Copies the view's value of the variable into the model. */
	void read(String variable);

	/** Keeps the model from overwriting the variable until it is read. */
	void blockVariable(String variable);

	/** Hands the model's values to the view. */
	void propagateValues();

	void reset();

	void update();
}
