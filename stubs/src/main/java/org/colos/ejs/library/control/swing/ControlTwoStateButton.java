// Stand-in for the simulation library's two-state button (no registry serves the library): while its
// variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
	private boolean isOn() { return isTrue(value("variable")); }

	@Override
	protected void clicked() {
		boolean on = isOn();
		changed(!on, on ? "actionOn" : "actionOff");
	}

	@Override
	protected void apply(String property, Object value) {
		Object image = value(isOn() ? "imageOn" : "imageOff");
		if (image != null) showImage(image.toString());
	}
}
