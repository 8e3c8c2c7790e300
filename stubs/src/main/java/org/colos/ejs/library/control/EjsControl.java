// Stand-in for the simulation library's EjsControl (no registry serves the library): the view's table
// of variables, its elements and their bindings, and the actions they call.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public abstract class EjsControl implements View {
	private final Simulation simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> variables = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Set<String> listeners = new HashSet<>();
	private boolean updateSimulation = true;
	private URL userCodebase;

	public EjsControl(Simulation simulation, String name, Frame frame) { this.simulation = simulation; }

	/** An object whose methods the elements' actions and %target.method()% values call. */
	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** Puts every element back to its start state. */
	public void initialize() {
		for (ControlElement element : elements.values()) element.initialize();
	}

	/** Whether a variable that a control changes is handed to the model with read(String). */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) { userCodebase = codebase; }

	/** Takes the model's values and refreshes every bound property. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** The authoring tool's menu of elements belongs to its host: nothing to add here. */
	public void addElementsMenuEntries() {}

	/** A variable that read(String) copies into the model when a control changes it. */
	public void addListener(String variable) { listeners.add(variable); }

	public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

	public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }

	public void setValue(String variable, Object value) { variables.put(variable, value); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	@Override
	public ControlElement getConfigurableElement(String name) { return getElement(name); }

	@Override
	public void reset() { initialize(); }

	boolean isVariable(String name) { return variables.containsKey(name); }

	Object getValue(String variable) { return variables.get(variable); }

	/** A control has changed a variable: it is held against the model until it is read. */
	void variableChanged(String variable, Object value) {
		variables.put(variable, value);
		blockVariable(variable);
		if (updateSimulation && listeners.contains(variable)) read(variable);
	}

	/** Calls "target.method()", or the simulation's "method()"; null calls nothing. */
	Object invoke(String call) {
		if (call == null) return null;
		String method = call.substring(0, call.indexOf('('));
		int dot = method.indexOf('.');
		Object target = dot < 0 ? simulation : targets.get(method.substring(0, dot));
		try {
			return target.getClass().getMethod(method.substring(dot + 1)).invoke(target);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException("cannot call " + call, exc);
		}
	}
}
