// Stand-in for the drawing library's 3D spring, a renderer that is not rebuilt: a coil of loops turns
// and its radius from (x, y, z) over its size.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementSpring extends Element {
	public double radius = 0.05;
	public int loops = 10;

	@Override
	public void draw(Graphics2D g, DrawingPanel3D panel) {
		double length = Math.sqrt(sizeX * sizeX + sizeY * sizeY + sizeZ * sizeZ);
		if (length == 0) return;
		// two unit vectors across the axis
		double[] axis = { sizeX / length, sizeY / length, sizeZ / length };
		double[] across = Math.abs(axis[2]) < 0.9 ? cross(axis, new double[] { 0, 0, 1 }) : cross(axis, new double[] { 1, 0, 0 });
		double norm = Math.sqrt(across[0] * across[0] + across[1] * across[1] + across[2] * across[2]);
		for (int i = 0; i < 3; i++) across[i] /= norm;
		double[] other = cross(axis, across);
		Path2D coil = new Path2D.Double();
		int points = loops * 16;
		for (int i = 0; i <= points; i++) {
			double s = (double) i / points, angle = 2 * Math.PI * loops * s;
			double cos = radius * Math.cos(angle), sin = radius * Math.sin(angle);
			Point2D p = panel.project(x + s * sizeX + cos * across[0] + sin * other[0], y + s * sizeY + cos * across[1] + sin * other[1],
					z + s * sizeZ + cos * across[2] + sin * other[2]);
			if (i == 0) coil.moveTo(p.getX(), p.getY());
			else coil.lineTo(p.getX(), p.getY());
		}
		g.setColor(lineColor);
		g.draw(coil);
	}

	private static double[] cross(double[] a, double[] b) {
		return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
	}
}
