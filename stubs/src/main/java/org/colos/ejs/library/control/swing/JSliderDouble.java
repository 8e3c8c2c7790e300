// Stand-in for the simulation library's slider of double values (no registry serves the library): a
// JSlider of 1000 steps between a minimum and a maximum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
	private double minimum, maximum = 1;

	public JSliderDouble() { super(0, 1000, 0); }

	public void setDoubleRange(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }

	public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }
}
