// Stand-in for the simulation library's view element (no registry serves the library): its properties,
// each a constant, a view variable or a %target.method()% value read again at every view update.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
	EjsControl control;
	private final Map<String, String> properties = new HashMap<>();

	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if ("parent".equals(property)) control.getElement(value).add(this);
		else apply(property, value(property));
		return this;
	}

	/** Adds a child element; a container places it at its border position. */
	protected void add(ControlElement child) {
		String position = child.properties.get("position");
		if (position != null) position = position.substring(0, 1).toUpperCase() + position.substring(1);
		((Container) getObject()).add((Component) child.getObject(), position);
	}

	/** Gives a property's value to the object: by default to its public field of that name, if any. */
	protected void apply(String property, Object value) {
		try {
			Field field = getObject().getClass().getField(property);
			Class<?> type = field.getType();
			Object typed = String.valueOf(value);
			if (type == double.class) typed = toNumber(value);
			else if (type == int.class) typed = (int) toNumber(value);
			else if (type == boolean.class) typed = isTrue(value);
			else if (type == Color.class) typed = color(value);
			field.set(getObject(), typed);
		} catch (ReflectiveOperationException exc) {
			// a property the object does not hold
		}
	}

	/** Runs after every view update, once the bound properties are applied. */
	protected void updated() {}

	/** Puts the element back to its start state. */
	protected void initialize() {}

	void update() {
		for (Map.Entry<String, String> property : properties.entrySet())
			if (isBound(property.getValue())) apply(property.getKey(), value(property.getKey()));
		updated();
	}

	private boolean isBound(String value) { return value.startsWith("%") || control.isVariable(value); }

	/** The property's current value: the variable's, the method's result, or the constant itself. */
	protected Object value(String property) {
		String value = properties.get(property);
		if (value == null || !isBound(value)) return value;
		return value.startsWith("%") ? control.invoke(value.substring(1, value.length() - 1)) : control.getValue(value);
	}

	protected double number(String property, double otherwise) {
		Object value = value(property);
		return value == null ? otherwise : toNumber(value);
	}

	/** The user changed the element: its variable takes the value, then its actions run. */
	protected void changed(Object value, String action) {
		String variable = properties.get("variable");
		if (variable != null) control.variableChanged(variable, value);
		if (action != null) control.invoke(properties.get(action));
		control.invoke(properties.get("_ejs_SecondAction_"));
	}

	protected static double toNumber(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean isTrue(Object value) { return Boolean.parseBoolean(String.valueOf(value)); }

	/** A colour by its name, such as "red" or "BLUE". */
	protected static Color color(Object name) {
		try {
			return (Color) Color.class.getField(name.toString().toUpperCase()).get(null);
		} catch (ReflectiveOperationException exc) {
			return Color.BLACK;
		}
	}
}
