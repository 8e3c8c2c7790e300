// Stand-in for the drawing library's 3D shape, a renderer that is not rebuilt: a filled circle of its
// size centred at (x, y, z).
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class ElementShape extends Element {
	@Override
	public void draw(Graphics2D g, DrawingPanel3D panel) {
		Point2D centre = panel.project(x, y, z);
		double diameter = panel.pixels(sizeX);
		Ellipse2D circle = new Ellipse2D.Double(centre.getX() - diameter / 2, centre.getY() - diameter / 2, diameter, diameter);
		g.setColor(fillColor);
		g.fill(circle);
		g.setColor(lineColor);
		g.draw(circle);
	}
}
