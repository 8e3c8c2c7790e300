// Stand-in for the drawing library's plotting panel, a renderer that is not rebuilt: an axes box with
// its titles and end values, and each trace drawn in its colour, scaled to the traces' points.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends JPanel {
	public boolean autoscaleX = true, autoscaleY = true;
	public String title = "", titleX = "", titleY = "";
	public final List<InteractiveTrace> traces = new ArrayList<>();
	private double minimumX, maximumX = 1, minimumY, maximumY = 1;

	public PlottingPanel2D() {
		setPreferredSize(new Dimension(400, 300));
		setBackground(Color.WHITE);
	}

	private void autoscale() {
		double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
		for (InteractiveTrace trace : traces)
			for (double[] point : trace.getPoints()) {
				x0 = Math.min(x0, point[0]);
				x1 = Math.max(x1, point[0]);
				y0 = Math.min(y0, point[1]);
				y1 = Math.max(y1, point[1]);
			}
		if (x0 > x1) return;
		if (autoscaleX) {
			minimumX = x0;
			maximumX = x1 > x0 ? x1 : x0 + 1;
		}
		if (autoscaleY) {
			minimumY = y0;
			maximumY = y1 > y0 ? y1 : y0 + 1;
		}
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		autoscale();
		int left = 60, top = 25, width = getWidth() - left - 15, height = getHeight() - top - 40;
		g.setColor(Color.BLACK);
		g.drawRect(left, top, width, height);
		g.drawString(title, left + (width - g.getFontMetrics().stringWidth(title)) / 2, top - 8);
		g.drawString(titleX, left + (width - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 6);
		g.drawString(String.format("%.3g", minimumX), left, top + height + 15);
		String end = String.format("%.3g", maximumX);
		g.drawString(end, left + width - g.getFontMetrics().stringWidth(end), top + height + 15);
		g.drawString(String.format("%.3g", minimumY), 18, top + height);
		g.drawString(String.format("%.3g", maximumY), 18, top + 10);
		g.rotate(-Math.PI / 2);
		g.drawString(titleY, -top - (height + g.getFontMetrics().stringWidth(titleY)) / 2, 12);
		g.rotate(Math.PI / 2);
		for (InteractiveTrace trace : traces) {
			g.setColor(trace.color);
			int lastX = 0, lastY = 0;
			boolean first = true;
			for (double[] point : trace.getPoints()) {
				int x = left + (int) ((point[0] - minimumX) / (maximumX - minimumX) * width);
				int y = top + height - (int) ((point[1] - minimumY) / (maximumY - minimumY) * height);
				if (trace.connected && !first) g.drawLine(lastX, lastY, x, y);
				else g.fillRect(x - 1, y - 1, 3, 3);
				lastX = x;
				lastY = y;
				first = false;
			}
		}
	}
}
