// Stand-in for the simulation library's slider element (no registry serves the library): the user's
// moves write its variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private boolean settingValue;

	public ControlSlider() {
		slider.addChangeListener(e -> {
			if (!settingValue) changed(slider.getDoubleValue(), null);
		});
	}

	@Override
	public Object getObject() { return slider; }

	@Override
	protected void apply(String property, Object value) {
		settingValue = true;
		slider.setDoubleRange(number("minimum", 0), number("maximum", 1));
		slider.setDoubleValue(number("variable", 0));
		settingValue = false;
	}
}
