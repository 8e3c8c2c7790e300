// Stand-in for the drawing library's 3D panel, a renderer that is not rebuilt: it projects its elements
// from the box seen by the camera (azimuth, altitude, rotation, perspective), and left-click and drag
// turns the camera.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DrawingPanel3D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
	public double cameraAzimuth, cameraAltitude, cameraFocusX, cameraFocusY, cameraFocusZ, cameraRotation;
	public double cameraDistanceToScreen = 5;
	public String projectionMode = "PERSPECTIVE_ON";
	public final List<Element> elements = new ArrayList<>();
	private Point dragStart;

	public DrawingPanel3D() {
		setBackground(Color.WHITE);
		MouseAdapter rotate = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) { dragStart = e.getPoint(); }

			@Override
			public void mouseDragged(MouseEvent e) {
				if (!SwingUtilities.isLeftMouseButton(e)) return;
				cameraAzimuth -= (e.getX() - dragStart.x) * 0.01;
				cameraAltitude += (e.getY() - dragStart.y) * 0.01;
				dragStart = e.getPoint();
				repaint();
			}
		};
		addMouseListener(rotate);
		addMouseMotionListener(rotate);
	}

	/** Half the box's largest side: the unit of the camera's distance. */
	private double boxScale() { return Math.max(maximumX - minimumX, Math.max(maximumY - minimumY, maximumZ - minimumZ)) / 2; }

	/** Screen pixels for a length in the box, at the focus. */
	public double pixels(double length) { return length / boxScale() * Math.min(getWidth(), getHeight()) / 2.8; }

	/** Where a point of the box shows on the screen. */
	public Point2D project(double x, double y, double z) {
		double scale = boxScale();
		x = (x - cameraFocusX) / scale;
		y = (y - cameraFocusY) / scale;
		z = (z - cameraFocusZ) / scale;
		double cosA = Math.cos(cameraAzimuth), sinA = Math.sin(cameraAzimuth);
		double cosE = Math.cos(cameraAltitude), sinE = Math.sin(cameraAltitude);
		double across = -x * sinA + y * cosA, ahead = x * cosA + y * sinA;
		double depth = ahead * cosE + z * sinE, up = -ahead * sinE + z * cosE;
		double factor = projectionMode.startsWith("PERSPECTIVE") ? cameraDistanceToScreen / (cameraDistanceToScreen - depth) : 1;
		double cosR = Math.cos(cameraRotation), sinR = Math.sin(cameraRotation), unit = pixels(scale) * factor;
		return new Point2D.Double(getWidth() / 2.0 + unit * (across * cosR - up * sinR), getHeight() / 2.0 - unit * (across * sinR + up * cosR));
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) element.draw(g, this);
	}
}
