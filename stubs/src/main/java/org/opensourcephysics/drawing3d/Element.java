// Stand-in for the drawing library's 3D element, a renderer that is not rebuilt: a place, a size and
// two colours that a DrawingPanel3D draws.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
	public double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

	public abstract void draw(Graphics2D g, DrawingPanel3D panel);
}
