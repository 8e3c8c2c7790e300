// Stand-in for the drawing library's 3D text, a renderer that is not rebuilt: its text centred at
// (x, y, z).
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementText extends Element {
	public String text = "";

	@Override
	public void draw(Graphics2D g, DrawingPanel3D panel) {
		Point2D at = panel.project(x, y, z);
		g.setColor(fillColor);
		g.drawString(text, (float) (at.getX() - g.getFontMetrics().stringWidth(text) / 2.0), (float) at.getY());
	}
}
