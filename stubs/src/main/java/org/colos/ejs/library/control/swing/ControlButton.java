// Stand-in for the simulation library's button element (no registry serves the library): a JButton
// that runs its action; an image it cannot find shows as the file's name.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() { button.addActionListener(e -> clicked()); }

	@Override
	public Object getObject() { return button; }

	protected void clicked() { changed(null, "action"); }

	@Override
	protected void apply(String property, Object value) {
		if ("image".equals(property)) showImage(String.valueOf(value));
	}

	protected void showImage(String image) {
		URL url = getClass().getResource(image);
		button.setIcon(url == null ? null : new ImageIcon(url));
		button.setText(url == null ? image.substring(image.lastIndexOf('/') + 1, image.lastIndexOf('.')) : null);
	}
}
