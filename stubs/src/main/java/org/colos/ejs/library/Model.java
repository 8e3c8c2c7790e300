// Stand-in for the simulation library's model base (no registry serves the library): what Simulation
// and LauncherApplet use to reset, step and refresh a model.
package org.colos.ejs.library;

public abstract class Model {
	public Simulation _simulation;
	public View _view;

	/** Puts every variable back to its start value. */
	public abstract void _resetModel();

	/** Advances the model by one step. */
	public abstract void _step();

	/** Recomputes the values that follow from the others, after a change from the view. */
	public abstract void _computeDerived();

	/** The launcher hosting the model, or null. */
	public abstract LauncherApplet _getApplet();
}
