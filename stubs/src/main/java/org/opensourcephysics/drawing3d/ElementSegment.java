// Stand-in for the drawing library's 3D segment, a renderer that is not rebuilt: a line from (x, y, z)
// over its size.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
	@Override
	public void draw(Graphics2D g, DrawingPanel3D panel) {
		g.setColor(lineColor);
		g.draw(new Line2D.Double(panel.project(x, y, z), panel.project(x + sizeX, y + sizeY, z + sizeZ)));
	}
}
