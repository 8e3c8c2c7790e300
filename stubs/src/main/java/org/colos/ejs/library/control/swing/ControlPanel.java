// Stand-in for the simulation library's panel element (no registry serves the library): a JPanel laid
// out as its properties say.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		if ("layout".equals(property)) layout(panel, value.toString());
		if ("borderType".equals(property))
			panel.setBorder(new EtchedBorder(value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
	}

	/** "border", "HBOX", "VBOX", "FLOW:align,hgap,vgap" or "GRID:rows,columns,hgap,vgap". */
	static void layout(Container container, String layout) {
		String[] part = layout.split("[:,]");
		switch (part[0]) {
			case "HBOX": container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS)); break;
			case "VBOX": container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS)); break;
			case "FLOW":
				int align = "left".equals(part[1]) ? FlowLayout.LEFT : "right".equals(part[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
				container.setLayout(new FlowLayout(align, Integer.parseInt(part[2]), Integer.parseInt(part[3])));
				break;
			case "GRID":
				container.setLayout(new GridLayout(Integer.parseInt(part[1]), Integer.parseInt(part[2]), Integer.parseInt(part[3]), Integer.parseInt(part[4])));
				break;
			default: container.setLayout(new BorderLayout());
		}
	}
}
