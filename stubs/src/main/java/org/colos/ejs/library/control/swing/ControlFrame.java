// Stand-in for the simulation library's window element (no registry serves the library): a JFrame,
// shown only once the view has been reset when it waits for the reset.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean wasReset, captured;

	@Override
	public Object getObject() { return frame; }

	@Override
	protected void apply(String property, Object value) {
		String text = String.valueOf(value);
		switch (property) {
			case "title": frame.setTitle(text); break;
			case "size":
				String[] size = text.split(",");
				frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
				break;
			case "layout": ControlPanel.layout(frame.getContentPane(), text); break;
			case "background": frame.getContentPane().setBackground(color(text)); break;
			case "exit": frame.setDefaultCloseOperation(isTrue(text) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
			case "visible": case "waitForReset": show(); break;
			default:
		}
	}

	private void show() {
		frame.setVisible(isTrue(value("visible")) && (wasReset || !isTrue(value("waitForReset"))) && !captured);
	}

	@Override
	protected void initialize() {
		wasReset = true;
		show();
	}

	/** Moves the window's content into the host, and keeps the window itself hidden. */
	public void capture(Container host) {
		captured = true;
		show();
		host.add(frame.getContentPane());
	}
}
